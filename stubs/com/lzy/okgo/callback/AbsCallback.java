// Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback (OkGo is not served by Maven): the base of
// the callbacks this app passes to execute(), written from its callers. Not the real library.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** Runs on the OkHttp thread: turns the raw response into the body handed to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    /** Main thread: the request finished and its body was converted. */
    public abstract void onSuccess(Response<T> response);

    /** Main thread: network failure, HTTP 404 / 5xx, or a conversion failure. */
    public void onError(Response<T> response) {
    }
}
