/*
 * Wraps an AlertDialog that shows a three-button bottom sheet and passes the choice on to a
 * TakePhoto instance. Each button dismisses the dialog first. Camera then starts a capture into a
 * cache file, and album starts a single or multiple gallery pick depending on the limit. Without a
 * TakePhoto, every button only dismisses.
 */
package com.quarolix.zlhApp.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quarolix.zlhApp.R;

import org.devio.takephoto.app.TakePhoto;

import java.io.File;

/**
 * 底部弹出的选图对话框：拍照 / 从相册选择 / 取消。
 * 先用 {@link #onClick(TakePhoto, int)} 交入 TakePhoto 和可选张数，再 {@link #show()}；
 * 结果由 TakePhoto 回调给宿主 Activity（takeSuccess 等）。
 */
public class BottomDialog implements View.OnClickListener {

    private final Activity mActivity;
    private final AlertDialog mDialog;
    private final View mContentView;
    private TakePhoto mTakePhoto;
    /**
     * Defaults to a single-image gallery pick until onClick(TakePhoto, int) sets a limit.
     */
    private int mLimit = 1;

    public BottomDialog(Activity activity) {
        this.mActivity = activity;
        mContentView = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_dialog, null);
        mContentView.findViewById(R.id.tv_bottom_dialog_camera).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_bottom_dialog_album).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_bottom_dialog_cancel).setOnClickListener(this);
        mDialog = new AlertDialog.Builder(activity).create();
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 设置本次选图用的 TakePhoto 和最多可选张数（大于 1 时相册多选）。
     */
    public void onClick(TakePhoto takePhoto, int limit) {
        this.mTakePhoto = takePhoto;
        this.mLimit = limit;
    }

    public void show() {
        // A second show while the dialog is visible is ignored, so the window setup below runs
        // once per display.
        if (mDialog.isShowing()) {
            return;
        }
        // AlertDialog 在 show() 时才装入自己的内容，自定义布局要在 show() 之后设置
        mDialog.show();
        mDialog.setContentView(mContentView);
        // Gives a full-width, content-height window anchored to the bottom, with a transparent
        // background so only the layout's own shape shows.
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopAnimationSilideButtom);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        // Dismisses for every button before acting, including when no TakePhoto was set.
        dismiss();
        int id = v.getId();
        if (mTakePhoto == null || id == R.id.tv_bottom_dialog_cancel) {
            return;
        }
        if (id == R.id.tv_bottom_dialog_camera) {
            // 照片先写到应用的外部缓存目录
            File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
            File file = new File(dir, "takephoto_" + System.currentTimeMillis() + ".jpg");
            mTakePhoto.onPickFromCapture(Uri.fromFile(file));
        } else if (id == R.id.tv_bottom_dialog_album) {
            // A limit of 1, 0 or a negative number opens the single-pick gallery.
            if (mLimit > 1) {
                mTakePhoto.onPickMultiple(mLimit);
            } else {
                mTakePhoto.onPickFromGallery();
            }
        }
    }
}
