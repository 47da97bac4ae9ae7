/*
 * Requests a page of entries through Api and passes the outcome to the view. On success the list
 * inside JDBean goes to showJDList; on failure showJDList gets null.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD;

import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.JDBean;

import java.util.List;

public class JDListPresenter extends JDListContract.Presenter {

    @Override
    public void onAttached() {

    }

    @Override
    public void getJDList(int page,int pageSize) {
        // Page and size are sent as decimal strings, so page 2 with size 10 becomes "2" and "10".
        netCallBack(Api.getInstance().service.userJingdongAccount(""+page,""+pageSize));
    }

    @Override
    protected void onNetSuccessed(Object data, int code) {
        JDBean jdBean = (JDBean) data;
        List<JDBean.JDList> list = jdBean.getList();
        Log.d("infoa","可接：："+jdBean.getTodayCanDone());
        mView.showJDList(list);
    }

    @Override
    protected void onNetFailed(boolean networkAvailable, int errorCode, BaseResponse error) {
        mView.showJDList(null);
    }
}
