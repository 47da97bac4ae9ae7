/*
 * Holds two int settings, verifyCode and baofuMode, which both start at 0 through their
 * initializers, so a config whose setters never run reads 0 for each.
 */
package com.quarolix.zlhApp.entity;

public class SysConfig {
    private int verifyCode = 0;       //验证码显示

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }

    public int getBaofuMode() {
        return baofuMode;
    }

    public void setBaofuMode(int baofuMode) {
        this.baofuMode = baofuMode;
    }

    private int baofuMode = 0;
}
