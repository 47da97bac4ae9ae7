/*
 * Base for dialogs built on an AlertDialog whose content view, gravity, window animation and
 * outside-touch behaviour come from overridable hooks. The constructor calls those hooks once to
 * build a full-width window with a transparent background. show, isShowing and cancel all tolerate
 * a null dialog and repeated calls.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quarolix.zlhApp.R;

/**
 * 自定义 dialog 的基类
 */
public abstract class BaseCustomDialog {

    protected Context mContext;
    private AlertDialog mDialog;

    /**
     * getView and the other hooks are called from inside this constructor, before any subclass
     * field initializer or constructor body runs, so overrides must not depend on subclass fields.
     * The back key cannot close the dialog; only an outside touch can, if the hook allows it.
     */
    BaseCustomDialog(Context context) {
        mContext = context;
        mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(getView(mContext));

        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());

        //noinspection ConstantConditions
        Window window = mDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets input fields inside the custom view bring up the
        // soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(getWindowAnimations());
        window.setAttributes(params);
        // The transparent background removes the default dialog frame, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        if (mDialog != null && !isShowing()) {
            mDialog.show();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void cancel() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    /** 对话框显示在屏幕的位置 */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /** 加载布局 */
    public abstract View getView(Context mContext);

    /** 对话框显示的动画效果 */
    protected int getWindowAnimations() {
        return R.style.dialogWindowAnim;
    }

    /** 点击屏幕取消 dialog 显示 */
    public boolean setCanceledOnTouchOutside() {
        return true;
    }

}
