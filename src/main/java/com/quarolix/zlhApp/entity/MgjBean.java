/*
 * Holds one response page of Mogujie shopping accounts plus a page-level count of orders still
 * open today. MgjList adds no fields of its own to ShopOrderAccount.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 蘑菇街账号列表 {list:[...]}
 */
public class MgjBean {
    private List<MgjList> list;
    /**
     * This page-level value sits beside the per-account todayCanDone1 inherited from ShopAccount,
     * and nothing here ties the two together.
     */
    private String todayCanDone;    //今日可接

    public List<MgjList> getList() {
        return list;
    }

    public String getTodayCanDone() {
        return todayCanDone;
    }

    /**
     * 蘑菇街账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class MgjList extends ShopOrderAccount {
    }
}
