/*
 * Fetches the current user with the stored token and passes the result to the view's showUser. On
 * failure it passes null instead and shows the response message. The getUser constant tags the
 * request so both callbacks can recognise its reply.
 */
package com.quarolix.zlhApp.ui.main.mine;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.User;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

public class MinePresenter extends MineContract.Presenter {
    private static final int getUser = 1;

    @Override
    public void getUser() {
        netCallBack(Api.getInstance().service.user(UserComm.userToken()), getUser);
    }

    @Override
    protected void onNetSuccessed(Object data, int what) {
        switch (what) {
            case getUser:
                User user = (User) data;
                mView.showUser(user);
                break;
        }
    }

    @Override
    protected void onNetFailed(boolean timeout, int what, BaseResponse response) {
        switch (what) {
            case getUser:
                mView.showUser(null);
                ToastUtil.show(response.getMessage());
                break;

        }
    }

    @Override
    public void onAttached() {

    }

}
