/*
 * Response of a batch screenshot upload, where code and message report the outcome. Check code
 * before reading data, which may be null.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 批量上传截图返回的 {code, message, data:[图片地址]}
 */
public class UpImageList {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
