package com.quarolix.zlhApp.util.savePhoto_Video.saveSd;

import android.content.Context;

/**
 * 下载网络视频并保存到手机。
 * <p>
 * Usage: {@code new SaveVideoHelper(ctx).loadUrl(url).setOnVideoCallBack(cb).execute()}. Works like
 * SavePicHelper: OkHttp download of the (server-resolved) url into the public Movies folder, or the
 * app's own files folder when that is not writable. The callback runs on the main thread with the
 * saved file's path; a failure only shows a toast.
 */
public class SaveVideoHelper {

    private final Context context;
    private String url;
    private OnVideoCallBack onVideoCallBack;

    public SaveVideoHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public SaveVideoHelper loadUrl(String url) {
        this.url = url;
        return this;
    }

    public SaveVideoHelper setOnVideoCallBack(OnVideoCallBack onVideoCallBack) {
        this.onVideoCallBack = onVideoCallBack;
        return this;
    }

    /**
     * 开始下载并保存
     */
    public void execute() {
        SavePicHelper.download(context, url, true, "mp4", new SavePicHelper.Result() {
            @Override
            public void onSaved(String path) {
                if (onVideoCallBack != null) {
                    onVideoCallBack.onSuccess(path);
                }
            }
        }, "视频保存失败");
    }
}
