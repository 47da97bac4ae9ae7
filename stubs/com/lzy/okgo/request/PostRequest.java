// Stand-in for OkGo's com.lzy.okgo.request.PostRequest (OkGo is not served by Maven): a POST with a
// form or multipart body, written from this app's callers. Not the real library.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import java.io.IOException;

import okhttp3.HttpUrl;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IOException("bad url: " + url);
        }
        return baseBuilder().url(httpUrl).post(generateRequestBody()).build();
    }
}
