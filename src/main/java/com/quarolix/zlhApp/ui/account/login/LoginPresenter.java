package com.quarolix.zlhApp.ui.account.login;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.UserInfo;

/**
 * Sends the login request. The reply reaches the view through loginSuccess or loginError, and the
 * loading dialog opened here is closed on both paths.
 */
public class LoginPresenter extends LoginContract.Presenter {

    public LoginPresenter() {
    }

    @Override
    public void onAttached() {

    }

    /**
     * 登录
     */
    @Override
    public void login(String loginName, String password) {
        mView.showLoadingDialog("正在登录...");
        netCallBack(Api.getInstance().service.login(loginName, password));
    }

    @Override
    protected void onNetSuccessed(Object data, int requestCode) {
        mView.cancelLoadingDialog();
        mView.loginSuccess((UserInfo) data);
    }

    @Override
    protected void onNetFailed(boolean netError, int requestCode, BaseResponse baseEntity) {
        mView.cancelLoadingDialog();
        mView.loginError(baseEntity.getMessage());
    }
}
