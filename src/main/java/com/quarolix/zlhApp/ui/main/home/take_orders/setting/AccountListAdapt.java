package com.quarolix.zlhApp.ui.main.home.take_orders.setting;

import android.content.Context;

import com.quarolix.zlhApp.adapter.CheckListAdapt;
import com.quarolix.zlhApp.entity.AccountList;

import java.util.List;

/**
 * 接单账户列表: one row per account with its nick name and a check mark.
 */
public class AccountListAdapt extends CheckListAdapt<AccountList> {

    public AccountListAdapt(Context context, List<AccountList> data) {
        super(context, data);
    }

    @Override
    protected String getLabel(AccountList item) {
        return item.getNickName();
    }

    @Override
    protected boolean isChecked(AccountList item) {
        return item.isChecked();
    }
}
