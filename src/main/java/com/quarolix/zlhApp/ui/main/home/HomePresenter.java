/*
 * Loads the first page of system notices for the home view, and runs a one-shot five-second timer
 * that tells the view to hide the first-run bubble. Each request goes through netCallBack with a
 * flag, and the flag comes back in onNetSuccessed or onNetFailed so the result can be routed.
 * Loading starts as soon as the presenter is attached.
 */
package com.quarolix.zlhApp.ui.main.home;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.HomeEntity;
import com.quarolix.zlhApp.entity.SysNotice;
import com.quarolix.zlhApp.util.helper.RxSchedulers;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HomePresenter extends HomeContract.Presenter {
    public static final int showBanner = 0x1;
    public static final int showNotice = 0x2;

    @Override
    protected void onNetSuccessed(Object obj, int flag) {
        // Only the notice list is filled on a fresh entity. Other flags fall through without
        // updating the view.
        HomeEntity homeEntity=new HomeEntity();
        switch (flag) {
            case showNotice:
                homeEntity.setNotice(((SysNotice)obj).getList());
                mView.showHomePage(homeEntity);
                break;
        }
    }

    @Override
    protected void onNetFailed(boolean isWeakNetwork, int flag, BaseResponse response) {
        Log.d("infoa","打印："+response.getMessage()+response.getCode());
        // A failure for any flag sends null, which the view treats as nothing to show.
        mView.showHomePage(null);
    }
    @BusRegister
    @Override
    public void onAttached() {
        getHomePage();
    }

    @BusUnRegister
    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getHomePage() {
        // The showNotice flag lets onNetSuccessed cast the result to SysNotice.
        netCallBack(Api.getInstance().service.sysNotice(1,10),showNotice);
    }

    @Override
    public void bubble() {
        // The timer emits once after 5000 ms and then calls hiddenBubble on the main thread. The
        // subscription is registered through addSubscription with the presenter's others.
        Subscription loopSub = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<Long>io_main()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.hiddenBubble();
                    }
                });
        addSubscription(loopSub);
    }
}
