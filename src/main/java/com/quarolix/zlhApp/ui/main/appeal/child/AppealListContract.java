/*
 * Pairs the appeal list screen with its presenter: the presenter fetches one page of appeals
 * filtered by state, and the view receives the resulting records.
 */
package com.quarolix.zlhApp.ui.main.appeal.child;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.AppealBean;

import java.util.List;

public interface AppealListContract {

    interface View extends BaseActivityView {
        void showAppealList(List<AppealBean.list> list);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void userAppeal(int pageNo,int pageSize,String appealState);
    }
}
