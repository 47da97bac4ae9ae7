/*
 * Declares both sides of the registration screen: the View receives SMS and registration outcomes,
 * and the Presenter sends those two requests.
 */
package com.quarolix.zlhApp.ui.account.register;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;

/**
 * 注册
 */
public interface RegisterContract {

    interface View extends BaseActivityView {

        //发送验证码成功
        void sendSmsSuccess();

        //发送验证码失败
        void sendSmsError(String msg);

        //注册成功
        void RegisterSuccess(String result);

        //注册失败
        void RegisterError(String msg);

    }

    /**
     * Both requests take the cookie from the picture-code response as their first argument and the
     * picture code as their last.
     */
    abstract class Presenter extends BaseHttpPresenter<View> {

        //发送手机验证码
        public abstract void senSms(String cookie, String tell,String imgVCode);

        //注册
        public abstract void getRegister(String cookie, String tell, String pwd, String vCode, String yaoQingMa,String imgVCode);

    }
}
