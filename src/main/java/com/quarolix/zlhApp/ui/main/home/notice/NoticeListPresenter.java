package com.quarolix.zlhApp.ui.main.home.notice;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.SysNotice;

import java.util.List;

/**
 * Loads pages of notices for the list screen. getNoticeList passes the page number and page size
 * to the API's sysNotice call and hands that request to the base class's netCallBack. The two
 * overrides below turn the outcome into a showNotice call: the parsed list on success, null on
 * failure.
 */
public class NoticeListPresenter extends NoticeListContract.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    public void getNoticeList(String token,  int currentPage,
                              int pageCount) {
        // The token argument is not sent; only the page number and page size reach the API.
        this.netCallBack(
                Api.getInstance().service.sysNotice(currentPage, pageCount)
        );
    }
    @Override
    protected void onNetSuccessed(Object data, int code) {
        // Expects the success payload to be a SysNotice. Its list, which may be null or empty,
        // goes straight to the view.
        List<SysNotice.NoticeList> list = ((SysNotice) data).getList();
        ((NoticeListContract.View) mView).showNotice(list);
    }

    @Override
    protected void onNetFailed(boolean b, int code, BaseResponse data) {
        ((NoticeListContract.View) mView).showNotice(null);
    }


}
