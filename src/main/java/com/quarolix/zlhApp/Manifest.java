/*
 * Holds permission name strings for the manifest, including one for a custom JPush broadcast
 * entry.
 */
package com.quarolix.zlhApp;

//fixme：要在清单文件注册的东西
public final class Manifest {
    public static final class permission {
        /**  jpush自定义广播入口   */
        public static final String JPUSH_MESSAGE = "com.quarolix.zlhApp.permission.JPUSH_MESSAGE";
    }
}
