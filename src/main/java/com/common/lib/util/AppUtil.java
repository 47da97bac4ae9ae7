/*
 * Static helpers over Android system services: network state from ConnectivityManager, versionCode
 * from PackageManager, status bar height from a framework dimension resource, and a dial or call
 * intent. Each reads the platform on every call and keeps no state.
 */
package com.common.lib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * 应用相关的常用方法：网络状态、版本号、状态栏高度、拨打电话。
 */
public class AppUtil {

    private AppUtil() {
    }

    /**
     * 当前是否有可用的网络连接（需要 ACCESS_NETWORK_STATE 权限）。
     */
    public static boolean isNetConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // No active network, or one that is not yet connected, counts as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 应用的 versionCode，取不到时返回 0。
     */
    public static int getAppVersionCode(Context context) {
        try {
            // Flags 0 ask for no extra package data; only versionCode is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 状态栏高度（px），取系统资源 status_bar_height，取不到时返回 0。
     */
    public static int getStatusHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, hence the > 0 test.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 打电话。
     *
     * @param isShowDial true 打开拨号界面并填好号码，由用户确认拨出（无需权限）；
     *                   false 直接拨出（需要 CALL_PHONE 权限）
     */
    @SuppressLint("MissingPermission")
    public static void CallTell(Activity activity, String phone, boolean isShowDial) {
        // The number is appended as given, with no trimming or encoding.
        Intent intent = new Intent(isShowDial ? Intent.ACTION_DIAL : Intent.ACTION_CALL,
                Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
