/*
 * Fetches an order's detail parts and expiry date. Each request is tagged with its own code, so
 * the shared success and failure callbacks can hand the result to the matching view method. The
 * two detail loads show a loading dialog, while the expiry lookup runs without one. Nothing is
 * requested on attach, so the view must call these methods itself.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.detail;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.OrderDetailFive;
import com.quarolix.zlhApp.entity.OrderDetailThree;
import com.quarolix.zlhApp.util.ToastUtil;

/**
 * 任务详情
 */

public class TaskOrderDetailPresenter extends TaskOrderDetailContract.Presenter {

    private static final int orderDetailThree = 2;
    private static final int detailFive = 1;
    private static final int getOrderExpireDate = 3;

    @Override
    public void getOrderDetailFive(String id) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.getOrderDetailFive(id),detailFive);
    }

    @Override
    public void getOrderDetailThree(String id) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.getOrderDetailThree(id),orderDetailThree);
    }

    @Override
    public void getOrderExpireDate(String id) {
        netCallBack(Api.getInstance().service.getOrderExpireDate(id),getOrderExpireDate);
    }

    @Override
    protected void onNetSuccessed(Object data, int requestCode) {
        // Runs for every code, including the expiry lookup, which opened no dialog of its own.
        mView.cancelLoadingDialog();
        if (requestCode == detailFive){
            OrderDetailFive five = (OrderDetailFive) data;
            mView.showOrderDetailFive(five);
        } else if (requestCode == orderDetailThree){
            OrderDetailThree three = (OrderDetailThree) data;
            mView.showOrderDetailThree(three);
        } else if (requestCode == getOrderExpireDate){
            String endTime = (String) data;
            mView.showOrderExpireDate(endTime);
        }
    }

    @Override
    protected void onNetFailed(boolean error, int requestCode, BaseResponse baseResp) {
        mView.cancelLoadingDialog();
        // Detail failures pass null to the view and then show the server message.
        if (requestCode == detailFive){
            mView.showOrderDetailFive(null);
            ToastUtil.show(baseResp.getMessage());
        } else if (requestCode == orderDetailThree){
            mView.showOrderDetailThree(null);
            ToastUtil.show(baseResp.getMessage());
        } else if (requestCode == getOrderExpireDate){
            // A failed expiry lookup passes an empty string instead of null and shows no message,
            // so the view must treat empty as no date.
            mView.showOrderExpireDate("");
        }
    }

    @Override
    public void onAttached() {

    }

}
