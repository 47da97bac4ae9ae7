// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (ShareSDK is not served by Maven): only
// getPlatform, as widget/dialog/ShareDialog calls it. Not the real library.
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private ShareSDK() {
    }

    /** The platform with this NAME, or null for an unknown name. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        }
        return null;
    }

    /**
     * The running application. The app never initialises the SDK with a context, so (like the
     * real SDK's automatic start-up) it is taken from the framework's current application.
     */
    static Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            Log.w("ShareSDK", "no current application", e);
            return null;
        }
    }
}
