/*
 * Holds one integer code for jumping to gesture password setup.
 */
package com.quarolix.zlhApp.constants;

public class Type {

    /**
     * 页面跳转设置手势密码！
     */
    public static final int GESTURE_SETTING = 2;

}
