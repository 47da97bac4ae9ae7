/*
 * Fetches one page of Mgj accounts and passes its list to the view, or null on any failure.
 * getMgjList sends the page and size as strings. onAttached loads nothing, so requests start only
 * through getMgjList.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj;

import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.MgjBean;

import java.util.List;

public class MgjListPresenter extends  MgjListContract.Presenter{

    @Override
    protected void onNetSuccessed(Object data, int type) {
        MgjBean bean= (MgjBean) data;
        List<MgjBean.MgjList> mgjLists=bean.getList();
        Log.d("infoa","可接：："+bean.getTodayCanDone());
        mView.showMgjList(mgjLists);
    }

    @Override
    protected void onNetFailed(boolean isLocal, int type, BaseResponse baseEntity) {
        mView. showMgjList(null);
    }


    @Override
    public void onAttached() {

    }

    @Override
    public void getMgjList(int page, int pageSize) {
        netCallBack(Api.getInstance().service.userMogujieAccount(page+"",pageSize+""));
    }


}
