/*
 * Pairs the Alibaba account list screen with its presenter. The view receives accounts through
 * showAlbbList, and the presenter fetches a page by number and size through getAlbbList.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.AlibabaBean;

import java.util.List;

public interface AlibabaListContract {
    interface View extends BaseActivityView {

        void showAlbbList(List<AlibabaBean.AlibabaList> invoicingList);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void getAlbbList(int page, int size);

    }

}
