/*
 * Generic reply shell whose code and message have setters while data has only a getter. Callers
 * can change code and message after parsing, but never the payload.
 */
package com.quarolix.zlhApp.entity;

/**
 * 接口返回的统一外壳 {code, message, data}
 * code 1 成功；2、3 登录失效；429 请求过多；其余为失败，message 为提示文字
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }
}
