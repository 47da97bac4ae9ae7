/*
 * Runs the identity card requests for the view. Each call shows a loading dialog and passes its
 * request to netCallBack with a numeric id. The success and failure callbacks close the dialog and
 * choose the follow-up step by that id.
 */
package com.quarolix.zlhApp.ui.account.binding.addIDCard;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.UserIdentity;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;

public class AddIDCardPresenter extends AddIDCardContract.Presenter {
    /**
     * The two ids only need to differ, so the callbacks can tell the upload from the fetch.
     */
    private static final int binduserIdentity = 1;
    private static final int getuserIdentity = 2;
    @Override
    void userIdentity(String name, String identityCode, File holdFile, File  frontFile,File backFile) {
        mView.showLoadingDialog("上传中...");
        // The name, the number and the three photo files go in one multipart body, and any null
        // file from the activity is passed on as it is.
        netCallBack(Api.getInstance().service.userIdentity( MultipartUtil.identityImageFile(name,
                identityCode,holdFile,frontFile,backFile)), binduserIdentity);
    }

    @Override
    void getUserIdentity() {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.getUserIdentity(UserComm.userToken()), getuserIdentity);
    }

    @Override
    public void onAttached() {

    }

    @Override
    protected void onNetFailed(boolean isNet, int requestId, BaseResponse baseResponse) {
        mView.cancelLoadingDialog();
        switch (requestId) {
            case binduserIdentity:
                ToastUtil.show(baseResponse.getMessage());
                break;
            case getuserIdentity:
                // A failed fetch sends null, which the view treats as having no saved record.
                mView.showUserIdentity(null);
                break;
        }
    }

    @Override
    protected void onNetSuccessed(Object result, int requestId) {
        mView.cancelLoadingDialog();
        switch (requestId) {
            case binduserIdentity:
                mView.addSuccess();
                ToastUtil.show("上传成功");
                break;
            case getuserIdentity:
                // Only the fetch result is read, cast to UserIdentity; the upload result is
                // ignored.
                UserIdentity userIdentity=(UserIdentity) result;
                mView.showUserIdentity(userIdentity);
                break;
        }
    }
}
