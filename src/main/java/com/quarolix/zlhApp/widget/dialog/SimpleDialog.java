/*
 * A BaseDialog whose content area is a single TextView built in getContentView, with chained
 * setters that edit it and return this. The static helpers create, fill and show a dialog with the
 * top hidden and auto-exit on button click enabled. ShowDialogOne also hides the cancel button.
 * mtextView is null until getContentView has run, so the setters rely on BaseDialog having called
 * it first.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.lib.dialog.BaseDialog;
import com.quarolix.zlhApp.R;

/**
 * 使用说明：
 * <p>
 * <p>
 * new SimpleDialog(getActivity())
 * .setContextTex("msg")
 * .setCancleBtnVisibity(false) 是否显示取消按钮
 * .setTopVisibility(false) 是否显示顶部标题
 * .show();
 */

public class SimpleDialog extends BaseDialog {
    /**
     * Protected so subclasses can style the same view the setters change.
     */
    protected TextView mtextView;

    public SimpleDialog(Context context) {
        super(context);
    }


    /**
     * 设置文本是否可以滑动
     */
    public SimpleDialog setTexIsSlide(boolean isSlide) {

        // True installs the shared scrolling movement method; false sets null, which removes
        // scrolling.
        mtextView.setMovementMethod(isSlide?ScrollingMovementMethod.getInstance():null) ;

        return this;
    }


    @Override

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected View getContentView(LayoutInflater inflater) {
        // A new view is created on each call, replacing any earlier reference held in mtextView.
        mtextView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mtextView.setLayoutParams(params);
        mtextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mtextView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        // Keeps the current extra spacing and multiplies line height by 1.3, so 16sp text gets
        // about 1.3 times its normal line height.
        mtextView.setLineSpacing(mtextView.getLineSpacingExtra(), 1.3f);
        return mtextView;
    }

    /**
     * 设置主体内容
     */
    public SimpleDialog setContextTex(String msg) {
        mtextView.setText(msg);
        return this;
    }

    /**
     * 獲取TEXT
     */
    public String getContextTex() {
        return mtextView.getText().toString();
    }

    /**
     * 改变提示汶字的颜色
     */
    public SimpleDialog setContextTexColor(int color) {
        mtextView.setTextColor(color);
        return this;
    }

    /**
     * 獲取颜色
     */
    public int getContextTexColor() {
        return mtextView.getCurrentTextColor();
    }

    /**
     * Unlike ShowDialogOne, this keeps the cancel button visible, so two buttons are shown.
     */
    public static SimpleDialog ShowDialogTwo(Context context, String msg) {
        SimpleDialog dialog = new SimpleDialog(context);
        dialog.setContextTex(msg)
                .setTopVisibility(false)
                .setAutoCLickButtonExit(true)

                .show();
        return dialog;
    }

    public static SimpleDialog ShowDialogOne(Context context, String msg) {
        SimpleDialog dialog = new SimpleDialog(context);
        dialog.setContextTex(msg)
                .setTopVisibility(false)
                .setAutoCLickButtonExit(true)
                .setCancleBtnVisibity(false)
                .show();
        return dialog;
    }

    /**
     * Both overrides return true, so back and outside touches close these dialogs.
     */
    @Override
    protected boolean getCancelable() {
        return true;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

}
