/*
 * Read-only holder of four strings: bank name, card number, real name and phone. Getters only,
 * with underscored field names.
 */
package com.quarolix.zlhApp.entity;

/**
 * 银行卡展示信息
 */
public class BankCardBean {
    private String bank_name;
    private String bankcard;
    private String real_name;
    private String phone;

    public String getBank_name() {
        return bank_name;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPhone() {
        return phone;
    }
}
