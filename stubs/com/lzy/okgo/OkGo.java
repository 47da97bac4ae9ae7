// Stand-in for the OkGo library (com.lzy.okgo, not served by Maven): only the members this app
// calls, written from its callers. Requests run through OkHttp 3.12 on one shared client and their
// results are handed to the callback on the main thread. Not the real library.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    /** OkGo's own default: 60 s for connect, read and write. */
    private static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo instance;

    private final OkHttpClient okHttpClient;
    private final Handler delivery;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) {
                    instance = new OkGo();
                }
            }
        }
        return instance;
    }

    /** The single client every request goes through. */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Main-thread handler the callbacks are posted to. */
    public Handler getDelivery() {
        return delivery;
    }

    /** GET request; its params go into the query string. */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** POST request; its params go into a form body (multipart when files are added or forced). */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
