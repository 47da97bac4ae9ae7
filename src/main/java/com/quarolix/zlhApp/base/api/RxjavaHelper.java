/*
 * Holds, in a class that cannot be instantiated, an RxJava 1 Transformer that moves subscription
 * onto the io scheduler and delivery onto the Android main thread. Apply it with compose to each
 * request observable.
 */
package com.quarolix.zlhApp.base.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 线程切换帮助类
 */
public class RxjavaHelper {

    private RxjavaHelper() {
    }

    /**
     * 在 io 线程执行请求，在主线程接收结果
     */
    public static <T> Observable.Transformer<T, T> observeOnMainThread() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // subscribeOn decides where the upstream work runs, and observeOn decides where
                // subscribers receive items.
                return tObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
