/*
 * Reads this app's version name from PackageManager using the context's own package name, so
 * callers always get a non-null string.
 */
package com.quarolix.zlhApp.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * 应用的版本名（versionName），取不到时返回空字符串。
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName is turned into an empty string too, so callers never need a null
            // check.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
