/*
 * Sets the enabled state of every descendant of a ViewGroup, depth first; the ViewGroup passed in
 * keeps its own state.
 */
package com.quarolix.zlhApp.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 批量启用 / 禁用布局中的控件
 */
public class LayoutUtils {

    private LayoutUtils() {
    }

    /**
     * 禁用 viewGroup 内的所有子控件（递归）。
     */
    public static void disableSubControls(ViewGroup viewGroup) {
        setSubControlsEnabled(viewGroup, false);
    }

    /**
     * 启用 viewGroup 内的所有子控件（递归）。
     */
    public static void ableSubControls(ViewGroup viewGroup) {
        setSubControlsEnabled(viewGroup, true);
    }

    private static void setSubControlsEnabled(ViewGroup viewGroup, boolean enabled) {
        // Recursion reaches nested containers, e.g. a button inside a LinearLayout inside the root
        // is changed too. Children added later are not affected.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setSubControlsEnabled((ViewGroup) child, enabled);
            }
        }
    }
}
