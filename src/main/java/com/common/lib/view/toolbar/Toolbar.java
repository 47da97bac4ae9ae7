/*
 * Forwards each of the three standard view constructors to the support Toolbar unchanged, giving
 * subclasses one project-local toolbar type to derive from.
 */
package com.common.lib.view.toolbar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 标题栏基类：在 support Toolbar 上统一构造方式，TopBar / TopBar2 由此派生，
 * 在其中放入自己的内容布局（导航图标、点击事件与内容边距沿用 Toolbar 的实现）。
 */
public class Toolbar extends android.support.v7.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
