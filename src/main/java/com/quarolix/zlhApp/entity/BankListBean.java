/*
 * Describes one bank entry: its id, name, icon, sort key and support flag, and for each of the two
 * prefixes ucfpay and fuiou, a bank code plus bill and day values for rechange and withdraw. Every
 * value is a String, including the flag, the amounts and the sort key, so nothing is parsed here
 * and callers must convert before comparing numbers. The getters and setters only read and write
 * the fields.
 */
package com.quarolix.zlhApp.entity;

import java.io.Serializable;

/**
 * Serializable covers the whole object because every field is a String, which is itself
 * serializable; a field of a non-serializable type would make writing an instance throw.
 */
public class BankListBean implements Serializable {

    private String id;
    private String name;
    /**
     * is_support is a string flag, not a boolean, so a test must compare against the exact text
     * value.
     */
    private String is_support;
    private String ucfpay_bankcode;
    private String ucfpay_bill_rechange;
    private String ucfpay_day_rechange;
    private String fuiou_bankcode;
    private String fuiou_bill_rechange;
    private String fuiou_day_rechange;
    private String ucfpay_bil_withdraw;
    private String ucfpay_day_withdraw;
    private String fuiou_bill_withdraw;
    private String day_recharge;
    /**
     * sort is text: compared as strings, "10" orders before "9", so numeric ordering needs the
     * values parsed first.
     */
    private String sort;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accessor names copy the snake_case field names, as getIs_support and getUcfpay_bil_withdraw,
     * so a field rename also needs its two accessors renamed to keep them paired.
     */
    public String getIs_support() {
        return is_support;
    }

    public void setIs_support(String is_support) {
        this.is_support = is_support;
    }

    public String getUcfpay_bill_rechange() {
        return ucfpay_bill_rechange;
    }

    public void setUcfpay_bill_rechange(String ucfpay_bill_rechange) {
        this.ucfpay_bill_rechange = ucfpay_bill_rechange;
    }

    public String getUcfpay_day_rechange() {
        return ucfpay_day_rechange;
    }

    public void setUcfpay_day_rechange(String ucfpay_day_rechange) {
        this.ucfpay_day_rechange = ucfpay_day_rechange;
    }

    public String getFuiou_bill_rechange() {
        return fuiou_bill_rechange;
    }

    public void setFuiou_bill_rechange(String fuiou_bill_rechange) {
        this.fuiou_bill_rechange = fuiou_bill_rechange;
    }

    public String getFuiou_day_rechange() {
        return fuiou_day_rechange;
    }

    public void setFuiou_day_rechange(String fuiou_day_rechange) {
        this.fuiou_day_rechange = fuiou_day_rechange;
    }

    public String getUcfpay_bil_withdraw() {
        return ucfpay_bil_withdraw;
    }

    public void setUcfpay_bil_withdraw(String ucfpay_bil_withdraw) {
        this.ucfpay_bil_withdraw = ucfpay_bil_withdraw;
    }

    public String getUcfpay_day_withdraw() {
        return ucfpay_day_withdraw;
    }

    public void setUcfpay_day_withdraw(String ucfpay_day_withdraw) {
        this.ucfpay_day_withdraw = ucfpay_day_withdraw;
    }

    public String getFuiou_bill_withdraw() {
        return fuiou_bill_withdraw;
    }

    public void setFuiou_bill_withdraw(String fuiou_bill_withdraw) {
        this.fuiou_bill_withdraw = fuiou_bill_withdraw;
    }

    public String getUcfpay_bankcode() {
        return ucfpay_bankcode;
    }

    public void setUcfpay_bankcode(String ucfpay_bankcode) {
        this.ucfpay_bankcode = ucfpay_bankcode;
    }

    public String getFuiou_bankcode() {
        return fuiou_bankcode;
    }

    public void setFuiou_bankcode(String fuiou_bankcode) {
        this.fuiou_bankcode = fuiou_bankcode;
    }

    public String getDay_recharge() {
        return day_recharge;
    }

    public void setDay_recharge(String day_recharge) {
        this.day_recharge = day_recharge;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
