/*
 * Ties the notice list screen to its presenter. The activity calls Presenter.getNoticeList with a
 * token, page number and page size, and the presenter answers through View.showNotice with that
 * page's notices, or with null when the request fails.
 */
package com.quarolix.zlhApp.ui.main.home.notice;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.SysNotice;

import java.util.List;

/**
 * description:  公告列表
 */
public interface NoticeListContract {

    interface View extends BaseActivityView {

        public void showNotice(List<SysNotice.NoticeList> list);

    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void getNoticeList(String token,  int currentPage,
                       int pageCount);
    }

}
