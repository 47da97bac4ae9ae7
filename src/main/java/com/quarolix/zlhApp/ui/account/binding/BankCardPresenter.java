/*
 * Drives the bank-card screen. getCard shows the loading dialog, and a network success closes it
 * and passes the data cast to BankCardBean to showCard. A failure closes it and passes null.
 */
package com.quarolix.zlhApp.ui.account.binding;

import com.quarolix.zlhApp.entity.BankCardBean;
import com.quarolix.zlhApp.entity.BaseResponse;

public class BankCardPresenter extends BankCardContract.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    public void getCard() {
        mView.showLoadingDialog();
    }

    @Override
    protected void onNetSuccessed(Object data, int requestType) {
        mView.cancelLoadingDialog();
        // The data must be a BankCardBean, or the cast throws.
        mView.showCard((BankCardBean) data);
    }

    @Override
    protected void onNetFailed(boolean isTimeout, int requestType, BaseResponse response) {
        mView.cancelLoadingDialog();
        mView.showCard(null);
    }
}
