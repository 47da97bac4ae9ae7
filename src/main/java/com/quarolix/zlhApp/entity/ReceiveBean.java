/*
 * Describes a newly received task: its type name, principal, commission and time limit, each kept
 * as a string.
 */
package com.quarolix.zlhApp.entity;

/**
 * 接到的新任务
 */
public class ReceiveBean {
    private String taskTypeName;
    private String principalAmount;    //本金
    private String commissionAmount;    //佣金
    /**
     * The time limit counts minutes, so a millisecond countdown needs it times 60,000; for
     * example, "15" gives 900,000 ms.
     */
    private String expireTime;    //限时（分钟）

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
