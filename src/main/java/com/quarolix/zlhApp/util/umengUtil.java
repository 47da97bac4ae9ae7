/*
 * Wraps the Umeng MobclickAgent analytics and OnlineConfigAgent behind static calls. init must run
 * first, because it stores the context that SendErrorMsg(Throwable) and getOnlineParme rely on.
 * init also copies the manifest channel into Globel.channelCode, starts analytics and refreshes
 * the online parameters. The other methods pass lifecycle, page, sign-in and error events straight
 * to MobclickAgent.
 */
package com.quarolix.zlhApp.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.common.lib.util.systemutil.Log;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.quarolix.zlhApp.globel.Globel;

public class umengUtil {
    protected static Context mContext;

    /**
     * 初始化友盟统计
     * @param context
     * @param umengKey
     */
    public static void init(Context context, String umengKey) {
        // Passes an empty channel string to the full init.
        init(context, umengKey, "");
    }

    /**
     * 初始化友盟统计
     * @param context
     * @param umengKey
     * @param channel
     */
    public static void init(Context context, String umengKey, String channel) {
        mContext = context;

        //获取 渠道号
        try {
            // Reads the UMENG_CHANNEL meta-data. A missing package only prints a stack trace. If
            // the manifest has no meta-data, metaData is null and getString throws.
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            Globel.channelCode = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The analytics config receives the channel argument, not the manifest value stored just
        // above.
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(mContext, umengKey, channel, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.startWithConfigure(config);

        //更新友盟在线参数
        OnlineConfigAgent.getInstance().updateOnlineConfig(mContext);

        // 关闭测试模式
        MobclickAgent.setDebugMode(false);

        //收集错误信息
        MobclickAgent.setCatchUncaughtExceptions(true);

        // 关闭Activity时长的自动统计
        MobclickAgent.openActivityDurationTrack(false);

    }

    /**
     * 请在OnResume中调用
     *
     * @param context
     */
    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    /**
     * 请在OnPause中调用
     *
     * @param context
     */
    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }


    /**
     * 请在OnResume中调用 传入this
     *
     * @param obj
     */
    public static void onPageStart(Object obj) {
        // The page name is the caller's simple class name, so onPageStart and onPageEnd must
        // receive objects of the same class to pair up.
        MobclickAgent.onPageStart(obj.getClass().getSimpleName());
    }

    /**
     * 请在OnPause中调用 传入this
     *
     * @param obj
     */
    public static void onPageEnd(Object obj) {
        MobclickAgent.onPageEnd(obj.getClass().getSimpleName());
    }

    /**
     * 设置统计用户
     *
     * @param uId
     */
    public static void setCOUNTUser(String uId) {
        MobclickAgent.onProfileSignIn(uId);
    }

    /**
     * 设置统计用户 以及渠道
     *
     * @param uId
     * @param userType 渠道
     */
    public static void setCOUNTUser(String uId, String userType) {
        MobclickAgent.onProfileSignIn(uId, userType);
    }

    /**
     * 发送 自定义信息的 错误记录
     *
     * @param context
     * @param msg
     */
    public static void SendErrorMsg(Context context, String msg) {
        if (context != null) {
            // A null context drops the report silently.
            MobclickAgent.reportError(context, msg);
        }
    }

    /**
     * 发送 异常的信息的 错误记录
     *
     * @param error
     */
    public static void SendErrorMsg(Throwable error) {
        // Uses the context saved by init. Without init the error is dropped.
        if (mContext != null) {
            Log.shanjian("msgeup error to uemng");
            MobclickAgent.reportError(mContext, error);
        }
    }


    /**
     * 查询设置的在线参数
     */
    public static String getOnlineParme(String key) {
        if (mContext != null) {
            return OnlineConfigAgent.getInstance().getConfigParams(mContext, key);
        }
        // Without init this returns the literal string "@null" rather than null, so callers must
        // compare against that string.
        return "@null";
    }

}
