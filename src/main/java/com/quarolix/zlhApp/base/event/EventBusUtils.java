/*
 * Static wrappers over EventBus.getDefault(). register and unregister check isRegistered first, so
 * registering an object twice, or unregistering one that was never registered, is skipped instead
 * of reaching EventBus. post passes the message straight through.
 */
package com.quarolix.zlhApp.base.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 工具类：注册、注销与发送 EventMessage，统一使用默认的 EventBus 实例。
 */
public class EventBusUtils {

    private EventBusUtils() {
    }

    /**
     * 注册事件订阅者，已注册过的不再重复注册
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 注销事件订阅者，未注册的直接忽略
     */
    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 发送普通事件
     */
    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }
}
