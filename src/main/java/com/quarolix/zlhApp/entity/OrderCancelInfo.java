/*
 * Holds three cancel-task figures as strings: the daily maximum count, today's count and the
 * deduction amount.
 */
package com.quarolix.zlhApp.entity;

public class OrderCancelInfo {

    /**
     * These are text, so comparing today's count with the maximum as strings puts "10" before "9";
     * parse both to numbers before comparing.
     */
    private String dailyCancelTaskMaxCount;
    private String cancelTaskDeductionAmount;
    private String todayCancelTaskCount;

    public String getTodayCancelTaskCount() {
        return todayCancelTaskCount;
    }

    public void setTodayCancelTaskCount(String todayCancelTaskCount) {
        this.todayCancelTaskCount = todayCancelTaskCount;
    }

    public String getCancelTaskDeductionAmount() {
        return cancelTaskDeductionAmount;
    }

    public void setCancelTaskDeductionAmount(String cancelTaskDeductionAmount) {
        this.cancelTaskDeductionAmount = cancelTaskDeductionAmount;
    }

    public String getDailyCancelTaskMaxCount() {
        return dailyCancelTaskMaxCount;
    }

    public void setDailyCancelTaskMaxCount(String dailyCancelTaskMaxCount) {
        this.dailyCancelTaskMaxCount = dailyCancelTaskMaxCount;
    }
}
