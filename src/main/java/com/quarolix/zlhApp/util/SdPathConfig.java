package com.quarolix.zlhApp.util;

/**
 * 这个类管理SD卡存放目录配置
 */
public class SdPathConfig {
    /**
     * Starts with a separator and has no trailing one, so callers add "/" before a file name.
     */
    public static final String SAVE_IMG_PATH = "/DCIM/Img/else"; //保存图片路径
}
