/*
 * Non-generic reply whose data is a plain string; all three fields are readable through getters
 * only.
 */
package com.quarolix.zlhApp.entity;

/**
 * OkGo 提交（添加账号、上传单张截图）返回的 {code, message, data}
 */
public class BindingSucsess {
    private int code;
    private String message;
    private String data;    //上传图片时为图片地址

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
