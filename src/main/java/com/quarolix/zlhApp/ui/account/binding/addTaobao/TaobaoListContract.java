/*
 * Connects the Taobao list screen with its presenter. The screen's paging helper requests a page
 * by number and size through getTaobaoList, and the presenter returns the rows through
 * showTaobaoList.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.TaobaoBean;

import java.util.List;

public interface TaobaoListContract {
    interface View extends BaseActivityView {
        void showTaobaoList(List<TaobaoBean.TaobaoList> AccountList);
    }

    abstract class Presenter extends BaseHttpPresenter<TaobaoListContract.View> {
        public abstract void getTaobaoList(int page, int size);
    }
}
