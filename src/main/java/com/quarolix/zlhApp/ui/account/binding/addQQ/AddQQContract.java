/*
 * Pairs the QQ screen with its presenter. The presenter loads or updates the value and reports
 * back through GetQqSuc and upQqSuc.
 */
package com.quarolix.zlhApp.ui.account.binding.addQQ;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;

public interface AddQQContract {
    interface View extends BaseActivityView {

        void GetQqSuc(String QQ);

        void upQqSuc(String QQ);

    }

    abstract class Presenter extends BaseHttpPresenter<AddQQContract.View> {

        public abstract void updateQq(String QQ);

        public abstract void GetQq(String QQ);

    }
}
