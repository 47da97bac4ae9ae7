/*
 * Pairs the "mine" screen's view, which shows a User, with an HTTP presenter that fetches one.
 */
package com.quarolix.zlhApp.ui.main.mine;

import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.base.mvp.BaseView;
import com.quarolix.zlhApp.entity.User;

public interface MineContract {
    interface View extends BaseView{
        void showUser(User user);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void getUser();
    }
}
