/*
 * Wraps the response's list field. The nested AlibabaList adds no members to ShopOrderAccount; it
 * only gives the type its own name.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 阿里巴巴账号列表 {list:[...]}
 */
public class AlibabaBean {
    private List<AlibabaList> list;

    public List<AlibabaList> getList() {
        return list;
    }

    /**
     * 阿里巴巴账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class AlibabaList extends ShopOrderAccount {
    }
}
