/*
 * Builds camera, gallery and crop Intents for an Activity and keeps the files they produce in one
 * picture directory. State passes between calls through static fields. choseHeadImageFromCamera
 * sets imageUri, which the caller reads back with getImageUri in onActivityResult and can pass to
 * a crop method. cropRawPhoto sets fileName and isCropSaveLocation, which tell the caller whether
 * to read the cropped file or the Bitmap in the result's "data" extra; saveCropPic turns that
 * Bitmap into a file. The directory is fixed by the first call that passes a Context.
 */
package com.quarolix.zlhApp.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 拍照、选图、裁剪时用到的文件操作。
 * 图片保存在应用的外部图片目录（Android/data/包名/files/Pictures，不可用时为内部 files/pictures），
 * 交给相机或裁剪程序的文件 Uri 在 7.0 以上经 {@link FileUtilProvider}（authority 为 包名 + ".util.fileprovider"）转换。
 */
public class FileUtil {

    private static final String JPG = ".jpg";

    /** 最近一次裁剪的输出文件 */
    public static File fileName;
    /** 保存图片的目录，第一次拍照 / 选图 / 裁剪时由 Activity 确定 */
    private static File saveDir;
    /** 最近一次拍照的输出 Uri */
    private static Uri imageUri;
    /** 最近一次裁剪是否写入 fileName（否则裁剪结果以 Bitmap 放在返回的 "data" 中） */
    private static boolean isCropSaveLocation;

    private FileUtil() {
    }

    /**
     * Resolves the directory once and caches it in saveDir, so a null context only works after an
     * earlier call has set it. mkdirs runs whenever the directory is missing, so one removed later
     * is recreated.
     */
    private static File getSaveDir(Context context) {
        if (saveDir == null && context != null) {
            // getExternalFilesDir returns null when shared storage is unavailable, hence the
            // fallback to a pictures folder in internal storage.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "pictures");
            }
            saveDir = dir;
        }
        if (saveDir != null && !saveDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            saveDir.mkdirs();
        }
        return saveDir;
    }

    /**
     * Names the file as the prefix, then the current epoch milliseconds, then ".jpg". Returns null
     * when no directory could be found or created, and callers treat that as "no file".
     */
    private static File newImageFile(Context context, String prefix) {
        File dir = getSaveDir(context);
        if (dir == null || !dir.exists()) {
            return null;
        }
        return new File(dir, prefix + System.currentTimeMillis() + JPG);
    }

    /** 文件转成可交给其他应用的 Uri */
    private static Uri getShareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileUtilProvider.getUriForFile(context, context.getPackageName() + FileUtilProvider.AUTHORITY_SUFFIX, file);
        }
        return Uri.fromFile(file);
    }

    /** 把 Uri 的读写权限授予能处理该 Intent 的所有应用 */
    private static void grantToTargets(Context context, Intent intent, Uri uri) {
        // Grants read and write access to each package that resolves the Intent, so whichever app
        // ends up handling it can use the Uri.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : list) {
            context.grantUriPermission(info.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * 打开相机拍照，照片写入新文件，其 Uri 由 {@link #getImageUri()} 取得；无法创建文件时 Uri 为 null。
     */
    public static void choseHeadImageFromCamera(Activity activity, int requestCode) {
        // Cleared first so a failed file creation leaves getImageUri returning null rather than
        // the previous photo's Uri.
        imageUri = null;
        File file = newImageFile(activity, "photo_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a file the Intent carries no EXTRA_OUTPUT, in which case camera apps return only
        // a small Bitmap in the result's "data" extra.
        if (file != null) {
            imageUri = getShareUri(activity, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            grantToTargets(activity, intent, imageUri);
        }
        try {
            // If no app handles the Intent, the ActivityNotFoundException is only printed and the
            // caller gets no result callback.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开系统相册选一张图片，结果在 onActivityResult 的 data.getData() 中。
     */
    public static void choseHeadImageFromGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** 最近一次拍照的输出 Uri，没有时为 null */
    public static Uri getImageUri() {
        return imageUri;
    }

    /**
     * 裁剪拍好的照片（大图），结果写入 {@link #fileName}。
     */
    public static void cropRawPhotoForBigPic(Activity activity, int outputX, int outputY, Uri uri, int requestCode) {
        // Both public crop methods behave the same and delegate to cropRawPhoto.
        cropRawPhoto(activity, outputX, outputY, uri, requestCode);
    }

    /**
     * 裁剪选中的图片，结果写入 {@link #fileName}。
     */
    public static void cropRawPhotoSaveLocation(Activity activity, int outputX, int outputY, Uri uri, int requestCode) {
        cropRawPhoto(activity, outputX, outputY, uri, requestCode);
    }

    /**
     * 调用系统裁剪，宽高比为 outputX:outputY，输出 outputX × outputY 像素。
     * 能创建输出文件时结果写入 {@link #fileName}（{@link #IsCorpSaveLocation()} 为 true），
     * 否则结果以 Bitmap 放在返回 Intent 的 "data" 中。
     */
    private static void cropRawPhoto(Activity activity, int outputX, int outputY, Uri uri, int requestCode) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            uri = getShareUri(activity, new File(uri.getPath()));
        }
        // When no installed app handles this crop action, the ActivityNotFoundException below is
        // caught and only printed.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // outputX and outputY serve as both the aspect ratio and the pixel size, e.g. 300 and 300
        // give a square frame cropped to 300 × 300 px.
        intent.putExtra("aspectX", outputX);
        intent.putExtra("aspectY", outputY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("noFaceDetection", true);

        // fileName is overwritten on every crop, so only the most recent crop output can be read
        // back.
        fileName = newImageFile(activity, "crop_");
        isCropSaveLocation = fileName != null;
        if (isCropSaveLocation) {
            Uri outUri = getShareUri(activity, fileName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // return-data false asks the crop app to write to EXTRA_OUTPUT instead of putting a
            // Bitmap into the result Intent.
            intent.putExtra("return-data", false);
            grantToTargets(activity, intent, outUri);
        } else {
            // With no output file, the cropped Bitmap comes back in the result's "data" extra,
            // where saveCropPic can store it.
            intent.putExtra("return-data", true);
        }
        // The source Uri is granted as well, because the crop app must read the image being
        // cropped.
        grantToTargets(activity, intent, uri);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** 最近一次裁剪的结果是否已写入 {@link #fileName} */
    public static boolean IsCorpSaveLocation() {
        return isCropSaveLocation;
    }

    /**
     * 把裁剪返回的 Bitmap 存为 JPEG 文件，失败返回 null。
     */
    public static File saveCropPic(Bitmap bitmap) {
        // Passing null works only if saveDir was set by an earlier call with a Context; otherwise
        // no file is made and null is returned.
        File file = newImageFile(null, "crop_");
        if (file == null || bitmap == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Uses JPEG quality 90. The boolean from compress is not checked, so the file is
            // returned whenever no IOException occurs.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the stream on the success path and on the failure path.
            CloseUtils.closeIO(out);
        }
    }

    /**
     * 删除保存目录下的所有图片（拍照、裁剪产生的文件）。
     */
    public static void deleteAllSaveFile() {
        // Uses only the directory cached by an earlier call; before such a call there is nothing
        // to delete.
        File dir = getSaveDir(null);
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Deletes only top-level files; subdirectories stay.
            if (file.isFile()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
        // Resets the static references because the files they named are gone.
        fileName = null;
        imageUri = null;
    }
}
