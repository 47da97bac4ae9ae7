/*
 * Builds the single Retrofit client and the ApiService proxy used for the app's HTTP calls. The
 * private constructor sets up an OkHttp client with three parts: a logging interceptor, a
 * header-and-cookie interceptor, and a network cache interceptor over a 100 MiB disk cache. It
 * then hands that client to Retrofit with an RxJava call adapter and a Gson-backed converter.
 * Requests pick up Content-Type, the user's id and token when logged in, and a Cookie header
 * rebuilt from session cookies that earlier responses saved in SpUtils. Offline, requests are
 * steered to the disk cache, and getInstance() creates the instance on first use.
 */
package com.quarolix.zlhApp.base.api;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.common.lib.util.AppUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.util.systemutil.SpUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarolix.zlhApp.base.App;
import com.quarolix.zlhApp.base.api.adapter.TokenBeanAdapter;
import com.quarolix.zlhApp.base.api.converter.ResponseConverterFactory;
import com.quarolix.zlhApp.entity.TokenBean;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @Description: 网络请求Api单例
 */
public class Api {

    private Api() {

        // Application interceptor that rewrites each outgoing request and records session cookies
        // from each response. It is added after the logging interceptor, so the log shows the
        // request before these headers are attached.
        mInterceptor = new Interceptor() {

            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Both flags are fixed at "true", so the cookie-sending and cookie-saving branches
                // depend only on their other conditions.
                String isCacheCookie = "true";
                String isUseCacheCookie = "true";
                Log.lifecycle("isCacheCookie = " + isCacheCookie + "  isUseCacheCookie= "
                        + isUseCacheCookie);
                String cacheControl = request.cacheControl().toString();
                Log.lifecycle("cacheControl:" + cacheControl);

                // Taken only when the request already carries cache directives and the device is
                // offline. The request is then limited to cached data up to 2419200 s stale
                // (2419200 / 86400 = 28 days), and no user or cookie headers are added.
                if (!TextUtils.isEmpty(cacheControl) && !AppUtil.isNetConnected(App.getAppContext())) {
                    // 无网络时只读缓存，最长28天
                    CacheControl cacheControl0 = new CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(2419200, TimeUnit.SECONDS)
                            .build();
                    request = request.newBuilder().cacheControl(cacheControl0).build();
                } else {
                    Request.Builder newBuilder = chain.request().newBuilder().addHeader("Content-Type", "application/json");

                    if (UserComm.IsOnLine()) {
                        newBuilder.addHeader("userId", UserComm.userId());
                        newBuilder.addHeader("token", UserComm.userToken());
                        Log.lifecycle("头部---userId:" + UserComm.userId());
                    }
                    if ("true".equals(isUseCacheCookie)) {
                        String session_cokie = (String) SpUtils.getParam(SESSIONCOKIE, "");
                        if (!TextUtils.isEmpty(session_cokie)) {
                            // 去掉末尾的分号
                            int indexFirst = 0;
                            // The saving code below ends the stored string with ';', so dropping
                            // the last character turns "a=1;b=2;" into "a=1;b=2". The isEmpty
                            // check above keeps indexEnd at 0 or more.
                            int indexEnd = session_cokie.length() - 1;
                            newBuilder.addHeader("Cookie", session_cokie.substring(indexFirst, indexEnd));
                        }
                    }
                    request = newBuilder.build();

                }
                okhttp3.Response response = chain.proceed(request);
                // Keeps only the name=value part before the first ';' of each Set-Cookie header
                // and joins them with ';'. For example, "a=1; Path=/" and "b=2; HttpOnly" give
                // "a=1;b=2;".
                if ("true".equals(isCacheCookie) && !response.headers("Set-Cookie").isEmpty()) {
                    final StringBuffer cookieBuffer = new StringBuffer();
                    // With no scheduler, this Rx chain runs synchronously on the calling thread,
                    // so cookieBuffer is complete before it is saved below.
                    Observable.from(response.headers("Set-Cookie"))
                            .map(new Func1<String, String>() {
                                @Override
                                public String call(String s) {
                                    Log.lifecycle("s:" + s);
                                    String[] split = s.split(";");
                                    return split[0];
                                }
                            }).subscribe(new Action1<String>() {
                        @Override
                        public void call(String o) {
                            cookieBuffer.append(o).append(";");
                        }
                    });
                    // Replaces the saved cookie string with only the cookies from this response;
                    // cookies from earlier responses that are not repeated here are dropped.
                    SpUtils.setParam(SESSIONCOKIE, cookieBuffer.toString());
                }
                return response;
            }
        };
        //日志显示级别
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.netResult("retrofitHttp:" + message);
            }
        });
        // Full request and response bodies are logged only in debuggable builds; other builds log
        // nothing.
        boolean debuggable = (App.getAppContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        File cacheFile = new File(App.getAppContext().getCacheDir(), "retrofitHttpCache");
        int cacheSize = 100 * 1024 * 1024; // 100 MiB
        Cache cache = new Cache(cacheFile, cacheSize);


        //指定为我们的应用程序定制一个OkHttp的客户端
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120000L, TimeUnit.MILLISECONDS)
                .connectTimeout(120000L, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(mInterceptor)
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .cache(cache)
                .build();


        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        Gson gson2 = new GsonBuilder()
                .registerTypeAdapter(TokenBean.class, new TokenBeanAdapter())
                .create();

        // Responses are parsed through ResponseConverterFactory using the Gson that knows
        // TokenBean, and the RxJava adapter makes ApiService methods return Observables. Relative
        // paths in ApiService resolve against BaseUrl.
        retrofit = new Retrofit.Builder()
                .client(client)   //设置超时等时间
                .addConverterFactory(ResponseConverterFactory.create(gson2))  //配置json解析
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //配置rx
                .baseUrl(NetCommInfo.UrlInfo.BaseUrl)
                .build();


        service = retrofit.create(ApiService.class);

    }

    /**
     * Network interceptor: it runs after the application interceptors, only for requests that
     * reach the network layer. It rewrites the response's Cache-Control so the disk cache stores
     * the response under the directives chosen here.
     */
    class HttpCacheInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            if (!AppUtil.isNetConnected(App.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            okhttp3.Response response = chain.proceed(request);
            if (AppUtil.isNetConnected(App.getAppContext())) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                Log.netResult("retrofitHttp:NoHttp");
                // 604800 s = 7 days of allowed staleness on responses built while offline.
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 604800)
                        .removeHeader("Pragma")
                        .build();
            }

        }
    }

    /**
     * 获取Api单例
     * @return Api
     */
    public static Api getInstance() {
        // SingletonHolder is initialised on the first call here, and the JVM runs that initialiser
        // once, so concurrent first callers share one Api and one OkHttp client.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }


    private final String SESSIONCOKIE = "session_cokie";

    public Retrofit retrofit;
    public ApiService service;

    Interceptor mInterceptor;

}
