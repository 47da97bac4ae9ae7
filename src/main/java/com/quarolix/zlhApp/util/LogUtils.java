/*
 * Writes error logs under the fixed tag and info logs under a tag the caller supplies.
 */
package com.quarolix.zlhApp.util;

import android.util.Log;

/**
 * 日志输出，e(msg) 使用默认 TAG。
 */
public class LogUtils {

    private static final String TAG = "zlhApp";

    private LogUtils() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" before logging.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
