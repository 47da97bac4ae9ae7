/*
 * Configures Android WebView instances and passes lifecycle calls to them. The single-URL
 * initWebView turns on scripting, wide viewport and DOM storage and loads the page. The
 * activity-bound overloads enable scripting, plugins, file access and mixed content, add a suffix
 * to the user agent and clear the cache. They also install a client that logs errors and reports
 * each page start and finish to an optional UrlChanger. onWebViewResume and onWebViewPause call
 * the view's onResume and onPause by reflection, and loadUrl adds an app-version header to the
 * request.
 */
package com.quarolix.zlhApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.lib.util.AppUtil;
import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.base.activity.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebViewUtil {

    private Context mContext;

    public static void initWebView(WebView webView, String url) {
        // A null view, a null URL or an empty URL returns at once, so the view keeps its previous
        // settings and nothing is loaded.
        if (webView == null || url == null || "".equals(url)) return;
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        //支持LocalStorage
        webView.getSettings().setDomStorageEnabled(true);
        //不阻塞网络图片
        webView.getSettings().setBlockNetworkImage(false);
        //优化显示
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // On KitKat (API 19) and later, images load automatically. Older versions start with
            // automatic image loading switched off.
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

    }

    public static void onWebViewResume(WebView webView) {
        if (webView == null) return;

        try {
            // Looks up the public no-argument onResume on the runtime class. Any lookup or
            // invocation failure only prints a stack trace, and the caller carries on.
            Class wvc = webView.getClass();
            Method onResume = wvc.getMethod("onResume");
            onResume.invoke(webView);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static void onWebViewPause(WebView webView) {
        if (webView == null) return;

        try {
            // Works the same way as onWebViewResume, but reflects onPause instead.
            Class wvc = webView.getClass();
            Method onPause = wvc.getMethod("onPause");
            onPause.invoke(webView);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static void initWebView(final BaseActivity activity, final WebView mWebView) {
        // Passes a null UrlChanger, so page start and finish are only logged.
        initWebView(activity, mWebView, null);
    }

    public static void initWebView(final BaseActivity activity, final WebView mWebView, final UrlChanger urlChanger) {

        // Unlike the single-URL overload, this one has no null check, so a null view throws a
        // NullPointerException on this first line.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置默认的编码模式
        mWebView.getSettings().setLoadWithOverviewMode(true);//可适应屏幕
        mWebView.getSettings().setUseWideViewPort(true);
        // Appends a fixed suffix to whatever user agent the view already has. Initialising the
        // same view twice appends the suffix twice.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + ";yingbeijf");
        // Passing true also removes cached files on disk, so each initialisation starts from an
        // empty cache.
        mWebView.clearCache(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // The mixed-content setting exists only from API 21. Compatibility mode lets some
            // insecure subresources load inside secure pages.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.lifecycle("onPageFinished:" + url);

                // Skips the network check and the finish callback once the activity is finishing
                // or destroyed. isDestroyed needs API 17, which is why the method carries a
                // RequiresApi annotation.
                if (activity == null || activity.isFinishing() || activity.isDestroyed())
                    return;

                // If no network is reported after a page finishes, the activity shows its network
                // error view. The finish callback below still runs afterwards.
                if (!AppUtil.isNetConnected(activity)) {
                    Log.lifecycle("isNetConnected false");
                    if (activity != null) {
                        activity.showErrorNet();
                    } else {
                        mWebView.loadUrl("file:///android_asset/error.html");
                    }

                }

                if (urlChanger != null) {
                    // Called only while the activity is still alive, and it receives the URL that
                    // finished loading.
                    urlChanger.onUrlChangerFinish(url);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (urlChanger != null) {
                    // Runs on every page start, with no check on the activity.
                    urlChanger.onUrlChanger(url);
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load instead of proceeding, and the error is only
                // logged.
                handler.cancel();
                Log.lifecycle("onReceivedSslError:" + error.toString());
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the API 23 form of this callback is overridden, so older platforms never
                // reach this log line.
                super.onReceivedError(view, request, error);

                Log.lifecycle("onReceivedError:" + error.getDescription() + "   code:" + error.getErrorCode());
            }
        });
    }

    /**
     * onUrlChanger fires when a page starts loading. onUrlChangerFinish fires when it finishes on
     * a live activity.
     */
    public interface UrlChanger {
        void onUrlChanger(String url);

        void onUrlChangerFinish(String url);
    }

    public static void loadUrl(WebView webView, String url) {
        // An empty or null URL, or a null view, does nothing.
        if (TextUtils.isEmpty(url) || webView == null) return;
        Map<String, String> extraHeaders = new HashMap<>();
        // The ybVersion header carries the version code as a decimal string, for example code 12
        // sends "12". The header goes only with this one request.
        extraHeaders.put("ybVersion", String.valueOf(AppUtil.getAppVersionCode(webView.getContext())));
        webView.loadUrl(url, extraHeaders);
    }

}
