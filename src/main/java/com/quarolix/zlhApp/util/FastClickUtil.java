/*
 * Throttles clicks app-wide with one static timestamp shared by every caller, so a click anywhere
 * delays the next accepted click everywhere.
 */
package com.quarolix.zlhApp.util;

/**
 * 防止重复点击
 */
public class FastClickUtil {

    /** 两次点击的最小间隔（毫秒） */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private FastClickUtil() {
    }

    /**
     * 距上一次被记录的点击不到 {@link #MIN_CLICK_DELAY_TIME} 毫秒时返回 true（快速点击，本次不记录）；
     * 否则记录本次点击时间并返回 false。
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // With a click recorded at time t, a click at t+600 returns true and is not recorded, so
        // one at t+1100 is accepted.
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
