/*
 * Process-wide mutable state: a channel code and a shared system configuration.
 */
package com.quarolix.zlhApp.globel;

import com.quarolix.zlhApp.entity.SysConfig;

public class Globel {

    /*渠道包版本号*/
    public static String channelCode="";

    /*系统配置*/
    public static SysConfig sysConfig = new SysConfig();

}
