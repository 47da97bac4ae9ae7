// Stand-in for OkGo's com.lzy.okgo.model.Response (OkGo is not served by Maven): only what this
// app's callbacks read, written from its callers. Not the real library.
package com.lzy.okgo.model;

/**
 * Result handed to a callback: the converted body on success, null body on error.
 */
public final class Response<T> {

    private final T body;

    private Response(T body) {
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body);
    }

    public static <T> Response<T> error() {
        return new Response<>(null);
    }

    /** The converted body (for a StringCallback, the response text); null for an error. */
    public T body() {
        return body;
    }
}
