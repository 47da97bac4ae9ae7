/*
 * Sends the SMS and reset requests through the shared API service, observes results on the main
 * thread and reports each outcome to the attached view. Both subscriptions go into the base
 * presenter's composite subscription. A response that isSuccessed rejects goes back to the view
 * with the server's message.
 */
package com.quarolix.zlhApp.ui.account.forget;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.api.RxjavaHelper;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.util.ToastUtil;

public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {

    @Override
    public void senSms(String cookie, String uPhone, String graphCode) {
        mCompositeSubscription.add(Api.getInstance().service
                .send_sms(cookie, uPhone, graphCode)
                .compose(RxjavaHelper.<BaseResponse>observeOnMainThread())
                .subscribe(response -> {
                            if (isSuccessed(response)) {
                                ToastUtil.show("发送成功,请查收");
                                mView.sendSmsSuccess();
                            } else
                                mView.sendSmsError(response.getMessage());
                        }
                        , throwable -> {
                            // An SMS network error goes only to parseThrowable with what -1; no
                            // view callback follows.
                            parseThrowable(throwable, -1);
                        }));
    }

    @Override
    public void ResetPwd(String cookie, String uPhone, String graphCode, String code, String pwd) {
        mCompositeSubscription.add(Api.getInstance().service
                .password_reset(cookie, uPhone, graphCode, code, pwd)
                .compose(RxjavaHelper.<BaseResponse>observeOnMainThread())
                .subscribe(response -> {
                            if (isSuccessed(response)) {
                                mView.backLogin();
                            } else mView.backLoginError(response.getMessage());
                        }
                        , throwable -> {
                            // A reset network error also reaches the view with a fixed message,
                            // which makes the activity refresh its captcha.
                            parseThrowable(throwable, -1);
                            mView.backLoginError("修改失败，请稍后再试");
                        }));
    }

    /**
     * Empty: each request handles its result inside its own subscriber.
     */
    @Override
    protected void onNetSuccessed(Object object, int what) {

    }

    @Override
    protected void onNetFailed(boolean isNetError, int what, BaseResponse response) {

    }

    @Override
    public void onAttached() {

    }
}
