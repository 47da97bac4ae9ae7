/*
 * Fetches one page of Alibaba accounts through the Api service and passes the list to the view. On
 * any network failure the view receives null instead, which the activity uses to keep its refresh
 * timer unchanged.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.AlibabaBean;
import com.quarolix.zlhApp.entity.BaseResponse;

import java.util.List;

public class AlibabaListPresenter extends AlibabaListContract.Presenter {
    @Override
    protected void onNetSuccessed(Object data, int type) {

        List<AlibabaBean.AlibabaList> result = ((AlibabaBean) data).getList();
        mView.showAlbbList(result);
    }

    @Override
    protected void onNetFailed(boolean netErr, int type, BaseResponse result) {
        mView.showAlbbList(null);
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void getAlbbList(int page, int size) {
        // Page and size are sent as strings, e.g. page 0 and size 10 become "0" and "10". The
        // reply returns through onNetSuccessed or onNetFailed.
        netCallBack(Api.getInstance().service.userAlibabaAccount("" + page, "" + size));
    }

}
