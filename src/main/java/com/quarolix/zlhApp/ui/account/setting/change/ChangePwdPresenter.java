/*
 * Sends the password change through the API service, delivers the response on the main thread, and
 * maps it onto the view's callbacks. A successful response calls changePwdSuccess. A failed one
 * that isLoginOut flags also closes the settings screen and runs loginOut, and the view still
 * receives changePwdError with the response message. Errors thrown by the request go to
 * parseThrowable with request code -1, and onNetFailed forwards an error response's message to the
 * view.
 */
package com.quarolix.zlhApp.ui.account.setting.change;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.api.RxjavaHelper;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.ui.account.setting.SettingActivity;

public class ChangePwdPresenter extends ChangePwdContract.Presenter {

    @Override
    public void changePwd(String oldPwd, String newPwd) {
        // The subscription is kept in mCompositeSubscription rather than left unreferenced.
        mCompositeSubscription.add(Api.getInstance().service.password_edit(oldPwd, newPwd)
                .compose(RxjavaHelper.observeOnMainThread())
                .subscribe(baseResponse -> {
                    if (isSuccessed(baseResponse)) {
                        mView.changePwdSuccess();
                    } else {
                        if (isLoginOut(baseResponse)) {
                            SettingActivity.instance.finish();
                            loginOut(baseResponse);
                        }
                        mView.changePwdError(baseResponse.getMessage());
                    }
                }, throwable -> {
                    // -1 is the request code passed along with the error.
                    parseThrowable(throwable, -1);
                })
        );
    }

    @Override
    protected void onNetSuccessed(Object response, int requestCode) {

    }

    @Override
    protected void onNetFailed(boolean netProblem, int requestCode, BaseResponse errorResponse) {
        mView.changePwdError(errorResponse.getMessage());
    }

    @Override
    public void onAttached() {

    }
}
