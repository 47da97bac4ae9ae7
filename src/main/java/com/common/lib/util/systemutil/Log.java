/*
 * Logging entry points whose bodies are all empty, so every call, whatever its category, discards
 * the message and produces no output.
 */
package com.common.lib.util.systemutil;

public class Log {
    /**
     * 测试
     */
    private static final boolean isDebug = false;

    public static void shanjian(String msg) {
    }

    /**
     * 生命周期
     */
    public static void lifecycle(String msg) {
    }

    /**
     * 变量与生命周期
     */
    public static void math(String msg) {
    }

    /**
     * 监听
     */
    public static void listener(String msg) {
    }

    /**
     * 网络返回值
     */
    public static void netResult(String msg) {
    }

    /**
     * 网络错误
     */
    public static void netError(String msg) {
    }

    /**
     * Matches the signature of android.util.Log.d, but the tag and message are dropped.
     */
    public static void d(String tag, String msg) {

    }
}
