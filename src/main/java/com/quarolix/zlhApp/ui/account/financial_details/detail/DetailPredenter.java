/*
 * Requests one page of wallet detail entries for the user's token and hands the page's list to the
 * view. netCallBack is called without a request code, and neither callback checks one. A failure
 * gives the view null and toasts the server's message.
 */
package com.quarolix.zlhApp.ui.account.financial_details.detail;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.UserWalletDetail;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

public class DetailPredenter extends DetailContract.Presenter {


    @Override
    public void onAttached() {

    }


    @Override
    public void userWalletDetail(String type, int page, int pageSize) {
        netCallBack(Api.getInstance().service.userWalletDetail(UserComm.userToken(), type, page, pageSize));
    }


    @Override
    protected void onNetSuccessed(Object responseData, int requestCode) {
        // Assumes the success payload is a UserWalletDetail; the list inside may be null, and
        // showWalletDetail still hands it to setData.
        UserWalletDetail bean = (UserWalletDetail) responseData;
        List<UserWalletDetail.list> list = bean.getList();
        ((DetailContract.View) mView).showWalletDetail(list);
    }

    @Override
    protected void onNetFailed(boolean isUnkonwError, int requestCode, BaseResponse response) {
        ((DetailContract.View) mView).showWalletDetail(null);
        ToastUtil.show(response.getMessage());
    }


}
