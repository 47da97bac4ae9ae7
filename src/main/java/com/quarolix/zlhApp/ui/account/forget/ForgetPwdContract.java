package com.quarolix.zlhApp.ui.account.forget;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;

/**
 * Contract between the forgot-password screen and its presenter.
 */
public interface ForgetPwdContract {
    /**
     * Callbacks made after the SMS and reset requests. The error variants carry the message to
     * show.
     */
    interface View extends BaseActivityView {

        void backLogin();

        void backLoginError(String des);

        void sendSmsSuccess();

        void sendSmsError(String des);
    }

    /**
     * cookie is the session cookie from the captcha response. graphCode is the captcha text the
     * user typed.
     */
    abstract class Presenter extends BaseHttpPresenter<View> {

        /**
         * 忘记密码 发送短信
         *
         * @param cookie
         * @param uPhone
         * @param graphCode
         */
        public abstract void senSms(String cookie, String uPhone, String graphCode);

        /**
         * @param cookie
         * @param uPhone
         * @param graphCode
         * @param code
         * @param pwd
         */
        public abstract void ResetPwd(String cookie, String uPhone, String graphCode, String code, String pwd);
    }
}
