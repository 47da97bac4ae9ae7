/*
 * Holds one response page of Pinduoduo accounts plus a page-level count of orders still open
 * today. PddList adds no fields of its own to ShopOrderAccount.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 拼多多账号列表 {list:[...]}
 */
public class PddBean {
    private List<PddList> list;
    private String todayCanDone;    //今日可接

    public List<PddList> getList() {
        return list;
    }

    public String getTodayCanDone() {
        return todayCanDone;
    }

    /**
     * 拼多多账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class PddList extends ShopOrderAccount {
    }
}
