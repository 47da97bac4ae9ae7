/*
 * Shows a web page in a WebView under a top bar, with a progress bar, an optional share action and
 * a close button, and exposes a JavaScript bridge named app to the page. bindView reads the extras
 * set by the open methods, sets up the WebView, loads the url extra and wires the top bar.
 * onUrlChanger, registered with WebViewUtil as this activity's UrlChanger, records the page URL
 * that the bridge checks before handing out the user token. A page that asks for the token while
 * logged out has its callback name stored, and webUpdata runs that callback when the WebUpdata bus
 * event arrives.
 */
package com.quarolix.zlhApp.ui.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.lib.view.TopBar2;
import com.common.lib.view.callback.TopBarCallback;
import com.ta.utdid2.android.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.ShareInfo;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.util.WebViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;
import com.quarolix.zlhApp.widget.dialog.ShareDialog;
import com.quarolix.zlhApp.constants.AppInfo;

public class WebActivity extends BaseActivity implements WebViewUtil.UrlChanger {
    /**
     * Set from the isFromAd extra; when true, leaving through the top bar with no web history
     * opens MainActivity before finishing.
     */
    private boolean isFromAd;
    private String FLAG_WEB = "web_share";

    //自定义分享模块

    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    protected ProgressBar mProgressBar;
    @BindView(R.id.iv_view_close)
    protected ImageView ivViewClose;

    /**
     * Created in bindView with the no-argument constructor, so it posts to the Looper of the
     * thread running bindView; bridge methods use it to get back to that thread.
     */
    private Handler mHandler;


    /**
     * JavaScript function name saved by getUserToken when a page needs the token while the user is
     * logged out; webUpdata runs it once and then clears it.
     */
    private String loginSuccessedCallBackName;
    private final int REQUEST_LOGIN = 1;

