/*
 * Sends the SMS and registration requests for the registration screen and reports their results to
 * its View. The SMS request is handled inline on the main thread. The registration request goes
 * through netCallBack, and onNetSuccessed and onNetFailed treat every result they get as a
 * registration outcome.
 */
package com.quarolix.zlhApp.ui.account.register;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.api.RxjavaHelper;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.util.ToastUtil;

public class RegisterPresenter extends RegisterContract.Presenter {


    @Override
    public void onAttached() {

    }

    public static final int register = 0x2;

    /**
     * 发送验证码
     */
    @Override
    public void senSms(String cookie, String tell, String imgVCode) {

        mCompositeSubscription.add(Api.getInstance().service.send_sms(cookie,tell, imgVCode)
                .compose(RxjavaHelper.observeOnMainThread())
                .subscribe(baseResponse -> {
                    // A response that the success check rejects becomes sendSmsError with the
                    // server's message, which restores the send button.
                    if (isSuccessed(baseResponse)) {
                        ToastUtil.show("发送成功,请查收");
                        mView.sendSmsSuccess();
                    } else {
                        mView.sendSmsError(baseResponse.getMessage());
                    }
                }, throwable -> {
                    // Errors thrown by the SMS request go to the shared parser with request code
                    // -1.
                    parseThrowable(throwable, -0x1);
                }));
    }

    /**
     * 注册
     */
    @Override
    public void getRegister(String cookie, String tell, String pwd, String vCode, String yaoQingMa, String imgVCode) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.register(cookie,tell, pwd, vCode, yaoQingMa, imgVCode));
    }


    @Override
    protected void onNetSuccessed(Object data, int requestCode) {
        mView.cancelLoadingDialog();
        // The result data is cast to String, so the register endpoint must return a string
        // payload.
        mView.RegisterSuccess((String) data);
    }

    @Override
    protected void onNetFailed(boolean netError, int code, BaseResponse baseEntity) {
        mView.cancelLoadingDialog();
        // The view reloads the picture code, while the toast here shows the server's message.
        mView.RegisterError(baseEntity.getMessage());
        ToastUtil.show(baseEntity.getMessage());
    }
}
