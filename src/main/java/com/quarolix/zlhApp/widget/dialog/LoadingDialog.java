/*
 * A loading indicator built on the library BaseDialog: it supplies the layout, starts a frame
 * animation on the image, and hides the base title, top and bottom areas. The message defaults to
 * "正在加载..." when the given text is null or empty. Cancelability comes from isCancel through
 * getCancelable.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.dialog.BaseDialog;
import com.quarolix.zlhApp.R;

public class LoadingDialog extends BaseDialog {

    private TextView content;
    private ImageView vIvAnim;
    private String defaultText = "正在加载...";
    private boolean isCancel = true;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        // initView runs after super returns, so the view from getContentView must already be
        // installed for findViewById to find content and ivAnim.
        initView();
    }

    @SuppressWarnings("WeakerAccess")
    public LoadingDialog(@NonNull Context context, String str) {
        super(context);
        initView();
        if (str == null || "".equals(str))
            content.setText(defaultText);
        else
            content.setText(str);
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    @Override
    protected boolean getCancelable() {
        return isCancel;
    }

    @Override
    protected View getContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_dialog_loading, null);
    }

    private void initView() {
        content = (TextView) findViewById(R.id.content);
        vIvAnim = (ImageView) findViewById(R.id.ivAnim);
        vIvAnim.setBackgroundResource(R.drawable.anim_loading_white);
        // The background set just above is a frame animation, which is why this cast works; the
        // null check skips starting when no background was set.
        AnimationDrawable frameAnim = (AnimationDrawable) vIvAnim.getBackground();
        if (frameAnim != null) {
            frameAnim.start();
        }
        setTopTitleVisibility(false);
        setBottomVisibility(false);
        setTopVisibility(false);
        // All three base sections are hidden, so only the spinner and the message text remain.
        setOverallBg(0);
    }

    /**
     * The text is set after show, so one instance can be reused with different messages; null or
     * empty text falls back to defaultText.
     */
    public void show(String str) {
        show();
        if (str == null || "".equals(str))
            content.setText(defaultText);
        else
            content.setText(str);
    }

    @Override
    public boolean getDialogAnimationState() {
        return false;
    }

    @Override
    public boolean getDialogShadeState() {
        return false;
    }
}
