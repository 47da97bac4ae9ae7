/*
 * Unchecked exception that carries the server's integer code alongside the message, read back
 * through getCode.
 */
package com.quarolix.zlhApp.base.api.converter;

/**
 * 接口返回的业务错误：带有服务器的 code 与提示信息，由 BaseHttpPresenter.parseThrowable 解析。
 */
public class ResultException extends RuntimeException {

    private final int code;

    public ResultException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
