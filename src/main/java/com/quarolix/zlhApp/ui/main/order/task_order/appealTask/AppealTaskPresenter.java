/*
 * Loads the appeal-type dictionary when the view attaches and submits appeals as multipart
 * requests, sending both results back to the view. Each request is tagged with a type constant,
 * and onNetSuccessed and onNetFailed use that tag to choose their handling. Both callbacks first
 * dismiss the loading dialog that the request opened.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.appealTask;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.util.List;

public class AppealTaskPresenter extends AppealTaskContract.Presenter {

    /**
     * Request tags passed to netCallBack; they must stay distinct so the callbacks can tell the
     * two requests apart.
     */
    private final static int sendAppeal = 1;
    private final static int dictList = 2;



    /**
     * 发送申诉
     * @param orderNo
     * @param complaintObject
     * @param complaintType
     * @param complaintImg
     * @param complaintImg2
     */
    @Override
    public void sendAppeal(String orderNo, String complaintObject, String complaintType, File complaintImg, File complaintImg2) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.sendAppeal(MultipartUtil.sendAppealInfo(orderNo, complaintObject, complaintType, complaintImg,complaintImg2)), sendAppeal);
    }

    @Override
    protected void onNetSuccessed(Object data, int type) {
        mView.cancelLoadingDialog();
        if (type == dictList) {
            // The unchecked cast assumes the dictList request returns a list of DictList.
            List<DictList> listbean = (List<DictList>) data;
            mView.showCancelList(listbean);
        } else if (type == sendAppeal) {
            ToastUtil.show("申诉成功");
            mView.sendSuccess();
        }
    }

    @Override
    protected void onNetFailed(boolean isComplete, int type, BaseResponse response) {
        mView.cancelLoadingDialog();
        if (type == dictList) {
            // Passing null makes the view keep whatever list it already holds.
            mView.showCancelList(null);
            ToastUtil.show(response.getMessage());
        } else if (type == sendAppeal) {
            ToastUtil.show(response.getMessage());
        }
    }

    @Override
    public void onAttached() {
        mView.showLoadingDialog();
        // "complaint_type" selects the dictionary whose entries fill the appeal-type picker.
        netCallBack(Api.getInstance().service.dictList("complaint_type"), dictList);//适用类型接口
    }


}
