/*
 * Pairs the list screen's presenter and view: the view asks for a page through getPddList and
 * receives the rows, or null on failure, through showPddList.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.PddBean;

import java.util.List;

public interface PddListContract {
    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void getPddList(int pageIndex,int pageSize);
    }

    interface View extends BaseActivityView {
        void showPddList(List<PddBean.PddList> list);
    }
}
