/*
 * A bottom dialog offers camera capture or a gallery pick, sends the chosen image through a crop
 * step, and reports the resulting file to a ChooseImgCallBack. Picking an option dismisses the
 * dialog, sets isChooseIng and starts an activity with request code 10025 (camera) or 10026
 * (gallery). The host Activity must forward its onActivityResult here; that method starts a crop
 * with request 10027 and, when the crop returns, delivers the file. The static
 * currentDisposeOnActivityResult lets several instances share one Activity: only the instance
 * whose mCurrentDisposeTag equals it handles results.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.common.lib.util.UriUtil;
import com.common.lib.util.viewutil.DisplayUtil;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.util.FileUtil;

import java.io.File;
import java.lang.ref.WeakReference;

@SuppressWarnings({"unused", "SameReturnValue", "WeakerAccess", "FieldCanBeLocal", "SameParameterValue"})
public class DialogForChooseImg implements View.OnClickListener {

    private View popupView;
    private Dialog popupWindow;

    private ChooseImgCallBack callback;                     // 获取图片回调
    // The Context is held weakly, and every use casts it to Activity, so the constructor must
    // receive an Activity; get() returns null once the Activity has been collected.
    private WeakReference<Context> weakReference;           // 持有弱引用
    private Object tag;                                     // 要加到Dialog上的Tag 可有可无  详见 getTag();
    private String mCurrentDisposeTag;

    WindowManager wm;

    // Crop output size in dp, converted to pixels with dip2px when a crop starts; it stays 800 by
    // 800 unless setCropRect is called.
    private int w = 800;
    private int h = 800;
    // Shared by all instances; the host sets it to the tag of the instance that should consume the
    // next result. An instance whose mCurrentDisposeTag is null never handles a result, because
    // equals(null) is false.
    public static String currentDisposeOnActivityResult = "";


    public DialogForChooseImg(Context context) {
        this.weakReference = new WeakReference<Context>(context);
        popupView = LayoutInflater.from(context).inflate(R.layout.layout_popwind_upload_pic, null);
        popupWindow = new AlertDialog.Builder(context).create();
        popupWindow.setCancelable(false);
        popupWindow.setCanceledOnTouchOutside(true);
        initView();
    }

    public DialogForChooseImg setCropRect(int w, int h) {
        this.w = w;
        this.h = h;
        return this;
    }


    private void initView() {

        popupView.setOnClickListener(this);
        popupView.findViewById(R.id.dialog_account_info_alterForPhoto).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_account_info_alterForFile).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_account_info_alterToCancle).setOnClickListener(this);
    }

    public DialogForChooseImg setSelectPicListener(ChooseImgCallBack callback) {
        Context context = weakReference.get();
        this.callback = callback;
        return this;
    }

    public DialogForChooseImg setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public String getCurrentDisposeTag() {
        return mCurrentDisposeTag;
    }

    public void setCurrentDisposeTag(String currentDisposeTag) {
        this.mCurrentDisposeTag = currentDisposeTag;
    }


    @Override
    public void onClick(View v) {
        // Dismiss runs first, and dismiss resets isChooseIng, so each case sets the flag after it;
        // taps on the background or the cancel button only close the dialog.
        dismiss();
        Context context = weakReference.get();
        switch (v.getId()) {

            case R.id.dialog_account_info_alterForPhoto:

                isChooseIng = true;
                // Starts the camera with request 10025; the 10025 result branch then expects
                // FileUtil.getImageUri to hold the capture target.
                FileUtil.choseHeadImageFromCamera((Activity) context, 10025);

                break;

            case R.id.dialog_account_info_alterForFile:
                isChooseIng = true;
                FileUtil.choseHeadImageFromGallery((Activity) context, 10026);
                break;
        }
    }


    /* ════════════════════════ 框框控制 start ════════════════════════ */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void show() {
        if (!isShow()) {
            Context context = weakReference.get();
            popupWindow.show();
            // The content view is set after show() so that it replaces the layout AlertDialog
            // installs on first show; the window attributes are applied again on every show.
            popupWindow.setContentView(popupView);
            Window window = popupWindow.getWindow();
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
        if (isShow()) {
            popupWindow.dismiss();
            // The flag is reset only if the dialog was actually showing; once an option is picked
            // the dialog is already hidden, so later dismiss calls leave the pending choice alone.
            isChooseIng = false;
        }
    }

    public void showAndMiss() {
        if (!isShow()) {
            show();
        } else {
            dismiss();
        }
    }
    /* ════════════════════════ 框框控制 end   ════════════════════════ */


    /**
     * 只有当 currentDisposeOnActivityResult 等于 mCurrentDisposeTag 才处理请求
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This tag filter comes before everything else, so an instance that does not match never
        // touches its pending state.
        if (!currentDisposeOnActivityResult.equals(mCurrentDisposeTag)) {
            return;
        }
        Context context = weakReference.get();

        // While no choice is pending, results are ignored, including results for other components'
        // request codes.
        if (isChooseIng) {
            switch (requestCode) {
                case 10025:
                    // A cancelled or failed camera activity goes through cancleChoose, which
                    // reports failure to the callback.
                    if (resultCode != Activity.RESULT_OK) {
                        cancleChoose();
                        break;
                    }
                    if (FileUtil.getImageUri() != null) {
                        FileUtil.cropRawPhotoForBigPic((Activity) context,
                                DisplayUtil.dip2px(context, w), DisplayUtil.dip2px(context, h),
                                FileUtil.getImageUri(),
                                10027);
                    } else {
                        isChooseIng = false;
                        if (callback != null)
                            callback.onChooseImgResponse(this, false, null);

                        Toast.makeText(context, "拍照保存失败，请检测sd卡是否已满。", Toast.LENGTH_SHORT).show();

                    }
                    break;
                case 10026:

                    if (data != null) {
                        String filePath = "";
                        // URIs whose path contains "/external" are resolved through the media DATA
                        // column; other URIs go through UriUtil, and any exception there leaves
                        // filePath empty.
                        if (data.getData().getPath().contains("/external")) {
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            Cursor cursor = context.getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                            filePath = cursor.getString(columnIndex);
                            cursor.close();
                        } else {
                            try {
                                filePath = UriUtil.getRealPathFromUri(context, data.getData());
                            } catch (Exception e) {

                            }
                        }


                        // When no file path was found, the original content URI is cropped;
                        // otherwise a file URI is built from the path.
                        FileUtil.cropRawPhotoSaveLocation((Activity) context,
                                DisplayUtil.dip2px(context, w), DisplayUtil.dip2px(context, h),
                                TextUtils.isEmpty(filePath) ? data.getData() : Uri.fromFile(new File(filePath)),
                                10027);
                    } else {
                        isChooseIng = false;
                        if (callback != null)
                            callback.onChooseImgResponse(this, false, null);
                    }
                    break;

                case 10027:

                    if (data != null) {
                        File file;
                        // There are two crop outcomes. If FileUtil says the crop was saved to a
                        // location, its static fileName is the result; otherwise the cropped
                        // bitmap comes back in the "data" extra and saveCropPic writes it to a
                        // file.
                        if (FileUtil.IsCorpSaveLocation()) {
                            file = FileUtil.fileName;
                        } else {
                            Bitmap mBitmap;
                            mBitmap = data.getExtras().getParcelable("data");
                            if (mBitmap == null) {
                                // A missing bitmap is reported as a failure; returning here has
                                // the same effect as breaking, since nothing follows the switch.
                                cancleChoose();
                                return;
                            }
                            file = FileUtil.saveCropPic(mBitmap);
                        }

                        if (callback != null)
                            callback.onChooseImgResponse(this, true, file);
                    } else {
                        isChooseIng = false;
                        if (callback != null)
                            callback.onChooseImgResponse(this, false, null);
                    }

                    break;
            }
        }
    }

    // Set when an option is picked, and cleared on each failure path and when a showing dialog is
    // dismissed; onActivityResult does nothing while it is false.
    protected boolean isChooseIng = false;

    // Shared failure path: clears the pending flag and reports success false with a null file.
    private void cancleChoose() {
        isChooseIng = false;
        if (callback != null)
            callback.onChooseImgResponse(this, false, null);
    }


    // Receives success true with the cropped file, or false with null after a cancel, missing
    // result data or a failed capture.
    public interface ChooseImgCallBack {

        void onChooseImgResponse(DialogForChooseImg dialogForChooseImg, boolean success, File cropFile);
    }

}
