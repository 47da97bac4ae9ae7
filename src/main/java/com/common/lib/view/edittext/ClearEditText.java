/*
 * Shows a clear icon in the right compound-drawable slot only while the field is focused, enabled
 * and non-empty, and empties the text when a touch is released over that icon. init makes the view
 * its own focus listener and text watcher. Focus changes, text changes and setEnabled each
 * recompute the icon through updateClearIcon. The icon is shown by putting mClearDrawable in the
 * right slot and hidden by putting null there; the left, top and bottom drawables are kept as they
 * are.
 */
package com.common.lib.view.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.common.lib.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容（并且可编辑）时右侧显示清除图标，点击图标清空内容。
 * 布局里设置了 drawableRight 时用它作清除图标。
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Put back into the right slot whenever the icon is visible. init fixes its bounds to its
     * intrinsic size, because setCompoundDrawables uses bounds as given.
     */
    private Drawable mClearDrawable;
    /**
     * Last focus state passed to onFocusChange; it starts false, so the icon stays hidden until
     * the first focus.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable: a drawableRight from the layout is reused as the icon,
        // otherwise the library default is loaded.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.lib_ic_clear);
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Hiding at start also takes a layout drawableRight off screen until the conditions hold.
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on finger lift and only while the icon is showing. The hit zone runs from one
        // icon width left of the right padding edge to the view's right edge. For example, width
        // 600, paddingRight 20 and a 48-wide icon give x between 532 and 600. The event still goes
        // to super afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            boolean touchable = event.getX() > right - mClearDrawable.getBounds().width()
                    && event.getX() < getWidth();
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The null check covers calls that arrive before init has set mClearDrawable.
        if (mClearDrawable != null) {
            updateClearIcon();
        }
    }

    private void updateClearIcon() {
        // length() counts any character, so text made only of spaces still shows the icon.
        setClearIconVisible(hasFocus && isEnabled() && length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] ds = getCompoundDrawables();
        setCompoundDrawables(ds[0], ds[1], right, ds[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (mClearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
