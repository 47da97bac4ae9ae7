// Stand-in for OkGo's com.lzy.okgo.request.PostRequest (OkGo is not served by Maven): a POST with a
// form or multipart body, written from this app's callers. Not the real library.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import java.io.IOException;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() throws IOException {
        return baseBuilder().url(httpUrl()).post(generateRequestBody()).build();
    }
}
