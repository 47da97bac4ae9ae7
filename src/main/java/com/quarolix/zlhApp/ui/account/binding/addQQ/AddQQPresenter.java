/*
 * Reads the current user's QQ value and submits a new one. Only the user load carries a request
 * tag, so both callbacks treat any other tag as the update.
 */
package com.quarolix.zlhApp.ui.account.binding.addQQ;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.User;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

public class AddQQPresenter extends AddQQContract.Presenter {

    private static final int getUserRequest = 10086;

    @Override
    public void updateQq(String QQ) {
        mView.showLoadingDialog("正在提交");
        // Sent without a tag, so the base class's default tag must differ from getUserRequest for
        // the else branches to handle this reply.
        netCallBack(Api.getInstance().service.updateQq(QQ));
    }

    @Override
    public void GetQq(String QQ) {
        // The QQ argument is unused; the user endpoint is queried with the stored token.
        netCallBack(Api.getInstance().service.user(UserComm.userToken()), getUserRequest);
    }

    @Override
    protected void onNetSuccessed(Object result, int requestType) {
        if (requestType == getUserRequest) {
            User user = (User) result;
            mView.GetQqSuc(user.getQq());
        } else {
            mView.cancelLoadingDialog();
            ToastUtil.show("提交成功");
            mView.upQqSuc("");
        }
    }

    @Override
    protected void onNetFailed(boolean isShowError, int requestType, BaseResponse baseResponse) {
        // A failed user load is silent and the field stays editable. Only a failed update
        // dismisses the dialog and shows the server message.
        if (requestType != getUserRequest) {
            mView.cancelLoadingDialog();
            ToastUtil.show(baseResponse.getMessage());
        }
    }

    @Override
    public void onAttached() {

    }
}
