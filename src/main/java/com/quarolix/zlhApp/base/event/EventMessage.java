/*
 * Immutable generic message with an int code and a typed payload. toString joins both for logging
 * and prints data as null when it is absent.
 */
package com.quarolix.zlhApp.base.event;

/**
 * EventBus 传递的消息：code 区分消息类型，data 为附带的数据（可为 null）。
 */
public class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", data=" + data + "}";
    }
}
