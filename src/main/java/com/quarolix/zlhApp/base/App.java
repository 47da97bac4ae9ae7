/*
 * Application subclass of MultiDexApplication that stores itself in a static field in onCreate, so
 * getAppContext returns null until onCreate has run.
 */
package com.quarolix.zlhApp.base;

import android.support.multidex.MultiDexApplication;

import com.app.annotation.aspect.TimeLog;

public class App extends MultiDexApplication{
    private static App mApp;

    @Override
    @TimeLog
    public void onCreate() {
        super.onCreate();
        mApp = this;
    }

    public static App getAppContext(){
        return mApp;
    }


}
