/*
 * Pairs the Mgj list view, which receives each page of accounts or null on failure, with a
 * presenter that fetches pages by number and size.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.MgjBean;

import java.util.List;

public interface MgjListContract {
        interface View extends BaseActivityView {
            void showMgjList(List<MgjBean.MgjList> list);
        }

        abstract class Presenter extends BaseHttpPresenter<View> {
            public abstract void getMgjList(int page,int pageSize);
        }
}
