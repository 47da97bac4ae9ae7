/*
 * A BaseMvpActivity with the same TakePhoto wiring. One TakePhoto per activity is created lazily
 * and fed the creation, state-saving, activity-result and permission callbacks. The activity
 * receives the outcome through the TakeResultListener methods, which only log by default. It also
 * carries the protected string photoType. onSaveInstanceState writes it under the key "photoType",
 * and onCreate reads it back before the superclass runs.
 */
package com.quarolix.zlhApp.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.base.mvp.BasePresenter;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

/**
 * 需要选图/拍照的 MVP Activity基类：提供 getTakePhoto()，并把选图结果回调到
 * takeSuccess / takeFail / takeCancel（子类重写时先调 super）。
 *
 * @param <P> Present实现
 */
public abstract class BasePhotoMvpActivity<P extends BasePresenter> extends BaseMvpActivity<P>
        implements TakePhoto.TakeResultListener {

    private static final String TAG = "BasePhotoMvpActivity";

    private TakePhoto takePhoto;

    /**
     * The slot the running pick fills. It is kept across recreation, so a result that arrives
     * after the screen was rebuilt still finds its slot.
     */
    protected String photoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 先恢复 TakePhoto 的状态，子类在 init 中即可使用
        getTakePhoto().onCreate(savedInstanceState);
        // Restored before super.onCreate, so code that runs from there already sees the value. On
        // a fresh start, with no bundle, it stays null.
        if (savedInstanceState != null) {
            photoType = savedInstanceState.getString("photoType");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        // A null photoType is written as null and reads back as null.
        outState.putString("photoType", photoType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result before super does, whatever the request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach super first and then TakePhoto.
        getTakePhoto().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created on first use with this activity as both host and listener; every later call
            // returns the same instance.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Logs only the number of images returned.
        Log.d(TAG, "takeSuccess：" + result.getImages().size());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.d(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.d(TAG, "takeCancel");
    }
}
