/*
 * Pairs the settings view callbacks with the presenter's actions: the presenter clears the cache
 * or uploads an avatar, then reports back through clearSuccess, showHeadPic or loginOutSuccess.
 */
package com.quarolix.zlhApp.ui.account.setting;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;

import java.io.File;

public interface SettingContract {

    interface View extends BaseActivityView {
        void showHeadPic(String picUrl);
        void loginOutSuccess();//退出成功
        void clearSuccess();
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        abstract void clearData();
        abstract void sendUploadPicRes(File file);
        public abstract void loginOut();
    }
}
