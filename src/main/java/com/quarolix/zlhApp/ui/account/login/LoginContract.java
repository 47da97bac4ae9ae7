/*
 * Contract for phone-and-password login: the presenter's login sends the credentials, and the view
 * hears back through loginSuccess with the user or loginError with a message.
 */
package com.quarolix.zlhApp.ui.account.login;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.UserInfo;

/**
 * 登录
 */
public interface LoginContract {

    interface View extends BaseActivityView {

        //登录成功，返回用户信息
        void loginSuccess(UserInfo userInfo);

        //登录失败
        void loginError(String msg);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        /**
         * 账号密码登录
         *
         * @param loginName 手机号
         * @param password  密码
         */
        public abstract void login(String loginName, String password);
    }
}
