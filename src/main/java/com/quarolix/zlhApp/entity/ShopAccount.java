/*
 * Base record for a bound shopping account, holding its audit state, buyer profile, delivery
 * address and today's counts. ShopOrderAccount and TaobaoList extend it and inherit Serializable
 * from here. Their own fields therefore travel in an Intent too, as long as they are serializable
 * types. Nothing writes the fields, so each holds whatever the response set, or null.
 */
package com.quarolix.zlhApp.entity;

import java.io.Serializable;

/**
 * 购物账号记录的公共字段（各平台账号记录随 Intent 传给编辑页，所以可序列化）
 */
public class ShopAccount implements Serializable {
    private String id;
    /**
     * The state and its name arrive side by side, and nothing here keeps them consistent.
     */
    private String auditState;    //审核状态
    private String auditStateName;    //审核状态名称
    private String nickName;    //账号昵称
    /**
     * The value is text, so compare it with "1" or "2" as strings, not as numbers.
     */
    private String sex;    //性别 1男 2女
    private String age;    //年龄
    private String name;    //收货人
    private String phone;    //收货电话
    private String province;
    private String city;
    private String area;
    private String address;    //详细地址
    private String remarks;    //审核备注
    private String todayAlreadyDone;    //今日已接
    /**
     * This field ends in 1, unlike todayCanDone on MgjBean and PddBean. No renaming annotation is
     * present, so the name must match the response key, and renaming it breaks the mapping.
     */
    private String todayCanDone1;    //今日可接

    public String getId() {
        return id;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getAuditStateName() {
        return auditStateName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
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

    public String getAddress() {
        return address;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTodayAlreadyDone() {
        return todayAlreadyDone;
    }

    public String getTodayCanDone1() {
        return todayCanDone1;
    }
}
