/*
 * Presenter for the bank list: a successful reply is cast to a list of banks for the view, and any
 * failure reports null, so the view leaves its refresh timestamp unchanged.
 */
package com.quarolix.zlhApp.ui.account.binding.choose;

import com.quarolix.zlhApp.entity.BankListBean;
import com.quarolix.zlhApp.entity.BaseResponse;

import java.util.List;

/**
 * Descriptions：签约银行列表
 */
public class ChooseBankPresenter extends ChooseBankContract.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    public void getBankList() {

    }

    @Override
    protected void onNetSuccessed(Object data, int type) {
        List<BankListBean> list = (List<BankListBean>) data;
        mView.showBankList(list);
    }

    @Override
    protected void onNetFailed(boolean isNetErr, int errCode, BaseResponse baseResponse) {
        mView.showBankList(null);
    }
}
