/*
 * Account record whose id and nickname have getters only. The checked flag is the one field that
 * can change, and only setChecked changes it.
 */
package com.quarolix.zlhApp.entity;

/**
 * 接单设置里可选的账号；checked 只在本地列表里标记选中
 */
public class AccountList {
    private String accountId;
    private String nickName;
    private boolean checked;

    public String getAccountId() {
        return accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
