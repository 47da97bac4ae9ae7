/*
 * Static dp and sp to pixel conversions, using the display metrics.
 */
package com.common.lib.util.viewutil;

import android.content.Context;

/**
 * dp / sp 到 px 的换算。
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp 转 px（四舍五入） */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: density 3.0 and 10.2 dp give 30.6 + 0.5 = 31.1, truncated to 31; the +0.5
        // rounds only for non-negative input.
        return (int) (dpValue * scale + 0.5f);
    }

    /** sp 转 px（四舍五入，随系统字体缩放） */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
