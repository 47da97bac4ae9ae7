/*
 * Drives a store-binding form. When attached it loads the goods category list, and on submit it
 * sends the form fields and two files as one multipart upload. Each request goes through the base
 * class's network helpers with a request-type tag, and the success and failure callbacks branch on
 * that tag to update the view. Only the upload shows a loading dialog, and it is dismissed on both
 * success and failure.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd.add;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.util.List;

public class AddPddPresenter extends AddPddContract.Presenter {

    /**
     * The tags must differ, since both callbacks pick their branch by comparing against them.
     */
    private static final int GoodsCategoryListType = 2;
    private static final int addPddType = 3;

    @Override
    public void taskGoodsCategory() {
        netListCallBack(Api.getInstance().service.taskGoodsCategory(UserComm.userToken()), GoodsCategoryListType);
    }

    @Override
    public void addPdd(String province, String city, String area, String address, String lng, String name, String bankCard, String ifscCode, String phone, String type, String goodsImg, File account, File load, String password) {
        mView.showLoadingDialog("正在上传");
        netCallBack(Api.getInstance().service.addPdd(MultipartUtil.addPdd(province, city, area, address, lng, name, bankCard, ifscCode, phone, type, goodsImg, account, load, password)), addPddType);
    }

    @Override
    protected void onNetSuccessed(Object result, int requestType) {
        if (requestType == GoodsCategoryListType) {
            // Raw cast: the category request is expected to yield a List, and anything else throws
            // ClassCastException here.
            List list = (List) result;
            ((AddPddContract.View) mView).showGoodsCategory(list);
        } else if (requestType == addPddType) {
            mView.cancelLoadingDialog();
            mView.addSuccess();
            ToastUtil.show("绑定成功");
        }
    }

    @Override
    protected void onNetFailed(boolean isShowError, int requestType, BaseResponse baseResponse) {
        if (requestType == GoodsCategoryListType) {
            ((AddPddContract.View) mView).showGoodsCategory(null);
            ToastUtil.show(baseResponse.getMessage());
        } else if (requestType == addPddType) {
            mView.cancelLoadingDialog();
            ToastUtil.show(baseResponse.getMessage());
            mView.addErr();
        }
    }

    @Override
    public void onAttached() {
        // Categories are requested as soon as the presenter attaches, before the user touches the
        // form.
        taskGoodsCategory();
    }
}
