/*
 * Declares the callbacks the main screen implements and the requests its presenter must provide;
 * MainActivity implements each View method and calls getUpdate, getUserInfo and uploadPic.
 */
package com.quarolix.zlhApp.ui;

import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.base.mvp.BaseView;
import com.quarolix.zlhApp.entity.Update;

import java.io.File;

public interface MainContract {
    interface View extends BaseView {
        void jumpToProduct();
        void jumpToMine();
        void upDate(Update data);
        void JumpToHome();
    }

    abstract class Presenter extends BaseHttpPresenter<MainContract.View> {
        public abstract void getUpdate();
        public abstract void getH5Path();
        public abstract void getUserInfoByToken();
        public abstract void getUserInfo();
        public abstract void uploadPic(File reslutImage);
    }
}
