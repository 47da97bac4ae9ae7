/*
 * Presenter for the main screen that handles avatar upload, fetching web-page paths and checking
 * for an app update. The upload and path calls go through the Retrofit-style Api service as RxJava
 * streams added to mCompositeSubscription and observed on the main thread. Their results leave as
 * EventBus messages, SpUtils entries or toasts, not view calls. The update check goes through OkGo
 * instead and calls the view's upDate only when the server reports a newer build.
 */
package com.quarolix.zlhApp.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.common.lib.util.systemutil.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.quarolix.zlhApp.base.App;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.api.RxjavaHelper;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.H5Path;
import com.quarolix.zlhApp.entity.Update;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.LogUtils;
import com.quarolix.zlhApp.util.MapSingleton;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.constants.AppInfo;

import java.io.File;

public class MainPresenter extends MainContract.Presenter {

    /**
     * onNetSuccessed stops right after logging when it sees this request type.
     */
    private static final int REQUESTTYPE_APPVERSION = 2;
    public static final int refreshToken = 1;         // 刷新token
    public static final int UploadHead = 3;         // 上传头像
    /**
     * The one request type that reaches the switch in onNetSuccessed.
     */
    public static final int update = 77;

    /**
     * A single Gson shared by the OkGo update callback and the base-class network callbacks.
     */
    Gson gson = new Gson();

    @Override
    public void getUserInfo() {
    }

    @Override
    public void getUserInfoByToken() {
    }

    @Override
    public void uploadPic(File file) {
        mCompositeSubscription.add(Api.getInstance().service
                .uploadPic(MultipartUtil.createHeadImg(file))
                .compose(RxjavaHelper.observeOnMainThread())
                .subscribe(response -> {
                            // Listeners on UpdateUserImg get the returned data on success and an
                            // empty string on any failure, so an empty payload means the upload
                            // failed.
                            if (isSuccessed(response)) {
                                String data = response.getData();
                                EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.UpdateUserImg, data));
                            } else {
                                // A logout response runs loginOut first, and then the empty-string
                                // event and the toast follow as for any other failure.
                                if (isLoginOut(response)) loginOut(response);
                                EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.UpdateUserImg, ""));    //失败通知应用一下
                                ToastUtil.show(response.getMessage());
                            }
                        }, (Throwable e) -> {
                            EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.UpdateUserImg, ""));//失败通知应用一下
                            // Request type -1 marks the error as belonging to no numbered request.
                            parseThrowable(e, -1);
                            ToastUtil.show(e.getMessage());
                        }
                ));
    }

    @Override
    public void getH5Path() {
        mCompositeSubscription.add(Api.getInstance().service
                .h5Path(UserComm.userToken())
                .compose(RxjavaHelper.observeOnMainThread())
                .subscribe(response -> {
                            if (isSuccessed(response)) {
                                H5Path h5Path = response.getData();
                                // The paths are stored under "notice_path" and "invite_ath", and
                                // readers must use these exact keys.
                                SpUtils.setParam("notice_path",h5Path.getNoticePath());
                                SpUtils.setParam("invite_ath",h5Path.getInvitePath());
                            } else if (isLoginOut(response)) {
                                ToastUtil.show(response.getMessage());
                            }
                        }, (Throwable e) -> {
                            parseThrowable(e, -1);
                            ToastUtil.show(e.getMessage());
                        }
                ));
    }

    @Override
    public void getUpdate() {

        // MapSingleton is a shared map, so it is cleared first to make the request carry only
        // versionType=1 when params reads it on the next lines.
        MapSingleton.getInstance().clear();
        MapSingleton.getInstance().put("versionType","1");

        // The app-context tag lets OkGo cancel this request by tag.
        OkGo.<String>get(NetCommInfo.UrlInfo.BaseUrl+"api/app")
                .tag(App.getAppContext())
                .params(MapSingleton.getInstance())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Update update = gson.fromJson(response.body(), Update.class);
                        // Only code 1 counts. With an installed versionCode of 5, a comparisonSize
                        // of 6 calls upDate, while 5 or lower does nothing.
                        if (update.getCode() == 1) {
                            int versionCode = getPackageInfo(App.getAppContext()).versionCode;
                            if (versionCode < update.getData().getComparisonSize()) {
                                mView.upDate(update);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                    }

                });


    }


    @Override
    protected void onNetSuccessed(Object data, int requestType) {

        // Every response is parsed as Update and logged before the request type is checked.
        LogUtils.e("======111=>" + gson.fromJson(data.toString(), Update.class).toString());


        if (requestType == REQUESTTYPE_APPVERSION) return;
        Update update;
        switch (requestType) {

            case MainPresenter.update:
                update = gson.fromJson(data.toString(), Update.class);
                break;
        }
    }

    //获取当前版本信息
    private PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Only versionCode is read from the result, and if the lookup throws, the stack trace
            // is printed and null is returned.
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    protected void onNetFailed(boolean isTimeout, int requestType, BaseResponse response) {

        LogUtils.e("======111=>" + gson.toJson(response));
        // Every failure, whatever its request type, posts false under UpdataMinePage.
        EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.UpdataMinePage, false));//失败通知应用一下
    }

    @Override
    public void onAttached() {

    }
}
