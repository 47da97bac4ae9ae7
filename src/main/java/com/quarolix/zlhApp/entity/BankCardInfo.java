/*
 * Bound bank card: holder, card number, bank and branch, plus a province, city and area address
 * split into three strings. All fields are private with getters and no setters, so values arrive
 * only through reflection-based filling such as deserialisation.
 */
package com.quarolix.zlhApp.entity;

/**
 * 用户绑定的银行卡
 */
public class BankCardInfo {
    private String name;    //持卡人
    private String bankCardNo;
    private String bankName;
    private String bankBranchName;    //开户支行
    private String province;
    private String city;
    private String area;

    public String getName() {
        return name;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
