/*
 * Requests a string for the self-help screen, using the current user's token, and passes it to the
 * view. A failure is passed on as an empty string, so the view's single empty check handles both
 * cases.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.globel.UserComm;

/**
 * 自助服务
 */
public class SelfHelpPresenter extends SelfHelpContract.Presenter {
    @Override
    public void wechat() {
        netCallBack(Api.getInstance().service.wechat(UserComm.userToken()));
    }

    @Override
    protected void onNetSuccessed(Object json, int requestApiCode) {
        // requestApiCode is not checked, and the payload is cast to String, so every success is
        // treated as the wechat reply.
        String data = (String) json;
        mView.wechatSuccess(data);
    }

    @Override
    protected void onNetFailed(boolean isShowToast, int code, BaseResponse response) {
        // Passing "" instead of an error lets the view's empty check skip the image load.
        mView.wechatSuccess("");
    }

    @Override
    public void onAttached() {

    }

}
