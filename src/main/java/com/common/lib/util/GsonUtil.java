/*
 * Lazily created single Gson wrapper shared by all callers. getInstance uses double-checked
 * locking on a volatile field, so only one instance is published across threads.
 */
package com.common.lib.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 单例 Gson：对象与 JSON 字符串互转。
 */
public class GsonUtil {

    private static volatile GsonUtil instance;
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static GsonUtil getInstance() {
        if (instance == null) {
            synchronized (GsonUtil.class) {
                if (instance == null) {
                    instance = new GsonUtil();
                }
            }
        }
        return instance;
    }

    /** 对象转 JSON，typeOfSrc 为对象的类型 */
    public String ObjToJson(Object obj, Type typeOfSrc) {
        return gson.toJson(obj, typeOfSrc);
    }

    /** JSON 转对象；json 为空或格式不对时返回 null */
    public <T> T jsonToObj(String json, Class<T> classOfT) {
        try {
            // Any parse error is printed and turned into null, so callers cannot tell bad JSON
            // from a JSON null.
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
