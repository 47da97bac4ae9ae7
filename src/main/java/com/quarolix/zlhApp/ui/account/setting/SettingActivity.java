/*
 * Runs the account settings screen: change password, log out, clear the cache and show its size,
 * and the vibration and voice switches. The switches are saved through SpUtils under the keys
 * "shake" and "voice". bindView reads both flags into the toggles, shows the cache size and only
 * then attaches the toggle listeners. Clicks go to onViewClicked, which opens the password screen,
 * confirms logout in a dialog, or deletes the cache and has the presenter call clearSuccess to
 * refresh the size. A static instance points at the live activity until it is destroyed.
 */
package com.quarolix.zlhApp.ui.account.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.dialog.BaseDialog;
import com.common.lib.util.systemutil.Log;
import com.common.lib.util.systemutil.SpUtils;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.application.MyApplication;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.ui.account.setting.change.ChangePwdActivity;
import com.quarolix.zlhApp.util.DataCleanManager;
import com.quarolix.zlhApp.widget.dialog.DialogForChooseImg;
import com.quarolix.zlhApp.widget.dialog.SimpleDialog;
import com.quarolix.zlhApp.widget.togglebutton.ui.ToggleButton;

import java.io.File;

public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {


    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.llAlterPwd) //修改密码
            LinearLayout llAlterPwd;





    /**
     * Static pointer to the latest bound screen; onDestroy clears it only if it still refers to
     * this activity, so a newer instance is not wiped.
     */
    public static SettingActivity instance;

    /**
     * Starts the screen with a plain intent carrying no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        instance=this;
        // A flag that was never stored reads as false, so a fresh install shows both switches off.
        shakeType=(boolean)SpUtils.getParam("shake",false);
        voiceType=(boolean)SpUtils.getParam("voice",false);

        if(shakeType)
        {
            tbShakeIsOpen.setToggleOn();
        }else
        {
            tbShakeIsOpen.setToggleOff();
        }

        if(voiceType)
        {
            tbVoiceIsOpen.setToggleOn();
        }else
        {
            tbVoiceIsOpen.setToggleOff();
        }
        try {
            // The label shows whatever string DataCleanManager returns; if computing it throws,
            // the label keeps its layout text.
            tv_size.setText(""+DataCleanManager.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attached after the initial setToggleOn/Off calls, so any callback those calls make while
        // restoring state cannot write back to SpUtils.
        tbShakeIsOpen.setOnToggleChanged(onToggleShakeChanged);
        tbVoiceIsOpen.setOnToggleChanged(onToggleVoiceChanged);
        setupData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handler; every id must exist in activity_setting or
        // binding fails, and the fields are null until this runs.
        ButterKnife.bind(SettingActivity.this);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so a cancelled result returns at once.
        if (resultCode == 0) return;

    }





    private void setupData() {
        UserComm.IsOnLine();
    }


    /**
     * 选择头像监听
     */
    private final DialogForChooseImg.ChooseImgCallBack chooseImgCallback =
            new DialogForChooseImg.ChooseImgCallBack() {
                @Override
                public void onChooseImgResponse(DialogForChooseImg dialog, boolean success, File imgFile) {
                    // Only a successful pick reaches the presenter; a failed or cancelled pick is
                    // dropped.
                    if (success) {
                        mPresenter.sendUploadPicRes(imgFile);
                    }
                }
            };

    /**
     * Snapshot taken in bindView; the toggle listeners write SpUtils directly and do not update
     * these fields.
     */
    boolean shakeType;
    boolean voiceType;
    @BindView(R.id.tbShakeIsOpen)
    ToggleButton tbShakeIsOpen;
    @BindView(R.id.tbVoiceIsOpen)
    ToggleButton tbVoiceIsOpen;

    @BindView(R.id.llShake) // 震动
            LinearLayout llShake;
    @BindView(R.id.tv_exit) // 退出按钮
            TextView tvExit;
    @BindView(R.id.v_line)
            View vLine;

    @BindView(R.id.llClearCache)//清除缓存
            LinearLayout llClearCache;

    @BindView(R.id.tv_size)//缓存大小
    TextView tv_size;
    @BindView(R.id.llVoice) // 语音
            LinearLayout llVoice;

    @Override
    public void showHeadPic(String picUrl) {

    }

    /**
     * One handler serves the three clickable views, which the ViewBinder wires to it through
     * debounced listeners.
     */
    @OnClick({R.id.llAlterPwd, R.id.tv_exit, R.id.llClearCache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAlterPwd://修改密码
                ChangePwdActivity.open(SettingActivity.this);
                break;
            case R.id.tv_exit://退出登录
                // Nothing changes on this click; logout happens only when a bottom button of the
                // dialog is pressed.
                SimpleDialog.ShowDialogTwo(SettingActivity.this, "是否退出登录？")
                        .setCallBack(new BaseDialog.ExDialogCallBack() {
                            @Override
                            public void OnExternalExitClick(BaseDialog dialog) {
                                Log.lifecycle("屏幕取消或返回键取消");
                            }

                            @Override
                            public void OnExitClick(BaseDialog dialog, View exitView) {

                            }

                            @Override
                            public void OnBottomBtnClick(BaseDialog dialog, int btn, View btnView) {
                                // Only bottom button 2 logs out; any other button returns early
                                // and leaves the session and open screens as they are.
                                if (btn == 2) //退出登录
                                {
                                    //清空用户数据
                                    UserComm.ClearUserInfo();
                                    //清空跳转数据
                                    UserComm.SetUserInfo(null, true);
                                }else {
                                    return;
                                }
                                // Order: user data is cleared first, then the other screens close,
                                // then login opens with request code 1; this screen finishes last
                                // so it can still start the login screen.
                                MyApplication.getInstance().finishAll();//关闭主页

                                LoginActivity.openForResult(SettingActivity.this, null, 1);
                                finish();
                            }
                        });
                break;
            case R.id.llClearCache:
                // Files are deleted right away; the presenter then shows a loading dialog and,
                // after its delay, calls clearSuccess to refresh tv_size.
                DataCleanManager.clearAllCache(SettingActivity.this);
                mPresenter.clearData();
                break;

        }
    }

    private final ToggleButton.OnToggleChanged onToggleShakeChanged = new ToggleButton.OnToggleChanged() {
        @Override
        public void onToggle(boolean on) {
            // Each flip is saved at once, so the choice survives restarts and bindView reads it
            // back.
            SpUtils.setParam("shake", on);
        }
    };

    private final ToggleButton.OnToggleChanged onToggleVoiceChanged = new ToggleButton.OnToggleChanged() {
        @Override
        public void onToggle(boolean on) {
            SpUtils.setParam("voice", on);
        }
    };

    @Override
    public void loginOutSuccess() {
        // Same two clearing steps as the logout dialog, but this path only finishes this screen
        // and opens no login screen.
        UserComm.ClearUserInfo();
        //清空跳转数据
        UserComm.SetUserInfo(null, true);
        finish();
    }

    @Override
    public void clearSuccess() {
        // Recomputes the size after deletion; if that throws, the old text stays, as in bindView.
        try {
            tv_size.setText(""+DataCleanManager.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_setting;
    }
}
