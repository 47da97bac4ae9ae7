/*
 * Wallet balances split into principal and commission, both as strings. A total needs both parsed
 * and added; for example, "100.00" and "5.50" give 105.50.
 */
package com.quarolix.zlhApp.entity;

/**
 * 用户钱包
 */
public class UserWallet {
    private String principalAmount;    //本金
    private String commissionAmount;    //佣金

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }
}
