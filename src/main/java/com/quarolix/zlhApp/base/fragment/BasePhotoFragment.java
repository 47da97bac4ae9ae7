/*
 * A BaseFragment that owns a lazily created TakePhoto bound to this fragment. It forwards
 * onCreate, onSaveInstanceState, onActivityResult and onRequestPermissionsResult into that
 * TakePhoto. TakePhoto reports back through the TakeResultListener methods, which only log by
 * default. Every path reaches the instance through getTakePhoto, so the first lifecycle call
 * creates it.
 */
package com.quarolix.zlhApp.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.lib.util.systemutil.Log;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

/**
 * 需要选图/拍照的 Fragment 基类：提供 getTakePhoto()（选图页面由本 fragment 打开，结果回到本 fragment），
 * 并把选图结果回调到 takeSuccess / takeFail / takeCancel（子类重写时先调 super）。
 */
public abstract class BasePhotoFragment extends BaseFragment implements TakePhoto.TakeResultListener {

    private static final String TAG = "BasePhotoFragment";

    private TakePhoto takePhoto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, restoring the state written by onSaveInstanceState; a fresh
        // start passes null.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes TakePhoto's state into the bundle that onCreate receives after recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to TakePhoto before super, whatever its request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach TakePhoto after super.
        getTakePhoto().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The first call creates it with this fragment as both host and listener; every later
            // call gets the same instance.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Logs only the count of returned images.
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
