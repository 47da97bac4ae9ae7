/*
 * Turns each of the five appeal actions into a call on the shared Api service. Each call first
 * shows a loading dialog and carries a request code, so the shared success and failure callbacks
 * know which action finished. Both callbacks close the dialog and then route by code. The detail
 * goes to showAppealDetail, and text reply, image reply and intervention all report replySuccess.
 * Ending reports endAppealSuccess, and any failure shows the response message.
 */
package com.quarolix.zlhApp.ui.main.appeal.detail;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.AppealDetail;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;

public class AppealDetailPresenter extends AppealDetailContact.Presenter {
    /**
     * These are request codes. They must stay distinct, because the callbacks tell calls apart
     * only by this number.
     */
    private static final int getAppealDetail = 1;
    private static final int replyContent = 2;
    private static final int replyImage = 3;
    private static final int requestIntervention = 4;
    private static final int endAppeal = 5;

    @Override
    public void onAttached() {

    }

    @Override
    public void getAppealDetail(String complainId) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.getAppealDetail(complainId), getAppealDetail);
    }

    @Override
    public void replyContent(String complainId, String content) {
        mView.showLoadingDialog("提交回复...");
        netCallBack(Api.getInstance().service.replyContent(complainId, content), replyContent);
    }

    @Override
    public void replyImage(String complainId, File fileImg) {
        mView.showLoadingDialog("提交回复...");
        // MultipartUtil builds the upload body from the appeal id and the file.
        netCallBack(Api.getInstance().service.replyImage(MultipartUtil.replyImage(complainId, fileImg)), replyImage);
    }

    @Override
    public void requestIntervention(String complainId) {
        mView.showLoadingDialog("正在申请平台介入...");
        netCallBack(Api.getInstance().service.requestIntervention(complainId), requestIntervention);
    }

    @Override
    public void endAppeal(String complainId) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.endAppeal(complainId), endAppeal);
    }

    @Override
    protected void onNetSuccessed(Object data, int requestCode) {
        mView.cancelLoadingDialog();
        if (requestCode == getAppealDetail) {
            // The cast relies on the getAppealDetail service call producing an AppealDetail.
            AppealDetail response = (AppealDetail) data;
            mView.showAppealDetail(response);
        } else if (requestCode == replyContent) {
            mView.replySuccess();
        } else if (requestCode == replyImage) {
            mView.replySuccess();
        } else if (requestCode == requestIntervention) {
            // Intervention shares replySuccess, so on success the view simply reloads the detail.
            mView.replySuccess();
        } else if (requestCode == endAppeal) {
            mView.endAppealSuccess();
        }
    }

    @Override
    protected void onNetFailed(boolean netConnectFail, int requestCode, BaseResponse response) {
        mView.cancelLoadingDialog();
        if (requestCode == getAppealDetail) {
            // Passing null lets the view skip filling its fields. response must not be null here,
            // since getMessage is called on it.
            mView.showAppealDetail(null);
            ToastUtil.show(response.getMessage());
        } else if (requestCode == replyContent) {
            ToastUtil.show(response.getMessage());
        } else if (requestCode == replyImage) {
            ToastUtil.show(response.getMessage());
        } else if (requestCode == requestIntervention) {
            ToastUtil.show(response.getMessage());
        } else if (requestCode == endAppeal) {
            ToastUtil.show(response.getMessage());
        }
    }
}
