/*
 * Hosts the share page in a WebView: initView sizes a spacer to the status bar, enables JavaScript
 * and wide-viewport scaling, drives a progress bar from load progress and loads the share URL,
 * adding the user id when someone is signed in. The back key first walks the WebView's history
 * and, once none is left, needs a second press within two seconds to end the process. A WebUpdata
 * event either runs a pending JavaScript callback once or reloads the page. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package com.quarolix.zlhApp.ui.main.share;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.lib.util.systemutil.Log;
import com.ta.utdid2.android.utils.StringUtils;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.base.fragment.BaseFragment;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.widget.dialog.ShareDialog;
import com.quarolix.zlhApp.constants.AppInfo;

public class ShareFragment extends BaseFragment {

    @BindView(R.id.progressBar)
            ProgressBar mProgressBar;

    @BindView(R.id.webView)
    WebView webView;
    private WebSettings webSettings;

    @BindView(R.id.status_bar_fix)
    View statusBarFix;

    private long mExitTime;
    private String loginSuccessedCallBackName;

    private  final int REQUEST_LOGIN = 1;

    private boolean isFromAd;
    Unbinder unbinder;

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any share dialog still showing when the fragment returns to the foreground;
        // onStop does the same when it leaves.
        if (shareDiaolog != null) {
            shareDiaolog.cancel();
        }
    }

    ShareDialog shareDiaolog;
    private Handler mHandler;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Looks up the platform dimension status_bar_height by name; if it isn't found the id is 0 and
     * the method returns 0, which collapses the spacer to no height.
     */
    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        Resources res = activity.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    protected boolean isNeedOnBack() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        /**
         * 动态设置状态高度
         */
        statusBarFix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity())));
        statusBarFix.setBackgroundColor(getResources().getColor(R.color.white));


        mHandler = new Handler();
        webSettings = webView.getSettings();

        //设置Java脚本
        webSettings.setJavaScriptEnabled(true);
        //设置使 Webview 推荐使用的窗口，以适应 screen
        webSettings.setUseWideViewPort(true);
        //设置webview加载后放大画面至webview大小
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // 100 hides the bar and any lower value shows it again, so each new page load
                // redisplays it.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });// 加载页面到主界面
        // Signed-out users get the bare share route ending in a slash; signed-in users get their
        // userId appended after that slash.
        String url  = NetCommInfo.UrlInfo.BaseUrl+"sharepage/#/share/";

        if (UserComm.IsOnLine()) {
            url = url + UserComm.userId();
        }
        Log.lifecycle(url);
        webView.loadUrl(url);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so the matching key-up falls through to false; a back
                // press is always consumed, either by going back in history or by the exit check.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        } else {
                            exitBy2Click();
                            return true;
                        }
                    }
                }
                return false;
            }
        });


    }

    private void exitBy2Click() {
        // mExitTime starts at 0, so the first press always shows the hint and records the time; a
        // second press within 2000 ms, say 1500 ms later, calls System.exit(0), which ends the
        // whole process rather than just this screen.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(getContext(), "再点击返回一次退出", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            System.exit(0);

        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        if (eventMessage.getCode() == AppInfo.BusTag.WebUpdata) {
            webUpdata();
        }
    }

    public void webUpdata() {
        // A non-empty callback name is run in the page as a javascript: URL and then cleared, so
        // it runs once and later events reload the page instead.
        if (!StringUtils.isEmpty(loginSuccessedCallBackName)) {
            String url = "javascript:"+loginSuccessedCallBackName;
            webView.loadUrl(url);
            loginSuccessedCallBackName = null;
        } else {
            webView.reload();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (shareDiaolog != null) {
            shareDiaolog.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view built by super.onCreateView; the Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling it again would make the binder throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public String getFragmentTag() {
        return "tag_sharePage";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    String regex = "^[\u4e00-\u9fa5]+$";
}
