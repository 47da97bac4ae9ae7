/*
 * Runs the cancel-task network calls and routes each result to the view by request code.
 * onAttached starts loading the reason dictionary without a dialog. getOrderCancelInfo loads the
 * counts with the user token, and cancelOrder submits the chosen reason. netCallBack hands each
 * response to onNetSuccessed or onNetFailed together with the code it was started with.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.cancelTask;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.OrderCancelInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

/**
 * 取消任务
 */

public class CancelTaskPresenter extends CancelTaskContact.Presenter {

    /**
     * These codes must stay distinct, because they are the only way the shared callbacks tell the
     * three responses apart.
     */
    private static final int getOrderCancelInfo = 1;  //获取取消的具体信息
    private static final int dictList = 2;  //获取取消列表
    private static final int cancelOrder = 3;  //取消订单

    @Override
    public void getOrderCancelInfo(String id) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.getOrderCancel(UserComm.userToken(),id),getOrderCancelInfo);
    }

    @Override
    public void cancelOrder(String id, String value) {
        mView.showLoadingDialog("取消订单");
        netCallBack(Api.getInstance().service.cancelOrder(id, value), cancelOrder);
    }

    @Override
    protected void onNetSuccessed(Object data, int requestCode) {
        // Runs for every code, including the dictionary load, which opened no dialog of its own.
        mView.cancelLoadingDialog();
        if (requestCode == getOrderCancelInfo){
            OrderCancelInfo info = (OrderCancelInfo) data;
            mView.showOrderCancelInfo(info);
        }else if (requestCode == dictList){
            List<DictList> info = (List<DictList>) data;
            mView.showCancelList(info);
        }else if (requestCode == cancelOrder){
            ToastUtil.show("订单取消成功");
            mView.showSuccess();
        }
    }

    @Override
    protected void onNetFailed(boolean error, int requestCode, BaseResponse baseResp) {
        mView.cancelLoadingDialog();
        if (requestCode == getOrderCancelInfo){
            // The view still receives a null result before the server message is shown;
            // showOrderCancelInfo returns early on null.
            mView.showOrderCancelInfo(null);
            ToastUtil.show(baseResp.getMessage());

        }else if (requestCode == dictList){
            mView.showCancelList(null);
            ToastUtil.show(baseResp.getMessage());
        }else if (requestCode == cancelOrder){
            // A failed cancel leaves the screen open and shows only the message; showSuccess is
            // reached only on the success path.
            ToastUtil.show(baseResp.getMessage());
        }
    }

    @Override
    public void onAttached() {
        netCallBack(Api.getInstance().service.dictList("order_cancel_reason_flag"), dictList);
    }
}
