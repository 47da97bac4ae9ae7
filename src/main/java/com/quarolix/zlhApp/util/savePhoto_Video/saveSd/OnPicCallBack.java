package com.quarolix.zlhApp.util.savePhoto_Video.saveSd;

/**
 * 图片保存完成的回调（主线程）
 */
public interface OnPicCallBack {

    /**
     * @param fileSdPath 保存后的文件路径
     */
    void onSuccess(String fileSdPath);
}
