/*
 * Decides at attach time, from stored flags, whether the boot screen shows the guide or waits and
 * then moves on. The waiting path is a one-shot Rx timer whose subscription is kept through
 * addSubscription.
 */
package com.quarolix.zlhApp.ui.boot;

import com.common.lib.util.systemutil.SpUtils;
import com.quarolix.zlhApp.util.helper.RxSchedulers;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 开机界面 Presenter
 */

public class BootPresenter extends BootContract.Presenter {

    private boolean isFirstRun;

    @Override
    public void onAttached() {
        // The first start shows the guide pages, whose last page leads on; later starts jump on by themselves.
        isFirstRun = (boolean) SpUtils.getParam("isFirstRun", true);
        if (isFirstRun) {
            // The flag is cleared before the guide is shown, so every later start takes the timer
            // path even if this one is left early.
            SpUtils.setParam("isFirstRun", false);
            mView.showGuidePager();
            return;
        }
        // With check_ad2 stored as true the wait is 3000 ms; otherwise, including when it was
        // never stored, it is 1000 ms.
        startJumpToHome((boolean) SpUtils.getParam("check_ad2", false) ? 3000 : 1000);
    }

    @Override
    public void startJumpToHome(long delay) {
        addSubscription(Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<Long>io_main())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // isVip is always false here, so the view always goes on to the main or
                        // login page.
                        mView.jumpToNextPage(false);
                    }
                }));
    }

    protected boolean lockState() {
        // Reads the stored SafeState flag, which is false when it has never been saved.
        return (boolean) SpUtils.getParam("SafeState", false);
    }
}
