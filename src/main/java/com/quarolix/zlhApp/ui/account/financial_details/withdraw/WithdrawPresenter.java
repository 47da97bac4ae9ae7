/*
 * Turns the screen's two requests into API calls and routes each reply back by a tag. Each request
 * shows a loading dialog and hands the service call and its tag to netCallBack; the success or
 * failure callback closes the dialog and acts by tag. Account info goes to showWithdrawalsInfo,
 * while a completed withdrawal shows a toast, tells the view and posts a WithdrawSuccess event on
 * the event bus.
 */
package com.quarolix.zlhApp.ui.account.financial_details.withdraw;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.WithdrawalsInfo;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.constants.AppInfo;

public class WithdrawPresenter extends WithdrawContract.Presenter {

    /**
     * The two tags only need to differ; they tell onNetSuccessed and onNetFailed which request a
     * reply belongs to.
     */
    private static final int userWithdrawalsRecord = 0x01;//提现信息
    private static final int getWithdraw = 0x02;//提现

    @Override
    public void userWithdrawalsRecord(String withdraw_type) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.userWithdrawalsInfo(withdraw_type),userWithdrawalsRecord);
    }

    @Override
    public void getWithdraw(String withdraw_money,String withdraw_type,String password) {
        mView.showLoadingDialog("正在提现...");
        netCallBack(Api.getInstance().service.getWithdraw(withdraw_money,withdraw_type,password),getWithdraw);
    }

    @Override
    public void onAttached() {

    }

    @Override
    protected void onNetSuccessed(Object obj, int tag) {
        mView.cancelLoadingDialog();
        //绑定银行卡信息
        if (tag == userWithdrawalsRecord) {
            // The cast relies on the info request's reply object being a WithdrawalsInfo.
            WithdrawalsInfo info = (WithdrawalsInfo) obj;
            mView.showWithdrawalsInfo(info);
        }else if (tag==getWithdraw){
            ToastUtil.show("提现成功");
            mView.showWithdrawSuccess();
            // The event carries no payload; it tells other listeners on the bus that a withdrawal
            // went through.
            EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.WithdrawSuccess,null));
        }
    }

    @Override
    protected void onNetFailed(boolean isNetFailed, int tag, BaseResponse baseResponse) {
        mView.cancelLoadingDialog();
        if (tag == userWithdrawalsRecord) {
            // Null makes the view keep its current contents; the server's message is then shown as
            // a toast.
            mView.showWithdrawalsInfo(null);
            ToastUtil.show(baseResponse.getMessage());
        }else if (tag==getWithdraw){
            ToastUtil.show(baseResponse.getMessage());
        }
    }
}
