/*
 * Holds the saved order-taking settings: the chosen bound account, the amount ceiling and the task
 * type filter, all as strings.
 */
package com.quarolix.zlhApp.entity;

/**
 * 接单设置详情
 */
public class OrderSetDetail {
    private String bindAccountId;    //选中的账号id
    /**
     * Parse this with Integer.parseInt before comparing it with amounts; that call throws on
     * "10.5" or an empty string.
     */
    private String orderAmount;    //接单金额上限（整数）
    private String taskType;    //0 全部 1 浏览 2 垫付

    public String getBindAccountId() {
        return bindAccountId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getTaskType() {
        return taskType;
    }
}
