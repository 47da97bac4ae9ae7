/*
 * Pairs the list screen with its presenter. getJDList(page, pageSize) fetches one page, and the
 * view receives it through showJDList, which JDListPresenter calls with null when a request fails.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.JDBean;

import java.util.List;

public interface JDListContract {
    interface View extends BaseActivityView {
         void showJDList(List<JDBean.JDList> list);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract  void getJDList(int page,int pageSize);
    }
}
