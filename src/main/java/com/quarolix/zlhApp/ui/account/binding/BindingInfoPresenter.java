/*
 * Fetches binding info for the stored user token and hands the result to the view, with a loading
 * dialog shown from request to response. Both outcomes close the dialog; failure passes null,
 * which BindingInfoActivity treats as no change to its labels.
 */
package com.quarolix.zlhApp.ui.account.binding;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.BindInfo;
import com.quarolix.zlhApp.globel.UserComm;

public class BindingInfoPresenter extends BindingInfoContratc.Presenter {
    @Override
    public void getBindInfo() {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.bindInfo(UserComm.userToken()));
    }

    @Override
    public void onAttached() {

    }

    @Override
    protected void onNetSuccessed(Object obj, int id) {
        mView.cancelLoadingDialog();
        mView.showBindInfo((BindInfo) obj);
    }

    @Override
    protected void onNetFailed(boolean isProback, int id, BaseResponse response) {
        mView.cancelLoadingDialog();
        mView.showBindInfo(null);
    }
}
