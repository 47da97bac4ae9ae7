/*
 * Static front for one SharedPreferences file. getSp resolves a Context through getContext, which
 * uses the one from init or else the current Application found by reflection on ActivityThread,
 * and caches it. setParam and getParam dispatch on the runtime type of the value or default, so a
 * key should be read with a default of the type it was written with.
 */
package com.common.lib.util.systemutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具（文件名 {@link #FILE_NAME}）。
 * 值的类型由传入的值（setParam）或默认值（getParam）决定：String、Integer、Boolean、Float、Long，
 * 其他类型按 toString() 存为字符串。
 * 调用方不传 Context：应用可在 Application.onCreate 中调用 {@link #init(Context)}，
 * 未初始化时取当前进程的 Application。
 */
public class SpUtils {

    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    /**
     * Holds only an application context, so this static field does not keep an Activity alive.
     */
    private static Context sContext;

    private SpUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences getSp() {
        return getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @SuppressLint("PrivateApi")
    private static Context getContext() {
        if (sContext == null) {
            try {
                // A reflection failure is wrapped in IllegalStateException; a null Application
                // falls to the check below.
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    sContext = ((Context) app).getApplicationContext();
                }
            } catch (Exception e) {
                throw new IllegalStateException("SpUtils: call SpUtils.init(context) first", e);
            }
        }
        if (sContext == null) {
            throw new IllegalStateException("SpUtils: call SpUtils.init(context) first");
        }
        return sContext;
    }

    /**
     * 保存数据，按 object 的类型选择写入方法。
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        // A null value deletes the key instead of storing anything.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types, such as Double 1.5, are stored as the string "1.5".
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型选择读取方法；没有保存过时返回默认值。
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        // The stored type must match the default: a key written with 5 and read with default "0"
        // makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A Double or null default reads the string form, so the 1.5 above comes back as "1.5".
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /** 移除某个 key 对应的值 */
    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }
}
