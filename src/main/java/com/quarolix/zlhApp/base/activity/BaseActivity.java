/*
 * Abstract activity that sets up each screen. onCreate sets the layout, binds views with
 * ButterKnife, registers with EventBus, colours the status bar and records the activity in
 * MyApplication's list, then calls init, which by default calls the subclass's bindView; onDestroy
 * undoes these steps. It also hides the soft keyboard when a touch lands outside the focused
 * EditText, offers loading and message dialogs, and reacts to logout and rate-limit events
 * addressed to its class name. It can lay a tappable network-error view over the content, and it
 * reports Umeng page tracking in onResume and onPause.
 */
package com.quarolix.zlhApp.base.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.annotation.aspect.TimeLog;
import com.common.lib.dialog.BaseDialog;
import com.common.lib.util.AppUtil;
import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.application.MyApplication;
import com.quarolix.zlhApp.base.api.InstanceFactory;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.constants.ErrorNetUIEnum;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;
import com.quarolix.zlhApp.util.umengUtil;
import com.quarolix.zlhApp.widget.dialog.LoadingDialog;
import com.quarolix.zlhApp.widget.dialog.SimpleDialog;
import com.quarolix.zlhApp.constants.AppInfo;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends SwipeBackActivity {
    /**
     * Created on the first showErrorNet call, then only shown or hidden after that.
     */
    private View mErrorNet;
    /**
     * Holds at most one loading dialog; cancelLoadingDialog sets it to null, so the next show
     * builds a new one.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Read in setContentView, which runs inside onCreate, so a subclass must change it before
     * super.onCreate for the change to take effect.
     */
    public boolean canSwipeBack = true;
    private SwipeBackLayout mSwipeBackLayout;

    /**
     * Reuses the existing dialog if one is held.
     */
    public void showLoadingDialog() {
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(this);

        mLoadingDialog.show();
    }


    public void showLoadingDialog(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show(text);
    }

    /**
     * Always builds a new dialog, dismissing any old one first, so the cancel flag is set on a
     * fresh dialog rather than one that may carry an earlier setting.
     */
    public void showLoadingDialog(boolean isCancel) {
        if (mLoadingDialog != null) {
            cancelLoadingDialog();
        }
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCancel(isCancel);
        mLoadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on the first touch of a gesture; the event is then
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();      //得到当前获得焦点的View
            if (isShouldHideInput(v, ev)) {  //如果该View是EditText，且点击位置在其之外
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {          //隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);    // 必不可少，否则所有的组件都不会有TouchEvent了
        }
        // Other actions go straight to the window and fall back to onTouchEvent when no view
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when v is an EditText and the touch is not strictly inside its bounds in the
     * window. With no focus, or when a non-EditText has focus, it never hides the keyboard.
     * Example: an EditText at left 100 with width 200 has right 300, so a touch at x 300 counts as
     * outside and returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);    // 保留点击EditText的事件
        }
        return false;
    }

    /**
     * 确认对话框
     */
    public void showDialog(String message) {
        // Shows the message in a one-button dialog whose callbacks take no action.
        SimpleDialog.ShowDialogOne(this, message)
                .setCallBack(new BaseDialog.ExDialogCallBack() {
                    @Override
                    public void OnExternalExitClick(BaseDialog exDialog) {
                    }

                    @Override
                    public void OnExitClick(BaseDialog exDialog, View view) {
                    }

                    @Override
                    public void OnBottomBtnClick(BaseDialog dialog, int button, View view) {
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("ClassName", getLocalClassName());
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        setContentView(getContentViewLayoutId());
        ButterKnife.bind(this);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        initStatuBar();
        // Added before init so the activity is already tracked while subclass setup runs; it is
        // removed again in onDestroy.
        MyApplication.Instance.addActivity(this);
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        bindView(savedInstanceState);
    }

    protected void initStatuBar() {
        StatusBarUtil.setStatusBarMode(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
    }

    protected abstract int getContentViewLayoutId();

    /**
     * Checked in both onCreate and onDestroy, so an override must return the same value both times
     * or register and unregister will not pair up.
     */
    protected boolean isRegisteredEventBus() {
        return true;
    }

    protected abstract void bindView(Bundle savedInstanceState);

    public boolean isCanSwipeBack() {
        return canSwipeBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page start and resume here pair with page end and pause in onPause.
        umengUtil.onPageStart(this);
        umengUtil.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        umengUtil.onPageEnd(this);
        umengUtil.onPause(this);
    }


    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        cancelLoadingDialog();
        super.onDestroy();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        MyApplication.Instance.removeActivity(this);//退出该界面

    }

    /**
     * Empty hook for sticky EventMessage events; it is delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage event) {

    }

    /**
     * Both event codes carry the target activity's simple class name as data, and only the
     * matching activity shows a dialog. Because of the early return, an activity named
     * MainActivity never reacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        if (event.getCode() == AppInfo.BusTag.LoginOut) {
            if (event.getData().equals("MainActivity"))
                return;
            if (event.getData().equals(getClass().getSimpleName()))
                toLogin();
        } else if (event.getCode() == AppInfo.BusTag.VisitFrequently) {
            if (event.getData().equals("MainActivity"))
                return;
            if (event.getData().equals(getClass().getSimpleName()))
                showVisitFrequently();
        }
    }

    /**
     * 确认对话框
     */
    public void Toa(String message) {
        // Same as showDialog: a one-button message dialog with empty callbacks.
        SimpleDialog.ShowDialogOne(this, message)
                .setCallBack(new BaseDialog.ExDialogCallBack() {
                    @Override
                    public void OnExternalExitClick(BaseDialog exDialog) {
                    }

                    @Override
                    public void OnExitClick(BaseDialog exDialog, View view) {
                    }

                    @Override
                    public void OnBottomBtnClick(BaseDialog dialog, int button, View view) {
                    }
                });
    }

    /**
     * 确认对话框
     * 登录过期，重新登录
     */
    public void toLogin() {
        // Button 2 closes every activity tracked by MyApplication, opens LoginActivity for a
        // result with request code 1 and finishes this activity. The external-exit callback also
        // finishes this activity.
        SimpleDialog.ShowDialogOne(this, "登录状态失效，请重新登录")
                .setCallBack(new BaseDialog.ExDialogCallBack() {
                    @Override
                    public void OnExternalExitClick(BaseDialog exDialog) {
                        finish();
                    }

                    @Override
                    public void OnExitClick(BaseDialog exDialog, View view) {
                    }

                    @Override
                    public void OnBottomBtnClick(BaseDialog dialog, int button, View view) {
                        switch (button) {
                            case 2:
                                MyApplication.getInstance().finishAll();//关闭所有页面，重新登录
                                LoginActivity.openForResult(BaseActivity.this, null, 1);
                                BaseActivity.this.finish();
                                break;
                        }
                    }
                }).setAutoCLickButtonExit(false)
                .setExternalCancel(false);
    }

    //提示访问太过频繁
    public void showVisitFrequently() {
        // Button 2 or the external-exit callback finishes this activity.
        SimpleDialog.ShowDialogOne(this, "您的访问太过频繁")
                .setCallBack(new BaseDialog.ExDialogCallBack() {
                    @Override
                    public void OnExternalExitClick(BaseDialog exDialog) {
                        finish();
                    }

                    @Override
                    public void OnExitClick(BaseDialog exDialog, View view) {
                    }

                    @Override
                    public void OnBottomBtnClick(BaseDialog dialog, int button, View view) {
                        switch (button) {
                            case 2:
                                finish();
                                break;
                        }
                    }
                });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Creates an instance through InstanceFactory and casts it unchecked to T. Any exception is
     * printed and null is returned, so callers must handle null.
     */
    @TimeLog
    public static <T> T getInstanceFactory(Class clazz) {
        try {
            return (T) InstanceFactory.create(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Chooses the margins of the network-error view; subclasses override it to match their top
     * bar, tabs or bottom button.
     */
    protected ErrorNetUIEnum initConfigErrorNet() {
        return ErrorNetUIEnum.TopBar;
    }

    /**
     * Called after the user taps the error view, which is hidden first; override it to retry
     * loading.
     */
    protected void onResetNet() {

    }

    public void showErrorNet() {
        if (mErrorNet == null) {
            mErrorNet = View.inflate(this, R.layout.layout_error_network, null);
            FrameLayout.LayoutParams params;
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            int statusH;
            // statusH is 0 on API 22, the only level above LOLLIPOP and below M, and on API 24
            // (N); on other levels it is the status bar height.
            if (android.os.Build.VERSION_CODES.M > Build.VERSION.SDK_INT &&
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                statusH = 0;
            } else {
                statusH = AppUtil.getStatusHeight(this); //获取状态栏高度
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                statusH = 0;
            }
            Log.lifecycle("add Top height:" + statusH);
            // TopBar sets the top margin to statusH plus the toolbar height. TopBarTab adds the
            // tab height on top of that, and TopBarBottomButton also leaves a bottom margin of one
            // button height. Any other value sets no margins, so the view covers all the content.
            switch (initConfigErrorNet()) {
                case TopBar: {
                    params.setMargins(0, statusH + (int) getResources().getDimension(R.dimen.system_toolbar_size), 0, 0);
                    break;
                }
                case TopBarTab: {
                    params.setMargins(0, statusH + (int) getResources().getDimension(R.dimen.system_toolbar_size)
                            + (int) getResources().getDimension(R.dimen.ui_h_tab), 0, 0);
                    break;
                }
                case TopBarBottomButton: {
                    params.setMargins(0, statusH + (int) getResources().getDimension(R.dimen.system_toolbar_size),
                            0, (int) getResources().getDimension(R.dimen.ui_h_btn));
                    break;
                }
                default:
                    break;
            }
            mErrorNet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mErrorNet.setVisibility(View.GONE);
                    onResetNet();
                }
            });
            // addContentView lays the view over the existing layout instead of replacing it.
            addContentView(mErrorNet, params);
        }
        mErrorNet.setVisibility(View.VISIBLE);
    }

    /**
     * Each layout set through here configures swipe-back: edge size 80, with the gesture enabled
     * only while isCanSwipeBack returns true.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeSize(80);
        mSwipeBackLayout.setEnableGesture(isCanSwipeBack());
    }
}
