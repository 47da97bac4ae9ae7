/*
 * Adds a thin vertical divider between tabs and a way to narrow each tab with side margins to the
 * design-library TabLayout. All three constructors lead to the three-argument one, which installs
 * the divider once, after super has built the tab strip. The tab strip is the first child, but
 * only when it is a LinearLayout. setIndicator defers its work with post, so it changes only the
 * tabs present when the posted code runs.
 */
package com.common.lib.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.common.lib.R;
import com.common.lib.util.viewutil.DisplayUtil;

/**
 * 选项卡之间带竖直分隔线的 TabLayout，并可通过 {@link #setIndicator(int, int)} 缩短指示线。
 */
public class TabLayoutVerticalLine extends TabLayout {

    public TabLayoutVerticalLine(Context context) {
        this(context, null);
    }

    public TabLayoutVerticalLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutVerticalLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVerticalLine();
    }

    /** 选项卡容器（TabLayout 的第一个子 View）显示中间分隔线 */
    private void initVerticalLine() {
        // When the first child is not a LinearLayout, nothing is set and the tabs show no divider.
        View strip = getChildAt(0);
        if (strip instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) strip;
            GradientDrawable line = new GradientDrawable();
            line.setColor(ContextCompat.getColor(getContext(), R.color.color_line));
            // The width is 1dp converted by DisplayUtil.dip2px. LinearLayout stretches a vertical
            // divider to the strip's height, so the height of 1 does not limit its length.
            line.setSize(DisplayUtil.dip2px(getContext(), 1), 1);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            layout.setDividerDrawable(line);
            // The 12dp padding trims the line at both its top and its bottom, so it stops short of
            // the strip edges.
            layout.setDividerPadding(DisplayUtil.dip2px(getContext(), 12));
        }
    }

    /**
     * 给每个选项卡左右加外边距，指示线随选项卡变窄。
     *
     * @param leftDip  左边距（dp）
     * @param rightDip 右边距（dp）
     */
    public void setIndicator(final int leftDip, final int rightDip) {
        // Posting waits for the view's message queue, so tabs added on the same UI pass before the
        // posted code runs also get the margins.
        post(new Runnable() {
            @Override
            public void run() {
                View strip = getChildAt(0);
                if (!(strip instanceof LinearLayout)) {
                    return;
                }
                LinearLayout layout = (LinearLayout) strip;
                int left = DisplayUtil.dip2px(getContext(), leftDip);
                int right = DisplayUtil.dip2px(getContext(), rightDip);
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View tabView = layout.getChildAt(i);
                    // New params replace whatever the tab had: width 0 with weight 1 shares the
                    // space left after margins evenly. For example, three tabs with leftDip =
                    // rightDip = 20 in a strip of width W each get W/3 - 40dp, and the indicator
                    // under each tab narrows with it.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }
}
