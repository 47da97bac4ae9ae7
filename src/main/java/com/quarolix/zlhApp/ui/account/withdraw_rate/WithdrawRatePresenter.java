/*
 * Presenter that requests a page of withdrawal records through the shared Api service and reports
 * the outcome to the view. The request goes to netCallBack, and the result returns in
 * onNetSuccessed or onNetFailed. Success takes the list out of the WithdrawalsRecord response;
 * failure sends null to the view and shows the server message as a toast.
 */
package com.quarolix.zlhApp.ui.account.withdraw_rate;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.WithdrawalsRecord;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

public class WithdrawRatePresenter extends WithdrawRateContract.Presenter {
    @Override
    public void userWithdrawalsRecord(int page, int limit, String startTime, String endTime) {
        netCallBack(Api.getInstance().service.userWithdrawalsRecord(page,limit,startTime,endTime));
    }

    /**
     * 提现记录请求成功后执行此回调
     */
    @Override
    protected void onNetSuccessed(Object object, int event) {
        // event is not checked, so every success is treated as a WithdrawalsRecord response.
        WithdrawalsRecord object1 = (WithdrawalsRecord) object;
        List<WithdrawalsRecord.list> RegularProductList = object1.getList();
        mView.showWithdrawalsRecord(RegularProductList);
    }

    /**
     * 任意请求失败后的回调
     */
    @Override
    protected void onNetFailed(boolean object, int event, BaseResponse MODEL) {
        // Null tells the view that no data came back, and the view then leaves refreshTime
        // unchanged.
        mView.showWithdrawalsRecord(null);
        ToastUtil.show(MODEL.getMessage());
    }

    @Override
    public void onAttached() {

    }
}
