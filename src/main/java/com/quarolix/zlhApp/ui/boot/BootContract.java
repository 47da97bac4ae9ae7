package com.quarolix.zlhApp.ui.boot;

import com.quarolix.zlhApp.base.mvp.BasePresenter;
import com.quarolix.zlhApp.base.mvp.BaseView;

/**
 * Pairs the boot screen's navigation callbacks with a presenter whose one action schedules the
 * jump to the next page after a delay in milliseconds.
 */
public interface BootContract {
    interface View extends BaseView {
        void jumpToNextPage(boolean isVip);

        void showGuidePager();

        void jumpToGesture();

    }

    abstract class Presenter extends BasePresenter<BootContract.View> {

        public abstract void startJumpToHome(long delayMillis);
    }

}
