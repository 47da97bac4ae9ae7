// Stand-in for the Umeng online-config SDK (com.umeng.onlineconfig, not served by Maven and its service
// is not reachable): only the members this app calls, written from its callers. There is no remote
// configuration: updating fetches nothing and every parameter reads as unset ("", as the SDK answers
// for a key it has no value for).
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    private OnlineConfigAgent() {
    }

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    /**
     * 更新在线参数：没有在线参数服务，不做任何事
     */
    public void updateOnlineConfig(Context context) {
    }

    /**
     * 读取在线参数：没有在线参数，一律返回空字符串
     */
    public String getConfigParams(Context context, String key) {
        return "";
    }
}
