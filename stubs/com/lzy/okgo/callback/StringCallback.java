// Stand-in for OkGo's com.lzy.okgo.callback.StringCallback (OkGo is not served by Maven): hands the
// response body as text to onSuccess, written from this app's callers. Not the real library.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
