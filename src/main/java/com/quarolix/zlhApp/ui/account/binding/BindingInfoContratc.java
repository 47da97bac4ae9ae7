/*
 * Sets the contract between the binding page and its presenter: the presenter's getBindInfo starts
 * the load, and the view receives the outcome through showBindInfo.
 */
package com.quarolix.zlhApp.ui.account.binding;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.BindInfo;

public interface BindingInfoContratc {
    public abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void getBindInfo();
    }

    public interface View extends BaseActivityView {
        public void showBindInfo(BindInfo bind);

    }
}
