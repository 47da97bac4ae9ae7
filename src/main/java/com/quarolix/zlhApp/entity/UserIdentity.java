/*
 * Carries a user's identity-verification data: name, ID card number, audit state, and URLs for the
 * front, back and hand-held ID photos. All fields are Strings with no checks, so a missing photo
 * or state is simply null. The audit-state accessors keep the field's spelling, audtiState, so
 * bean-style property names taken from them use that spelling too.
 */
package com.quarolix.zlhApp.entity;

public class UserIdentity {
    private String name;  //姓名
    private String identityCode;    //身份证号码
    private String audtiState;  //审核状态

    public String getAudtiState() {
        return audtiState;
    }

    public void setAudtiState(String audtiState) {
        this.audtiState = audtiState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getIdentityFrontImageUrl() {
        return identityFrontImageUrl;
    }

    public void setIdentityFrontImageUrl(String identityFrontImageUrl) {
        this.identityFrontImageUrl = identityFrontImageUrl;
    }

    public String getIdentityBackImageUrl() {
        return identityBackImageUrl;
    }

    public void setIdentityBackImageUrl(String identityBackImageUrl) {
        this.identityBackImageUrl = identityBackImageUrl;
    }

    public String getIdentityHoldImageUrl() {
        return identityHoldImageUrl;
    }

    public void setIdentityHoldImageUrl(String identityHoldImageUrl) {
        this.identityHoldImageUrl = identityHoldImageUrl;
    }

    /**
     * There are three separate photo slots, each declared after its accessors and each null until
     * its setter runs.
     */
    private String identityFrontImageUrl;   //身份证正面
    private String identityBackImageUrl;    //身份证背面
    private String identityHoldImageUrl;    //手持身份证
}
