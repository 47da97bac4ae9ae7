// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments (ShareSDK is not served by Maven): its NAME, as
// widget/dialog/ShareDialog uses it. Not the real library.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }
}
