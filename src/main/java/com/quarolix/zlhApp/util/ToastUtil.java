/*
 * Shows toasts through one shared Toast built from the application context read when the class
 * loads. The first show call creates it with makeText; later calls only swap its text and show it
 * again. So the duration of that first call stays in effect, and rapid calls update one toast
 * instead of stacking. Every overload resolves text or format arguments and ends in
 * show(CharSequence, int).
 */
package com.quarolix.zlhApp.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarolix.zlhApp.application.MyApplication;

/**
 * 显示吐司的工具类.
 */

public class ToastUtil {
    private static Toast mToast;
    // 将Toast的初始化放到Application中来初始化，全局只需要初始化一个Context即可。
    // 这样所有的地方再掉用都是传入同一个全局Application级别的Context。
    // 这样就算连续多次的去显示多个不同内容的Toast都只会显示一个最后一个。
    private static Context context = MyApplication.Instance;

    /**
     * 根据resId获取在string.xml定义的内容，显示长时间的吐司
     *
     * @param resId
     */
    public static void show(int resId) {
        show(context.getResources().getText(resId), Toast.LENGTH_LONG);
    }

    public static void show(int resId, int duration) {
        show(context.getResources().getText(resId), duration);
    }

    /**
     * 显示长时间的吐司.
     *
     * @param message 显示的内容
     */

    public static void show(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }


    public static void show(String message, Object... formatArgs) {
        show(String.format(message, formatArgs), Toast.LENGTH_LONG);
    }

    /**
     * 根据resId获取在string.xml定义的内容，格式化后显示长时间的吐司
     *
     * @param resId
     */
    public static void show(int resId, Object... formatArgs) {
        // A call like show(id, Toast.LENGTH_SHORT) binds to show(int, int) instead, because
        // fixed-arity overloads are chosen before varargs ones.
        show(String.format(context.getResources().getString(resId), formatArgs), Toast.LENGTH_LONG);
    }

    /**
     * 显示指定显示时间的吐司.
     *
     * @param message  吐司内容
     * @param duration 吐司显示时间长度
     */
    public static void show(CharSequence message, int duration) {
        // A null or empty message is replaced by the fixed network prompt, so a blank toast is
        // never shown.
        if (TextUtils.isEmpty(message == null ? "" : message.toString())) {
            message = ("请检查您的网络！");
        }
        if (mToast == null) {
            mToast = Toast.makeText(context, message, duration);
        } else {
            // The duration argument is ignored on this path; only the text changes.
            mToast.setText(message);
        }
        mToast.show();
    }

    public static void show(String message, int duration, Object... formatArgs) {
        show(String.format(message, formatArgs), duration);
    }

    public static void show(int resId, int duration, Object... formatArgs) {
        show(String.format(context.getResources().getString(resId), formatArgs), duration);
    }

    /**
     * The reference is kept after cancel, so the next show reuses the same Toast.
     */
    public static void cancle() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
