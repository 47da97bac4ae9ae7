package com.quarolix.zlhApp.base.mvp;

import com.google.gson.Gson;
import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.UserInfo;
import com.quarolix.zlhApp.globel.UserComm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Replies read through Api's converter and sorted by BaseHttpPresenter: code 1, login expired (2/3), failures. */
@RunWith(RobolectricTestRunner.class)
public class BaseHttpPresenterTest extends AppTestBase {

    static class Probe extends BaseHttpPresenter<Object> {
        Object data;
        BaseResponse failed;
        Boolean networkError;

        @Override
        public void onAttached() {
        }

        @Override
        protected void onNetFailed(boolean isNetworkError, int requestCode, BaseResponse response) {
            networkError = isNetworkError;
            failed = response;
        }

        @Override
        protected void onNetSuccessed(Object responseObj, int requestCode) {
            data = responseObj;
        }

        <U> Probe call(Observable<BaseResponse<U>> loader) {
            boolean wasOnline = UserComm.IsOnLine();
            setView(RuntimeEnvironment.getApplication(), new Object());
            netCallBack(loader);
            waitUntil("the reply", () -> data != null || failed != null || wasOnline && !UserComm.IsOnLine());
            return this;
        }
    }

    @Test
    public void successHandsOnTheData() {
        Probe probe = new Probe().call(Api.getInstance().service.login("13800000000", "123456"));
        UserInfo user = (UserInfo) probe.data;
        assertEquals("1", user.getUserId());
        assertNotNull(user.getToken());
    }

    @Test
    public void expiredLoginClearsTheUser() {
        UserComm.SetUserInfo(new Gson().fromJson("{\"userId\":\"1\",\"token\":\"stale\"}", UserInfo.class));
        Probe probe = new Probe().call(Api.getInstance().service.user("stale"));
        assertFalse(UserComm.IsOnLine());
        assertNull(probe.data);
        assertNull(probe.failed);
    }

    @Test
    public void failuresCarryTheMessage() {
        Probe refused = new Probe().call(Api.getInstance().service.login("13800000000", "wrong"));
        assertNull(refused.data);
        assertTrue(refused.failed.getCode() != 1);
        assertFalse(refused.failed.getMessage().isEmpty());
        assertFalse(refused.networkError);

    }
}
