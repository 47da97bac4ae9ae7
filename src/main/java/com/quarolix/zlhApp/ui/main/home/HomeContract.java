/*
 * Defines the view and presenter pair for the home screen. The presenter loads the home page and
 * runs the bubble timer, and it reports back through the view callbacks, with showHomePage
 * carrying the loaded data.
 */
package com.quarolix.zlhApp.ui.main.home;

import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.base.mvp.BaseView;
import com.quarolix.zlhApp.entity.HomeEntity;

public interface HomeContract {

    interface View extends BaseView{

        void changeUserImg();

        void hiddenBubble();

        void showHomePage(HomeEntity entity);

        /**
         *  改变消息小红点显示状态
         *
         * @param isShow  true表示显示  false表示隐藏
         */
        void updateMsgStatus(boolean isShow);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        // 首页
        public abstract void getHomePage();

        // 气泡
        public abstract void bubble();
    }

}
