package com.quarolix.zlhApp.util;

import android.support.v4.content.FileProvider;

/**
 * FileUtil 把照片 / 裁剪文件交给相机和裁剪程序时用的 FileProvider（7.0 以上不能直接传 file:// Uri）。
 * 单独的子类，便于和其他 FileProvider 同时写进清单：
 * &lt;provider android:name="com.quarolix.zlhApp.util.FileUtilProvider"
 * android:authorities="${packageName}.util.fileprovider" android:exported="false"
 * android:grantUriPermissions="true"&gt;，meta-data android.support.FILE_PROVIDER_PATHS = @xml/util_file_paths
 */
public class FileUtilProvider extends FileProvider {

    /** authority = 应用包名 + 此后缀 */
    static final String AUTHORITY_SUFFIX = ".util.fileprovider";
}
