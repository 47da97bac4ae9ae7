package com.quarolix.zlhApp.entity;

/**
 * 登录凭证（Api 里通过 TokenBeanAdapter 解析）
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
