/*
 * Requests one page of the user's Taobao accounts and hands the list to the view; a failed request
 * passes null to showTaobaoList, so the view must accept null as a failed load.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.TaobaoBean;

import java.util.List;

/**
 * Descriptions：淘宝账号列表页
 */
public class TaobaoListPresenter extends TaobaoListContract.Presenter {
    public void onAttached() {
    }

    @Override
    public void getTaobaoList(int page, int pageSize) {
        // Page and size go to the service as decimal strings.
        netCallBack(Api.getInstance().service.userTaobaoAccount(page + "", pageSize + ""));
    }

    @Override
    protected void onNetSuccessed(Object data, int type) {
        List<TaobaoBean.TaobaoList> list = ((TaobaoBean) data).getList();
        mView.showTaobaoList(list);
    }

    @Override
    protected void onNetFailed(boolean isNetErr, int errCode, BaseResponse baseResponse) {
        mView.showTaobaoList(null);
    }
}
