/*
 * Provides a reusable Transformer, applied with compose, that runs the source on the io scheduler
 * and delivers results on the Android main thread.
 */
package com.quarolix.zlhApp.util.helper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 线程切换
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * 在 io 线程订阅，在主线程观察：observable.compose(RxSchedulers.&lt;T&gt;io_main())
     */
    public static <T> Observable.Transformer<T, T> io_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn sets where the source runs, and observeOn switches the thread for
                // everything downstream, so subscriber callbacks can touch views.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
