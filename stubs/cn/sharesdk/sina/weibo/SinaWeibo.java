// Stand-in for ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo (ShareSDK is not served by Maven): its NAME, as
// widget/dialog/ShareDialog uses it. Not the real library.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.sina.weibo";
    }
}
