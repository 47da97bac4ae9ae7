/*
 * Connects the change-password screen and its presenter: the view gets a success call or an error
 * message, and the presenter offers one call taking the old and new password.
 */
package com.quarolix.zlhApp.ui.account.setting.change;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;

public interface ChangePwdContract {
    interface View extends BaseActivityView {
        void changePwdSuccess();
        void changePwdError(String error);

    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void changePwd(String old_password, String new_password);
    }
}
