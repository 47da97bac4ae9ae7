/*
 * Ties the self-help presenter and view together: the presenter's wechat() request is answered
 * through the view's wechatSuccess with a string.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;

/**
 * 自助服务
 */
public interface SelfHelpContract {

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void wechat();

    }

    interface View extends BaseActivityView {
        void wechatSuccess(String json);

    }
}
