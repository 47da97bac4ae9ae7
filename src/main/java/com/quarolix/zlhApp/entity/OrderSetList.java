/*
 * One row per bound shopping account, holding its order-taking switch and today's counts. enable
 * is the only field with a setter, so a row's switch can change in place without building a new
 * object.
 */
package com.quarolix.zlhApp.entity;

/**
 * 接单设置：每个绑定的购物账号一条
 */
public class OrderSetList {
    private String id;
    private String nickName;
    private String enable;    //接单开关 1开 0关
    private String todayCanDone;
    private String todayAlreadyDone;
    private String imageUrl;    //平台图标

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getEnable() {
        return enable;
    }

    /**
     * The value is stored as given, with no check that it is "1" or "0".
     */
    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getTodayCanDone() {
        return todayCanDone;
    }

    public String getTodayAlreadyDone() {
        return todayAlreadyDone;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
