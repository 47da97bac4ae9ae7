/*
 * Returns the same mutable, unsynchronized HashMap to every caller, so entries left by one use
 * remain for the next until cleared.
 */
package com.quarolix.zlhApp.util;

import java.util.HashMap;

/**
 * 全局共用的请求参数 Map（单例），使用前先 clear()。
 */
public class MapSingleton {

    private static final HashMap<String, String> INSTANCE = new HashMap<>();

    private MapSingleton() {
    }

    public static HashMap<String, String> getInstance() {
        return INSTANCE;
    }
}
