package com.quarolix.zlhApp.base.event;

import android.os.Message;

/**
 * 事件接口
 */
public interface Event {

    /**
     * 事件回调接口
     * @param message
     */
    void call(Message message);
}
