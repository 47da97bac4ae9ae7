/*
 * Holds the user's bind or authorization status for several shopping and social platforms, for
 * real-name identity and for a bank card. Each status is a String, not a boolean, and stays null
 * until its setter runs; the accessors pass values through unchanged.
 */
package com.quarolix.zlhApp.entity;

/**
 * 用户绑定状态
 */
public class BindInfo {
    //京东授权状态
	private  String  jingdongBind;
    //qq授权状态
    private  String  qqBind;
    //淘宝授权状态
    private  String  taobaoBind;
    //蘑菇街授权状态
    private  String  mogujieBind;
    //拼多多授权状态
    private  String  pinduoduoBind;
    //实名认证
    private String  identityBind;
    //银行卡绑定
    private String bankCardBind;
    //阿里巴巴授权
    private String alibabaBind;

    /**
     * No field gets a default, so a status never set stays null; call equals on the expected value
     * rather than on the field.
     */
    public String getJingdongBind() {
        return jingdongBind;
    }

    public void setJingdongBind(String jingdongBind) {
        this.jingdongBind = jingdongBind;
    }

    public String getQqBind() {
        return qqBind;
    }

    public void setQqBind(String qqBind) {
        this.qqBind = qqBind;
    }

    public String getTaobaoBind() {
        return taobaoBind;
    }

    public void setTaobaoBind(String taobaoBind) {
        this.taobaoBind = taobaoBind;
    }

    public String getMogujieBind() {
        return mogujieBind;
    }

    public void setMogujieBind(String mogujieBind) {
        this.mogujieBind = mogujieBind;
    }

    public String getPinduoduoBind() {
        return pinduoduoBind;
    }

    public void setPinduoduoBind(String pinduoduoBind) {
        this.pinduoduoBind = pinduoduoBind;
    }

    /**
     * Identity and bank card status use the same String form as the platform ones, so one check
     * style fits all eight statuses.
     */
    public String getIdentityBind() {
        return identityBind;
    }

    public void setIdentityBind(String identityBind) {
        this.identityBind = identityBind;
    }

    public String getBankCardBind() {
        return bankCardBind;
    }

    public void setBankCardBind(String bankCardBind) {
        this.bankCardBind = bankCardBind;
    }

    public String getAlibabaBind() {
        return alibabaBind;
    }

    public void setAlibabaBind(String alibabaBind) {
        this.alibabaBind = alibabaBind;
    }
}
