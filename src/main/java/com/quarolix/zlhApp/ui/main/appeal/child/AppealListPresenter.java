/*
 * Fetches appeal pages through the shared Api service and relays them to the view. On success it
 * unwraps the AppealBean into its record list. On failure it sends null to the view and toasts the
 * response message. Neither callback checks taskId, so every response is treated as an appeal
 * page.
 */
package com.quarolix.zlhApp.ui.main.appeal.child;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.AppealBean;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

public class AppealListPresenter extends AppealListContract.Presenter {
    @Override
    public void onAttached() {

    }

    @Override
    protected void onNetSuccessed(Object data, int taskId) {
        AppealBean list =  (AppealBean) data;
        List<AppealBean.list> l=list.getList();
        mView.showAppealList(l);
    }

    @Override
    protected void onNetFailed(boolean isNetError, int taskId, BaseResponse response) {
        mView.showAppealList(null);
        ToastUtil.show(response.getMessage());
    }

    @Override
    public void userAppeal(int pageNo,int pageSize,String appealState) {
        netCallBack(Api.getInstance().service.userAppeal(pageNo,pageSize,appealState));
    }
}
