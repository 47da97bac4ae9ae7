/*
 * A pair that links a screenshot category detail id to an image URL. It is set once by the
 * constructor and never changed afterwards.
 */
package com.quarolix.zlhApp.entity;

/**
 * 待提交的截图：key 截图类别明细id，value 图片地址
 */
public class OrderTaskListAll {
    private String key;
    private String value;

    /**
     * Both arguments are stored without any null check.
     */
    public OrderTaskListAll(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
