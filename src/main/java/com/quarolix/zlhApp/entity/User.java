/*
 * Carries a user's profile values: phone, userNo, avatar URL, credit score, QQ number and member
 * level. Every field is a String and nothing here validates or converts, so unset fields are null.
 */
package com.quarolix.zlhApp.entity;

public class User {
    private String phone;
    private String userNo;
    private String headPortraitUrl;     //头像
    /**
     * The credit score is stored as text, e.g. "100", so comparing scores numerically needs
     * Integer.parseInt or similar first.
     */
    private String pointAmount;     //信用分
    private String qq;          //qq号码
    private String levelCode;         //会员等级

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public String getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }
}
