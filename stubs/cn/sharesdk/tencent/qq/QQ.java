// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ (ShareSDK is not served by Maven): its NAME, as
// widget/dialog/ShareDialog uses it. Not the real library.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mobileqq";
    }
}
