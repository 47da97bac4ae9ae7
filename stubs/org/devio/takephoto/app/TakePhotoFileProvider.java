// Stand-in for the TakePhoto library (org.devio.takephoto, not served by Maven): the FileProvider through
// which TakePhotoImpl hands the camera app a file to write on Android 7+ (file:// Uris may not leave the
// app there). Its own subclass so it can sit in the manifest beside other FileProviders:
// <provider android:name="org.devio.takephoto.app.TakePhotoFileProvider"
//     android:authorities="${packageName}.takephoto.fileprovider" android:exported="false"
//     android:grantUriPermissions="true"> with meta-data android.support.FILE_PROVIDER_PATHS
//     = @xml/takephoto_file_paths.
package org.devio.takephoto.app;

import android.support.v4.content.FileProvider;

public class TakePhotoFileProvider extends FileProvider {

    /** authority = 应用包名 + 此后缀 */
    static final String AUTHORITY_SUFFIX = ".takephoto.fileprovider";
}
