/*
 * Login result holding the user id and token. There are no setters, so a new token means a whole
 * new object.
 */
package com.quarolix.zlhApp.entity;

/**
 * 登录返回的用户信息，登录后整体保存在本地（UserComm）
 */
public class UserInfo {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
