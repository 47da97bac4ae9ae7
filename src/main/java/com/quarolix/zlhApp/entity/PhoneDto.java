/*
 * A contact's name and phone number, set once by the constructor. The number is stored exactly as
 * passed, with any spaces or dashes left in.
 */
package com.quarolix.zlhApp.entity;

/**
 * 通讯录里的一条电话
 */
public class PhoneDto {
    private String name;
    private String telPhone;

    public PhoneDto(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }
}
