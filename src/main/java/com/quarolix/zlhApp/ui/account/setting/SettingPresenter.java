/*
 * Runs the settings screen's background work. An avatar upload is handed to netCallBack, and
 * onNetSuccessed and onNetFailed close the loading dialog and show the new picture URL or the
 * error message. Cache clearing is a fixed three-second timer that then tells the view to refresh.
 */
package com.quarolix.zlhApp.ui.account.setting;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.util.FileUtil;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.RxSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class SettingPresenter extends SettingContract.Presenter {
    // 上传用户头像
    @Override
    void sendUploadPicRes(File imgFile) {
        // A null file only shows a toast and opens no dialog, so there is no dialog to cancel on
        // that path.
        if (imgFile != null) {
            mView.showLoadingDialog("上传中...");
            Observable<BaseResponse<String>> netObservable =
                    Api.getInstance().service.uploadPic(MultipartUtil.createHeadImg(imgFile));
            netCallBack(netObservable);
        } else {
            ToastUtil.show("图片为空");
        }
    }

    @Override
    void clearData() {
        mView.showLoadingDialog("正在清理缓存...");

        // The wait itself deletes nothing, because the activity removes the files before calling.
        // After 3000 ms it dismisses the dialog, refreshes the size and shows a toast.
        addSubscription(Observable.timer(3000, TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                mView.cancelLoadingDialog();
                mView.clearSuccess();
                ToastUtil.show("清理成功");
            }
        }));
    }

    @Override
    protected void onNetSuccessed(Object result, int what) {
        mView.cancelLoadingDialog();
        // 上传用户头像
        if (result != null) {
            String imgUrl = (String) result;
            FileUtil.deleteAllSaveFile();
            mView.showHeadPic(imgUrl);
        }

    }

    @Override
    protected void onNetFailed(boolean netWork, int code, BaseResponse resultEntity) {
        mView.cancelLoadingDialog();
        // resultEntity is read directly here, so this path expects a non-null response.
        ToastUtil.show(resultEntity.getMessage());
    }

    @Override
    public void loginOut() {

    }

    @Override
    public void onAttached() {

    }

}
