// Stand-in for the TakePhoto library (org.devio.takephoto, not served by Maven): only the members this app
// calls, written from its callers. The picker API a host Activity/Fragment gets from getTakePhoto();
// the implementation is TakePhotoImpl.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** 从相册选择一张图片 */
    void onPickFromGallery();

    /** 从相册选择多张图片，最多 limit 张（limit 为 1 时与 onPickFromGallery 相同） */
    void onPickMultiple(int limit);

    /** 拍照，照片保存到 outPutUri 指向的文件 */
    void onPickFromCapture(Uri outPutUri);

    /** 启用压缩，之后的每次选图都按 config 压缩；showCompressDialog 为 true 时压缩中显示进度框 */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** 在宿主 onCreate 中调用，恢复 onSaveInstanceState 保存的状态 */
    void onCreate(Bundle savedInstanceState);

    /** 在宿主 onSaveInstanceState 中调用 */
    void onSaveInstanceState(Bundle outState);

    /** 在宿主 onActivityResult 中调用 */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** 在宿主 onRequestPermissionsResult 中调用 */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /** 选图结果回调 */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
