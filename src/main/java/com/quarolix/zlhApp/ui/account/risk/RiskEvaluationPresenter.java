/*
 * Implements the risk presenter: each request shows a loading dialog, a network success closes it
 * and passes the data to the view as a RiskListEntity, and a failure only closes the dialog.
 */
package com.quarolix.zlhApp.ui.account.risk;

import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.RiskListEntity;

public class RiskEvaluationPresenter extends RiskEvaluationContract.Presenter {

    private static final int getRisk = 1;

    @Override
    protected void onNetSuccessed(Object data, int tag) {
        mView.cancelLoadingDialog();
        // The cast ignores tag, so any success whose data is not a RiskListEntity fails here.
        mView.risk((RiskListEntity) data);
    }

    @Override
    protected void onNetFailed(boolean successd, int tag, BaseResponse response) {
        mView.cancelLoadingDialog();
    }

    @Override
    public void getRisk(String token, String type) {
        mView.showLoadingDialog();
    }

    @Override
    public void upRisk(String answers) {
        // Unlike getRisk, this shows a dialog with a "submitting" message.
        mView.showLoadingDialog("正在提交...");
    }
    @Override
    public void onAttached() {


    }
}
