// Stand-in for OkGo's com.lzy.okgo.request.base.Request (OkGo is not served by Maven): the common
// part of the requests this app builds (url, tag, headers, text params, execute), written from its
// callers. Not the real library.
package com.lzy.okgo.request.base;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

/**
 * @param <T> body type the callback receives
 * @param <R> the concrete request type, so the chained setters keep it
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private static final String TAG = "OkGo";

    protected final String url;
    protected Object tag;
    /** Header values; a later value for the same name replaces the earlier one. */
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    /** Text params; a later value for the same key replaces the earlier one. */
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** Marks the OkHttp call with this tag. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null name or value is left out, as in OkGo. */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** A null key or value is left out, as in OkGo. */
    public R params(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
        return (R) this;
    }

    /** Adds every entry of the map (values as text); null keys or values are left out. */
    public R params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    params(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return (R) this;
    }

    /** Builds the OkHttp request from the url, headers and params. */
    protected abstract okhttp3.Request generateRequest() throws IOException;

    protected HttpUrl httpUrl() throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IOException("bad url: " + url);
        }
        return httpUrl;
    }

    protected okhttp3.Request.Builder baseBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    /**
     * Runs the request asynchronously. The callback's onSuccess or onError runs on the main
     * thread. As in OkGo, HTTP 404 and 5xx count as errors; other codes hand their body on.
     */
    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Exception e) {
            deliverError(okGo, callback, e);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(okGo, callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        throw new IOException("HTTP " + code + " for " + url);
                    }
                    final T body = callback.convertResponse(response);
                    okGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(body));
                        }
                    });
                } catch (Throwable t) {
                    deliverError(okGo, callback, t);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(OkGo okGo, final AbsCallback<T> callback, Throwable t) {
        Log.w(TAG, "request failed: " + url, t);
        okGo.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error());
            }
        });
    }
}
