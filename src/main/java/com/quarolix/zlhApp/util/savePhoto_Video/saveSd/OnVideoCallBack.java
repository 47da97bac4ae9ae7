package com.quarolix.zlhApp.util.savePhoto_Video.saveSd;

/**
 * 视频保存完成的回调（主线程）
 */
public interface OnVideoCallBack {

    /**
     * @param fileSdPath 保存后的文件路径
     */
    void onSuccess(String fileSdPath);
}
