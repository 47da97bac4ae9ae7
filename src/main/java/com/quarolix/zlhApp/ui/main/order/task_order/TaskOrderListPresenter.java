/*
 * Connects the order-list screen to the order service. getOrderList hands the service call to
 * netCallBack from the base presenter. onNetSuccessed casts the result to OrderListBean and passes
 * its list to the view. onNetFailed passes null to the view and shows the response message as a
 * toast. requestId is never examined, so every success is treated as an order list.
 */
package com.quarolix.zlhApp.ui.main.order.task_order;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

public class TaskOrderListPresenter extends TaskOrderListContract.Presenter{

    @Override
    public void onAttached() {

    }

    @Override
    public void getOrderList(int pageIndexNo, int pageSize, String orderFlag, String minBeginDate, String maxBeginDate, String memberRemark) {
        netCallBack(Api.getInstance().service.getOrderList(pageIndexNo, pageSize, orderFlag, minBeginDate, maxBeginDate, memberRemark));
    }

    @Override
    protected void onNetSuccessed(Object result, int requestId) {
        // A result of any other type throws ClassCastException here.
        OrderListBean orderListBean = (OrderListBean) result;
        List<OrderListBean.list> list = orderListBean.getList();
        ((TaskOrderListContract.View) mView).showOrderList(list);
    }

    @Override
    protected void onNetFailed(boolean isOK, int requestId, BaseResponse errResp) {
        ((TaskOrderListContract.View) mView).showOrderList(null);
        // A null errResp would throw NullPointerException here, after the view has already
        // received null.
        ToastUtil.show(errResp.getMessage());
    }
}
