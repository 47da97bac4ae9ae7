/*
 * Hosts the app's five bottom tabs, switching fragments through a RadioGroup; it also shows an
 * update prompt and download progress, reacts to event bus messages, uploads a picked head icon
 * and needs a second back press to exit. bindView builds both popup windows and the tab listener.
 * onAddFragments adds all five fragments, marking the one chosen by the bottonPosition extra (0
 * home, 1 product, 2 appeal, 3 share, 4 mine). bindViewAfterPresent then asks the presenter for
 * update info, which upDate shows and the commit button downloads.
 */
package com.quarolix.zlhApp.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.common.lib.dialog.BaseDialog;
import com.common.lib.util.systemutil.Log;
import com.example.zhouwei.library.CustomPopWindow;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseFragmentPhotoMvpActivity;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.base.fragment.BaseFragment;
import com.quarolix.zlhApp.entity.Update;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.ui.main.appeal.AppealFragment;
import com.quarolix.zlhApp.ui.main.home.HomeFragment;
import com.quarolix.zlhApp.ui.main.mine.MineFragment;
import com.quarolix.zlhApp.ui.main.order.OrderFragment;
import com.quarolix.zlhApp.ui.main.share.ShareFragment;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;
import com.quarolix.zlhApp.widget.BottomDialog;
import com.quarolix.zlhApp.widget.PointTipRadioButton;
import com.quarolix.zlhApp.widget.dialog.DialogForChooseImg;
import com.quarolix.zlhApp.widget.dialog.SimpleDialog;
import com.quarolix.zlhApp.constants.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class MainActivity extends BaseFragmentPhotoMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Static, so the double-press window is shared by every instance; onExit sets it and a delayed
     * task clears it after 2000 ms.
     */
    private static Boolean isExit = false; //是否已按过一次返回键

    @BindView(R.id.activity_home_rb_HandPick) PointTipRadioButton vActivityHomeRbHandPick;
    @BindView(R.id.activity_home_rb_Product)PointTipRadioButton vActivityHomeRbProduct;
    @BindView(R.id.activity_home_rb_Mine) PointTipRadioButton vActivityHomeRbMine;
    @BindView(R.id.activity_home_rb_appeal) PointTipRadioButton vActivityHomeRbAppeal;
    @BindView(R.id.activity_home_rb_share) PointTipRadioButton vActivityHomeRbShare;

    @BindView(R.id.rg_home_navigation) RadioGroup vRgHomeNavigation;

    /**上次主动点击的Item*/
    private int bottonPosition = 0;

    @BindView(R.id.mainlll) LinearLayout mainlll;
    private CustomPopWindow mCustomPopWindow;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow1;
    private Button version_dialog_commit;
    private TextView tv_msg;
    private LinearLayout popll;
    private LinearLayout popll2;
    private View inflate;
    private View inflate1;
    private ProgressBar progressBar;
    private DialogForChooseImg popUploadHeadPic;
    @SuppressLint("StaticFieldLeak")
    public static MainActivity instance;
    /**
     * Created with no looper argument, so the delayed reset of isExit runs on the thread that
     * constructed the activity.
     */
    private Handler mHandler =new Handler();
    /**
     * Request code for the login screen opened by toLogin; RESULT_OK with this code moves to the
     * Mine tab.
     */
    private final int REQUEST_NEXT_PAGE = 1;
    /**
     * Set by upDate and read when the commit button starts the download; that button lives in the
     * prompt only upDate shows, so update is set by then.
     */
    Update update;




    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        if(eventMessage.getCode() == AppInfo.BusTag.JumpToProduct){
            jumpToProduct();
        }else if(eventMessage.getCode() == AppInfo.BusTag.LoginOk){
            vActivityHomeRbHandPick.performClick() ;
        } else if(eventMessage.getCode() == AppInfo.BusTag.UpdateUserInfo){
            if(eventMessage.getData()== "refreshBuy"){
                EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.NotifyAssetsUpdate,null));
            }
            mPresenter.getUserInfo();
        }
        else if (eventMessage.getCode() == AppInfo.BusTag.UploadHeadIcon){
            if(eventMessage.getData().equals(3)){
                //用户头像
                photoType = "HeadIcon";
                limit = 1;
                imgChoose.onClick(getTakePhoto(),limit);
                imgChoose.show();

            }
        }

    }



    @Override
    public void toLogin() {
        // Only button 2 of the two-button dialog opens login; the other callbacks do nothing.
        SimpleDialog.ShowDialogTwo(this, "登录状态失效，请重新登录").setCallBack(new BaseDialog.ExDialogCallBack() {
            @Override
            public void OnBottomBtnClick(BaseDialog dialog, int WhichBtn, View v) {
                if (WhichBtn == 2) {
                    LoginActivity.openForResult(MainActivity.this, null, REQUEST_NEXT_PAGE);
                }

            }

            @Override
            public void OnExternalExitClick(BaseDialog dialog) {

            }

            @Override
            public void OnExitClick(BaseDialog dialog, View v) {

            }
        });
    }

    @Override
    public void jumpToProduct() {
        vActivityHomeRbProduct.performClick() ;
    }


    @Override
    public void jumpToMine() {
        vActivityHomeRbMine.performClick() ;
    }

    @Override
    public void upDate(Update update) {
        this.update=update;
        // Reuses the view inflated in bindView, so bindView must have run first; alpha 200 of 255
        // keeps the backdrop partly see-through.
        popll.getBackground().setAlpha(200);
        mPopWindow = new PopupWindow(inflate);
        // Full-screen and not dismissed by outside touches; the commit button is what dismisses
        // it.
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        mPopWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(mainlll, Gravity.CENTER_HORIZONTAL | Gravity.CLIP_VERTICAL, 0, 0);
    }

    @Override
    public void JumpToHome() {
        // When the checked id changes, check() fires the RadioGroup listener, which shows or adds
        // the home fragment.
        vRgHomeNavigation.check(R.id.activity_home_rb_HandPick);
    }

    public void JumpToShare() {
        vRgHomeNavigation.check(R.id.activity_home_rb_share);
    }


    @Override
    public boolean isFragmentTogether() {
        return true;
    }

    @Override
    protected void onAddFragments(Bundle savedInstanceState) {
        // Defaults to 0, home, when no extra is passed. For a value from 0 to 4 exactly one radio
        // button and one fragment are flagged; any other value flags none.
        bottonPosition = getIntent().getIntExtra("bottonPosition",0);
        Log.lifecycle("bottonPosition:"+bottonPosition);
        vActivityHomeRbHandPick.setChecked(bottonPosition == 0);
        vActivityHomeRbProduct.setChecked(bottonPosition ==1);
        vActivityHomeRbAppeal.setChecked(bottonPosition ==2);
        vActivityHomeRbShare.setChecked(bottonPosition ==3);
        vActivityHomeRbMine.setChecked(bottonPosition ==4);
        // All five fragments are added up front, and the boolean is true only for the one at
        // bottonPosition.
        addFragment((BaseFragment) Fragment.instantiate(this, HomeFragment.class.getName()),bottonPosition == 0);
        addFragment((BaseFragment)Fragment.instantiate(this, OrderFragment.class.getName()), bottonPosition == 1);
        addFragment((BaseFragment)Fragment.instantiate(this, AppealFragment.class.getName()), bottonPosition == 2);
        addFragment((BaseFragment)Fragment.instantiate(this, ShareFragment.class.getName()), bottonPosition == 3);
        addFragment((BaseFragment)Fragment.instantiate(this, MineFragment.class.getName()), bottonPosition == 4);
    }

    /**
     * 新开Activity
     * @param context ：上下文
     * @param bottonPosition：初始化指定“首页”底部的子功能
     */
    public static void open(Context context, int bottonPosition) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("bottonPosition",bottonPosition);
        context.startActivity(intent);
    }

    @Override
    public boolean isCanSwipeBack() {
        return false;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The static instance is set here and cleared in onDestroy only by this same instance.
        instance=this;
        // Restores the photo target saved in onSaveInstanceState, so a picker result after
        // recreation still reaches the right branch of takeSuccess.
        if (savedInstanceState != null) {
            photoType = savedInstanceState.getString("photoType");
        }
        StatusBarUtil.setStatusBarMode(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white_translucent);
        // The progress popup is built once here and shown by the commit button; in this class it
        // is dismissed only on a download error.
        inflate1 = LayoutInflater.from(this).inflate(R.layout.pop_prograssbar, null);
        popll2 = inflate1.findViewById(R.id.popll2);
        progressBar = inflate1.findViewById(R.id.progressBar);
        popll2.getBackground().setAlpha(200);
        mPopWindow1 = new PopupWindow(inflate1);
        mPopWindow1.setOutsideTouchable(false);
        mPopWindow1.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        mPopWindow1.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Update prompt layout; upDate wraps it in mPopWindow, which the click handler below
        // dismisses.
        inflate = LayoutInflater.from(this).inflate(R.layout.custom_dialog_two_layout, null);
        tv_msg = inflate.findViewById(R.id.tv_msg);
        popll = inflate.findViewById(R.id.popll);
        version_dialog_commit = inflate.findViewById(R.id.version_dialog_commit);
        version_dialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the prompt, shows the progress popup, then downloads from the update's
                // direct-install path.
                mPopWindow.dismiss();
                mPopWindow1.showAtLocation(mainlll, Gravity.CENTER_HORIZONTAL | Gravity.CLIP_VERTICAL, 0, 0);
                UpdateConfig cfg = new UpdateConfig();
                cfg.setUrl(update.getData().getDirectInstallDownloadPath());
                new AppUpdater(MainActivity.this, cfg).setUpdateCallback(new UpdateCallback() {

                    @Override
                    public void onStart(String url) {
                        progressBar.setProgress(0);
                    }

                    @Override
                    public void onDownloading(boolean isDownloading) {
                        // A true flag means a download is already running, so the user is told not
                        // to start another.
                        if(isDownloading){
                            ToastUtil.show("已经在下载中,请勿重复下载。");
                        }
                    }

                    @Override
                    public void onProgress(int progress, int total, boolean isChange) {
                        // Progress is applied only when it changed, and max is reset to total each
                        // time, so the bar reads progress out of total.
                        if (isChange) {
                            progressBar.setMax(total);
                            progressBar.setProgress(progress);
                        }
                    }

                    @Override
                    public void onFinish(File file) {

                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the progress popup is closed so the screen is usable again.
                        mPopWindow1.dismiss();
                        ToastUtil.show("下载失败，请稍后重试。");
                    }

                    @Override
                    public void onCancel() {

                    }
                }).start();

            }
        });


        // Bottom sheet for the head icon picker opened from onReceiveEvent.
        imgChoose = new BottomDialog(this);
        vRgHomeNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each tab first tries to show an existing fragment by its tag and creates a new
                // one only when showFragment reports none; the product tab maps to OrderFragment.
                switch (checkedId){
                    case R.id.activity_home_rb_HandPick:
                        if( !showFragment("tag_homePage")) {
                            addFragment((BaseFragment) Fragment.instantiate(getBaseContext(), HomeFragment.class.getName()));
                        }
                        break;
                    case R.id.activity_home_rb_Product:
                        if( !showFragment("tag_productPage")) {
                            addFragment((BaseFragment) Fragment.instantiate(getBaseContext(), OrderFragment.class.getName()));
                        }
                        break;
                    case R.id.activity_home_rb_Mine:
                        if( !showFragment("tag_minePage")) {
                            addFragment((BaseFragment) Fragment.instantiate(getBaseContext(), MineFragment.class.getName()));
                        }
                        break;
                    case R.id.activity_home_rb_appeal:
                        if(!showFragment("tag_appealPage")){
                            addFragment((BaseFragment) Fragment.instantiate(getBaseContext(),AppealFragment.class.getName()));
                        }
                        break;
                    case R.id.activity_home_rb_share:
                        if(!showFragment("tag_sharePage")){
                            addFragment((BaseFragment) Fragment.instantiate(getBaseContext(),ShareFragment.class.getName()));
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        // Requests update info once the presenter exists; the prompt itself is shown by upDate.
        mPresenter.getUpdate();

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only a successful return from login switches to
        // the Mine tab.
        if (resultCode != Activity.RESULT_OK) return;
        if(requestCode==REQUEST_NEXT_PAGE){
            vActivityHomeRbMine.performClick() ;

        }
    }

    /**
     * 重新打开时按传入的位置切换底部页面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. A missing extra yields -1 and leaves
        // the tab unchanged; 0 to 3 pick home, product, appeal and share, and any other value, say
        // 7, falls through to Mine.
        setIntent(intent);
       int bottonPosition = getIntent().getIntExtra("bottonPosition",-1);
        if(bottonPosition!=-1) {
            this.bottonPosition = bottonPosition;
            vRgHomeNavigation.check(
                    this.bottonPosition==0?
                            R.id.activity_home_rb_HandPick
                            :this.bottonPosition==1?
                            R.id.activity_home_rb_Product
                            :this.bottonPosition==2?
                            R.id.activity_home_rb_appeal
                            :this.bottonPosition==3?
                            R.id.activity_home_rb_share
                            :R.id.activity_home_rb_Mine);
            Log.lifecycle("onNewIntent");
        }
        else{
            Log.lifecycle("-1");
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer MainActivity
        // created before this one is destroyed keeps it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoType", photoType);
    }

    /**
     * 双击退出代码
     */
    @Override
    public void onBack() {
        onExit();
    }

    private void onExit() {
        // The first press sets isExit and schedules it back to false after 2000 ms; a press while
        // it is still true goes to super.onBack.
        if(!isExit) {
            isExit =true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            //利用handler延迟发送更改状态信息
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }else{
            super.onBack();
        }
    }

    /**
     * limit and photoType are set by the UploadHeadIcon event before the picker opens.
     */
    int limit;
    BottomDialog imgChoose;
    String photoType;
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // With limit above 1, fewer images than limit are rejected with a toast; with limit 1 only
        // the HeadIcon target is handled, uploading the compressed file of the last image
        // selected.
        if (limit>1) {
            if (result.getImages().size()<limit){
                ToastUtil.show("请选择"+limit+"张图片");
                return;
            }else {
                List<String> reslutImage = new ArrayList<String>();
                for (int i = 0; i < result.getImages().size(); i++) {
                    reslutImage.add(result.getImages().get(i).getCompressPath());
                }
            }
        } else {
            if(photoType.equals("HeadIcon")) {
                File file = new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                mPresenter.uploadPic(file);
            }
        }
    }



}
