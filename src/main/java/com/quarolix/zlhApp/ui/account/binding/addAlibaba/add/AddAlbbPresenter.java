/*
 * Uploads an account-binding form and loads a goods category list for it. The category list is
 * requested as soon as the view attaches, and the form goes out as one multipart request that
 * carries two files. Both calls pass a request code to the shared network callbacks.
 * onNetSuccessed and onNetFailed then branch on that code to update the view.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba.add;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.util.List;

public class AddAlbbPresenter extends AddAlbbContract.Presenter {

    /**
     * Request codes that tag each call so the shared callbacks can tell the responses apart; the
     * two values must stay different.
     */
    private static final int GoodsCategoryListType = 2;
    private static final int addPddType = 3;

    @Override
    public void onAttached() {
        taskGoodsCategory();
    }
    @Override
    public void taskGoodsCategory() {
        netListCallBack(Api.getInstance().service.taskGoodsCategory(UserComm.userToken()), GoodsCategoryListType);
    }

    @Override
    public void addAlbb(String pddAccount, String pddPassword, String pddName, String pddMobile, String pddShopName, String pddShopUrl,
                          String pddIdCard, String pddBankCard, String pddBankName, String pddBranchName, String pddRemark,
                          File licenseFileFile, File pddIdCardFile, String shopType) {
        // The dialog opened here is closed only in the addPddType branches of the success and
        // failure callbacks.
        mView.showLoadingDialog("正在上传");
        netCallBack(Api.getInstance().service.addAlibb(MultipartUtil.addPdd(pddAccount, pddPassword, pddName, pddMobile, pddShopName, pddShopUrl,
                pddIdCard, pddBankCard, pddBankName, pddBranchName, pddRemark,
                licenseFileFile, pddIdCardFile, shopType)), addPddType);
    }

    @Override
    protected void onNetSuccessed(Object data, int requestCode) {
        if (requestCode == GoodsCategoryListType) {
            // Raw List cast: the success payload for this code is passed to the view unchanged.
            List goodsCategoryBean = (List) data;
            mView.showGoodsCategory(goodsCategoryBean);
        } else if (requestCode == addPddType) {
            mView.cancelLoadingDialog();
            mView.addSuccess();
            ToastUtil.show("绑定成功");
        }
    }

    @Override
    protected void onNetFailed(boolean isNetError, int requestCode, BaseResponse data) {
        if (requestCode == GoodsCategoryListType) {
            // Null lets the view show an empty category state before the server message appears.
            mView.showGoodsCategory(null);
            ToastUtil.show(data.getMessage());
        } else if (requestCode == addPddType) {
            mView.cancelLoadingDialog();
            ToastUtil.show(data.getMessage());
            // The dialog is closed and the message shown before the view is told of the error.
            mView.addErr();
        }
    }

}
