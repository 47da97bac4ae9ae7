/*
 * Fetches the user's wallet and hands it to the view. userWallet sends the request with request
 * code 1, and both callbacks check that code before acting, so responses for any other code are
 * ignored. A failure passes null to the view and toasts the server's message.
 */
package com.quarolix.zlhApp.ui.account.financial_details;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.UserWallet;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

public class FinancialDetailsPresenter extends FinancialDetailsContract.Presenter {

    //api
    private final static int userWallet = 1;


    @Override
    public void userWallet() {
        netCallBack(Api.getInstance().service.userWallet(UserComm.userToken()), userWallet);
    }



    @Override
    protected void onNetSuccessed(Object responseData, int requestCode) {
        if (requestCode == userWallet) {
            // Assumes the success payload for this code is a UserWallet; any other type would
            // throw ClassCastException here.
            UserWallet bean=(UserWallet)responseData;
            mView.showWallet(bean);
        }

    }

    @Override
    protected void onNetFailed(boolean isUnkonwError, int requestCode, BaseResponse response) {
        if (requestCode == userWallet) {
            mView.showWallet(null);
            ToastUtil.show(response.getMessage());
        }
    }

    @Override
    public void onAttached() {

    }
}
