/*
 * Sends the bank card submit and load requests and routes their results back to the view. Each
 * call shows a loading dialog and tags its request with a code. Both callbacks cancel the dialog
 * first, then branch on that code.
 */
package com.quarolix.zlhApp.ui.account.binding.addBankCard;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BankCardInfo;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

public class AddBankCardPresenter extends AddBankCardContract.Presenter {

    /**
     * Request codes that the callbacks compare; the two values must differ.
     */
    private static final int bindBank = 1;
    private static final int getBankInfo = 2;

    @Override
    public void onAttached() {

    }

    @Override
    public void addCard(String realName, String accNo, String bankName, String branchName, String province,String city, String district) {
        mView.showLoadingDialog("正在提交");
        netCallBack(Api.getInstance().service.userBankCard(realName, accNo, bankName, branchName, province,city,district), bindBank);
    }

    @Override
    public void getUserBankCard(){
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.getUserBankCard(UserComm.userToken()), getBankInfo);
    }

    @Override
    protected void onNetSuccessed(Object data, int requestCode) {
        mView.cancelLoadingDialog();
        if (requestCode == bindBank) {
            mView.addSuccess();
            // The success message is shown through addCardError right after addSuccess has asked
            // the activity to finish.
            mView.addCardError("绑定成功");
        }else if (requestCode == getBankInfo){
            BankCardInfo data1 = (BankCardInfo) data;
            mView.showBankCardinfo(data1);
        }
    }

    @Override
    protected void onNetFailed(boolean isNetError, int requestCode, BaseResponse data) {
        mView.cancelLoadingDialog();
        if (requestCode == bindBank) {
            mView.addCardError(data.getMessage());
        }else if (requestCode == getBankInfo){
            // Null makes the view keep its current fields, and the server message is then shown as
            // a toast.
            mView.showBankCardinfo(null);
            ToastUtil.show(data.getMessage());
        }
    }
}