    /** The page now shown, set as each page starts; the bridge reads it on its own thread. */
    private volatile String pageUrl;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mHandler = new Handler();
        final String title = getIntent().getStringExtra("title");
        topBar.setMiddleText(title);
        isFromAd = getIntent().getBooleanExtra("isFromAd", false);
        // initWebView registers this activity as the UrlChanger that feeds pageUrl. The bridge is
        // added before loadUrl below so that the first page can already call it.
        WebViewUtil.initWebView(this, webView, this);
        webView.addJavascriptInterface(new JsInterface(), "app");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //不显示进度进度 页面加载完成后将其设置为不可见
                mProgressBar.setProgress(newProgress);
                // At 100 the bar hides; any lower value, such as a new navigation starting, shows
                // it again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                // The top bar takes the page title only when the whole title matches regex, i.e.
                // every character lies in U+4E00 to U+9FA5; a title containing Latin letters or
                // digits keeps the previous text, which starts as the title extra.
                if (view != null && view.getTitle() != null && !TextUtils.isEmpty(view.getTitle())&&view.getTitle().matches(regex)) {
                        topBar.setMiddleText(view.getTitle());
                }

            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 记录title
                setTitle(title);
            }


        });
        String url = getIntent().getStringExtra("url");
        WebViewUtil.loadUrl(webView, url);
        // Share is offered only when the share-aware open overload set isNeedShare; otherwise
        // onRightClicked returns at once.
        final boolean isCanShare = getIntent().getBooleanExtra("isNeedShare", false);
        if (isCanShare) {
            topBar.setRightText("分享");
            topBar.setRightImage(R.mipmap.ic_share);
        }
        topBar.setCallback(new TopBarCallback() {
            @Override
            public void onLeftClicked(View v) {
                // The top bar's back button walks the WebView history first and leaves the
                // activity only when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (isFromAd) {
                        MainActivity.open(WebActivity.this, 0);
                    }
                    finish();
                }
            }

            @Override
            public void onRightClicked(View v) {
                //分享
                if(!isCanShare){
                    return;
                }
                MobclickAgent.onEvent(WebActivity.this, "inviteFride_share_click");
                // One ShareDialog is reused for the activity's lifetime and refilled from the url,
                // subTitle, content and imgUrl extras on each tap, replacing any data set by
                // inviteShare.
                if (shareDiaolog == null) {
                    shareDiaolog = new ShareDialog(WebActivity.this, getIntent().getStringExtra("url"), getIntent().getStringExtra("subTitle"), getIntent().getStringExtra("content"), getIntent().getStringExtra("imgUrl"));
                } else {
                    shareDiaolog.setShareData(getIntent().getStringExtra("url"), getIntent().getStringExtra("subTitle"), getIntent().getStringExtra("content"), getIntent().getStringExtra("imgUrl"));
                }
                shareDiaolog.show();
            }
        });
    }

    @Override
    protected void initStatuBar() {
        super.initStatuBar();
        StatusBarUtil.setStatusBarMode(this, true);
    }
    //自定义分享
    ShareDialog shareDiaolog;



    @Override
    protected void onResume() {
        super.onResume();
        // A share dialog still showing is cancelled when the activity comes back to the
        // foreground, and again when it stops.
        if (shareDiaolog != null) {
            shareDiaolog.cancel();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (shareDiaolog != null) {
            shareDiaolog.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the top bar: it goes back in web history while it can and
        // otherwise falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResetNet() {
        // Reloads the current page rather than the url extra, so navigation inside the WebView is
        // kept.
        webView.reload();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_show_h5;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_view_close)
    public void onClick(View view) {
        if(view.getId() == R.id.iv_view_close){
            finish();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case AppInfo.BusTag.WebUpdata:
                webUpdata();
                break;
            default:
                break;
        }
    }

    //判断是否中文
    String regex = "^[\u4e00-\u9fa5]+$";

    /**
     * If a page earlier asked for the token while logged out, its stored callback name is run once
     * as a javascript: URL and then cleared. For example, a stored refresh() becomes
     * javascript:refresh(). With no stored name, the whole page reloads instead.
     */
    public void webUpdata() {
        // 需要根据loginSuccessedCallBackName判断是由哪个函数获取的token而导致的登录，对应登录之后，客户端立即调用js函数，来立即进行刷新
        if (!StringUtils.isEmpty(loginSuccessedCallBackName)) {
            String url = "javascript:" + loginSuccessedCallBackName;
            webView.loadUrl(url);
            loginSuccessedCallBackName = null;
        } else {
            webView.reload();
        }
    }

    /**
     * Only the title and url extras are set, so there is no share action and isFromAd defaults to
     * false.
     */
    public static void open(final Context context, final String title, final String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    public static void open(Context context, final String title, String url, boolean isFromAd, ShareInfo mShareInfo) {
        // Without a ShareInfo, or with an empty share URL, this falls back to the plain open,
        // which also drops isFromAd.
        if (mShareInfo == null || StringUtils.isEmpty(mShareInfo.getShareUrl())) {
            open(context, title, url);
        } else {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            intent.putExtra("isFromAd", isFromAd);
            intent.putExtra("subTitle", mShareInfo.getShareFirstTitle());
            intent.putExtra("content", mShareInfo.getShareSecTitle());
            intent.putExtra("imgUrl", mShareInfo.getFileUrl());
            intent.putExtra("isNeedShare",true);
            context.startActivity(intent);
        }


    }

    public static void open(final Context context, String url) {
        open(context, "", url);
    }

    /**
     * Started for a result so that fddReturnSuccess can hand its download and viewPdf extras back
     * to the caller with RESULT_OK.
     */
    public static void openForResult(final Activity activity, final String title, final String url, int requestCode) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onUrlChanger(String url) {
        pageUrl = url;
    }

    /** Whether the page shown comes from the app's own server: same scheme, host and port as BaseUrl. */
    private boolean isOwnPage() {
        // A null pageUrl parses as an empty URI with no scheme or host. Ports compare as
        // Uri.getPort returns them, which is -1 when no port is written, so a page with an
        // explicit 443 does not match a BaseUrl that omits the port.
        Uri page = Uri.parse(pageUrl == null ? "" : pageUrl);
        Uri own = Uri.parse(NetCommInfo.UrlInfo.BaseUrl);
        return TextUtils.equals(page.getScheme(), own.getScheme()) && TextUtils.equals(page.getHost(), own.getHost())
                && page.getPort() == own.getPort();
    }

    @Override
    public void onUrlChangerFinish(String url) {

    }

    /**
     * 提供给网页调用的方法
     */
    public final class JsInterface {
        /**
         * 活动分享的方法
         */
        @JavascriptInterface
        public void inviteShare(final String subTitle, final String content, final String imgUrl, final String url) {
            // Bridge methods run on the WebView's JavaScript thread, not the main thread, so the
            // dialog work is posted to mHandler; a logged-out user gets only a toast.
            if (UserComm.IsOnLine()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shareDiaolog == null) {
                            shareDiaolog = new ShareDialog(WebActivity.this, url, subTitle, content, imgUrl);
                        } else {
                            shareDiaolog.setShareData(url, subTitle, content, imgUrl);
                        }
                        shareDiaolog.show();
                    }
                });
            } else {
                Toast.makeText(WebActivity.this, "您需要先登录才能邀请", Toast.LENGTH_SHORT).show();
                return;
            }

        }


        /**
         * 跳转到单个产品
         */
        @JavascriptInterface
        public void jumpToProduct(String activityId) {
            if (UserComm.IsOnLine()) {
                // Only an empty activityId is acted on: it opens MainActivity with 1 and closes
                // this page, while a non-empty id does nothing.
                if (TextUtils.isEmpty(activityId)) {
                    MainActivity.open(WebActivity.this, 1);
                    WebActivity.this.finish();
                }
            } else {
                Toast.makeText(WebActivity.this, "您需要先登录才能参与活动", Toast.LENGTH_SHORT).show();
                WebActivity.this.finish();
            }
        }

        @JavascriptInterface
        public String getToken() {
            String token = "";
            // Returns an empty string to logged-out users and to any page outside the app's own
            // server, including a third-party page reached later in the same WebView.
            if (!UserComm.IsOnLine() || !isOwnPage()) {
                return token;
            }
            token = UserComm.userToken();
            return token;
        }

        /**
         * 获取Token的方法,如果isNeedLogin为true,表示需要用户登录才能获取到,否则该方法返回一个空值
         *
         * @param isNeedLogin
         * @param loginSuccessedCallBackName 登录成功后的回调方法名
         */
        @JavascriptInterface
        public String getUserToken(boolean isNeedLogin, String loginSuccessedCallBackName) {
            String token = "";
            // Only the app's own pages get the token.
            if (!isOwnPage()) {
                return token;
            }
            // Logged out with isNeedLogin true stores the callback name for webUpdata, and being
            // logged out in either case returns an empty string. When logged in, any stored name
            // is cleared and the token is returned.
            if (!UserComm.IsOnLine() && isNeedLogin) {
                // 需要登录
                WebActivity.this.loginSuccessedCallBackName = loginSuccessedCallBackName;
                return token;
            } else if (!UserComm.IsOnLine() && !isNeedLogin) {
                return token;
            }
            WebActivity.this.loginSuccessedCallBackName = null;
            // 取token
            token = UserComm.userToken();
            return token;
        }

        /**
         * 返回 将下载地址和预览地址作为结果返回给上一个页面
         */
        @JavascriptInterface
        public void fddReturnSuccess(final String accountId, final String activityId) {
            // On the main thread, sets RESULT_OK with accountId as download and activityId as
            // viewPdf, then leaves through onBackPressed so the result reaches the activity that
            // called openForResult.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("download", accountId);
                    intent.putExtra("viewPdf", activityId);
                    WebActivity.this.setResult(RESULT_OK, intent);
                    WebActivity.this.onBackPressed();
                }
            });
        }

        /**
         * 跳转到优惠券
         */
        @JavascriptInterface
        public void jumpToCoupon() {
            if (!UserComm.IsOnLine()) {
                return;
            }
        }

    }


}
