/*
 * Requests one page of wallet details for the current user token through netCallBack and forwards
 * the resulting list to the view, or null on failure.
 */
package com.quarolix.zlhApp.ui.account.score_level;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.UserWalletDetail;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

public class LevelDetailPresenter extends LevelDetailContract.Presenter {
    @Override
    public void userWalletDetail(String limit, int page, int pageSize) {
        netCallBack(Api.getInstance().service.userWalletDetail(UserComm.userToken(), limit, page, pageSize));
    }

    @Override
    protected void onNetSuccessed(Object result, int notifyCode) {
        // The result is cast to UserWalletDetail, and only its list reaches the view.
        UserWalletDetail userWalletDetail = (UserWalletDetail) result;
        List<UserWalletDetail.list> result1 = userWalletDetail.getList();
        mView.showWalletDetail(result1);
    }

    @Override
    protected void onNetFailed(boolean isNetError, int notifyCode, BaseResponse response) {
        // The view gets null before the server message is shown as a toast, so the list still
        // finishes its load.
        mView.showWalletDetail( null);
        ToastUtil.show(response.getMessage());
    }

    @Override
    public void onAttached() {

    }

}
