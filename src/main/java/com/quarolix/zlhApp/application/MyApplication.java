/*
 * Publishes the application as a static instance, prepares SpUtils and reloads the saved user in
 * onCreate. It also keeps a static list of open activities: addActivity and removeActivity
 * maintain that list, and finishAll closes every entry in one pass.
 */
package com.quarolix.zlhApp.application;

import android.app.Activity;

import com.common.lib.util.systemutil.SpUtils;
import com.quarolix.zlhApp.base.App;
import com.quarolix.zlhApp.globel.UserComm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 应用入口：保存全局实例，管理打开中的 Activity，启动时恢复本地保存的登录信息。
 */
public class MyApplication extends App {

    /**
     * 全局实例，onCreate 之后可用
     */
    public static MyApplication Instance;

    /**
     * 当前打开中的页面，按打开顺序保存
     */
    private static final List<Activity> activityList = new LinkedList<>();

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return Instance;
    }

    @Override
    public void onCreate() {
        // 先设置实例：后面读取登录信息以及各工具类的静态初始化都要用到
        Instance = this;
        super.onCreate();
        // SpUtils must be ready before UserComm.ReadUserInfo reads from it.
        SpUtils.init(this);
        // 恢复上次保存的登录用户（UserComm 从 SpUtils 读出并解码）
        UserComm.ReadUserInfo();
    }

    /**
     * 添加打开的页面
     */
    public void addActivity(Activity activity) {
        // Null and duplicate activities are ignored, so each activity appears at most once.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 移除已关闭的页面
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有页面
     */
    public static void finishAll() {
        // 复制一份再遍历：finish 之后各页面在 onDestroy 中会把自己移除
        List<Activity> activities = new ArrayList<>(activityList);
        // Clearing first means later removeActivity calls find nothing to remove. Activities
        // already finishing are skipped but are still dropped from the list.
        activityList.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
