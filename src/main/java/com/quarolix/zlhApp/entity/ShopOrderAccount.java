/*
 * Adds an order number and two screenshot URLs to ShopAccount. PddList and MgjList extend it
 * without adding fields, and it inherits Serializable from ShopAccount.
 */
package com.quarolix.zlhApp.entity;

/**
 * 带订单号、订单截图和个人信息截图的购物账号记录（拼多多、蘑菇街、阿里巴巴）
 */
public class ShopOrderAccount extends ShopAccount {
    private String orderNo;
    private String orderInfoImageUrl;    //订单截图
    private String personalInfoImageUrl;    //个人信息截图

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderInfoImageUrl() {
        return orderInfoImageUrl;
    }

    public String getPersonalInfoImageUrl() {
        return personalInfoImageUrl;
    }
}
