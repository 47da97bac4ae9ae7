/*
 * Data for the withdrawal page: the target bank card, the fee and the withdrawable balance, all as
 * text.
 */
package com.quarolix.zlhApp.entity;

/**
 * 提现页信息
 */
public class WithdrawalsInfo {
    private String bankName;
    private String bankCardNo;
    private String fee;    //手续费
    /**
     * The balance must be parsed before a requested amount can be checked against it.
     */
    private String balance;    //可提现余额

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getFee() {
        return fee;
    }

    public String getBalance() {
        return balance;
    }
}
