/*
 * Fetches one page of accounts, passing the page index and size to the service as strings, and
 * hands the list from the response to the view. Every failure is reported as a null list. Nothing
 * loads on attach; requests start from the activity's paging helper.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd;

import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.PddBean;

import java.util.List;

public class PddListPresenter extends PddListContract.Presenter {

    @Override
    public void getPddList(int pageIndex,int pageSize) {
        netCallBack(Api.getInstance().service.userPinduoduoAccount(pageIndex+"",pageSize+""));
    }

    @Override
    protected void onNetSuccessed(Object data, int requestType) {
        // The request is sent without a request type, so no branching on requestType is done and
        // every success is treated as a PddBean.
        PddBean bean = (PddBean) data;
        List<PddBean.PddList> list = bean.getList();
        Log.d("infoa","可接：："+bean.getTodayCanDone());
        mView.showPddList(list);
    }

    @Override
    protected void onNetFailed(boolean listEmpty, int requestType, BaseResponse baseResponse) {
        mView.showPddList(null);
    }

    @Override
    public void onAttached() {

    }
}
