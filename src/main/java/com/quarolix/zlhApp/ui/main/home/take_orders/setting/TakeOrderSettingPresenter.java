/*
 * Sends the three order-setting requests through Api's service and routes each response to the
 * screen by request type. Each call hands its request type to the base class's callback helpers,
 * and onNetSuccessed and onNetFailed branch on that same type to pick the view method.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders.setting;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.AccountList;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.OrderSetDetail;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

public class TakeOrderSettingPresenter extends TakeOrderSettingContract.Presenter {

    /**
     * The values only need to differ from each other, because both callbacks compare requestType
     * against them.
     */
    private static final int userOrderSetDetailType = 1;
    private static final int accountList = 3;
    private static final int updateOrderSetDetail = 4;

    @Override
    public void onAttached() {

    }

    @Override
    public void userOrderSetDetail(String userOrderSetId) {
        netCallBack(Api.getInstance().service.userOrderSetDetail(userOrderSetId), userOrderSetDetailType);
    }

    @Override
    public void accountList(String userOrderSetId) {
        // The account list goes through netListCallBack, and its result is cast to
        // List<AccountList> in onNetSuccessed.
        netListCallBack(Api.getInstance().service.accountList(userOrderSetId), accountList);
    }

    @Override
    public void updateOrderSetDetail(String userOrderSetId, String taskType, String orderAmount, String bindAccountId) {
        netCallBack(Api.getInstance().service.updateOrderSetDetail(userOrderSetId, taskType, orderAmount, bindAccountId), updateOrderSetDetail);
    }

    @Override
    protected void onNetSuccessed(Object data, int requestType) {
        if (requestType == userOrderSetDetailType) {
            OrderSetDetail orderSetDetail = (OrderSetDetail) data;
            mView.showOrderSetDetail(orderSetDetail);
        }else  if (requestType == accountList) {
            List<AccountList> accountList = (List<AccountList>) data;
            mView.showAccountList(accountList);
        } else if (requestType == updateOrderSetDetail) {
            ToastUtil.show("保存成功");
            mView.updateSuccess();
        }
    }

    @Override
    protected void onNetFailed(boolean isThrowable, int requestType, BaseResponse baseresponse) {
        // A failed detail request passes null, which makes the screen load the account list
        // anyway; a failed account request passes null to showAccountList; a failed update only
        // shows a toast and keeps the screen open.
        if (requestType == userOrderSetDetailType) {
            mView.showOrderSetDetail(null);
        }else  if (requestType == accountList) {
            mView.showAccountList(null);
        }else if (requestType == updateOrderSetDetail) {
            ToastUtil.show("保存失败");
        }
    }
}
