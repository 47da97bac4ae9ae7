// Stand-in for the TakePhoto library (org.devio.takephoto, not served by Maven): only the members this app
// calls, written from its callers. Picks images through the system's own picker (ACTION_PICK /
// ACTION_GET_CONTENT with image/*) or takes a photo with the camera app (ACTION_IMAGE_CAPTURE, shared
// through TakePhotoFileProvider on Android 7+), turns the returned Uris into local files (content:// is
// copied into <cacheDir>/takephoto/), compresses them with id.zelory.compressor.Compressor when a
// CompressConfig is set, and reports a TResult to the host's TakeResultListener on the main thread.
// Without a CompressConfig an image's compressed path is its original file.
package org.devio.takephoto.app;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import id.zelory.compressor.Compressor;

public class TakePhotoImpl implements TakePhoto {

    private static final int RC_PICK_FROM_CAPTURE = 1003;
    private static final int RC_PICK_FROM_GALLERY = 1005;
    private static final int RC_PICK_MULTIPLE = 1008;
    private static final int RC_PERMISSION_CAMERA = 2003;

    private static final String DIR_NAME = "takephoto";

    private static final String STATE_LIMIT = "takephoto_limit";
    private static final String STATE_CONFIG = "takephoto_compress_config";
    private static final String STATE_SHOW_DIALOG = "takephoto_show_compress_dialog";
    private static final String STATE_CAPTURE_FILE = "takephoto_capture_file";
    private static final String STATE_CAPTURE_TARGET = "takephoto_capture_target";

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private int limit = 1;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    /** 相机写入的文件（本应用缓存目录中） */
    private String captureFilePath;
    /** 调用方要求保存照片的文件，可为空 */
    private String captureTargetPath;
    private ProgressDialog progressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    private Activity getActivity() {
        return activity != null ? activity : fragment.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        limit = savedInstanceState.getInt(STATE_LIMIT, 1);
        compressConfig = (CompressConfig) savedInstanceState.getSerializable(STATE_CONFIG);
        showCompressDialog = savedInstanceState.getBoolean(STATE_SHOW_DIALOG);
        captureFilePath = savedInstanceState.getString(STATE_CAPTURE_FILE);
        captureTargetPath = savedInstanceState.getString(STATE_CAPTURE_TARGET);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_LIMIT, limit);
        outState.putSerializable(STATE_CONFIG, compressConfig);
        outState.putBoolean(STATE_SHOW_DIALOG, showCompressDialog);
        outState.putString(STATE_CAPTURE_FILE, captureFilePath);
        outState.putString(STATE_CAPTURE_TARGET, captureTargetPath);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onPickFromGallery() {
        limit = 1;
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.setType("image/*");
        content.addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(RC_PICK_FROM_GALLERY, pick, content);
    }

    @Override
    public void onPickMultiple(int limit) {
        if (limit <= 1) {
            onPickFromGallery();
            return;
        }
        this.limit = limit;
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.setType("image/*");
        content.addCategory(Intent.CATEGORY_OPENABLE);
        content.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // Only this field carries the limit: the system picker lets the user choose any number,
        // and onActivityResult drops the extra images afterwards, keeping the first ones.
        // TakePhoto instead opens its own album screen, which receives limit and stops the user at
        // that many.
        startForResult(RC_PICK_MULTIPLE, content);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        limit = 1;
        captureTargetPath = (outPutUri != null && "file".equals(outPutUri.getScheme()))
                ? outPutUri.getPath() : null;
        Activity act = getActivity();
        if (needsCameraPermission(act)) {
            String[] permissions = {Manifest.permission.CAMERA};
            if (fragment != null) {
                fragment.requestPermissions(permissions, RC_PERMISSION_CAMERA);
            } else {
                ActivityCompat.requestPermissions(act, permissions, RC_PERMISSION_CAMERA);
            }
            return;
        }
        startCapture(act);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != RC_PERMISSION_CAMERA) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCapture(getActivity());
        } else {
            Toast.makeText(getActivity(), "没有相机权限，无法拍照", Toast.LENGTH_SHORT).show();
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "没有相机权限");
        }
    }

    /**
     * 应用在清单中声明了相机权限时，相机应用需要该权限已被授予才能被调用
     */
    private boolean needsCameraPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (Manifest.permission.CAMERA.equals(permission)) return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 自身包名总能找到
        }
        return false;
    }

    private void startCapture(Activity act) {
        File dir = new File(act.getCacheDir(), DIR_NAME);
        dir.mkdirs();
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
        captureFilePath = file.getPath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = TakePhotoFileProvider.getUriForFile(act,
                    act.getPackageName() + TakePhotoFileProvider.AUTHORITY_SUFFIX, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForResult(RC_PICK_FROM_CAPTURE, capture);
    }

    /**
     * 依次尝试各个 Intent，第一个有应用响应的被打开
     */
    private void startForResult(int requestCode, Intent... intents) {
        for (Intent intent : intents) {
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
                return;
            } catch (ActivityNotFoundException e) {
                // 换下一个
            }
        }
        Toast.makeText(getActivity(), "没有可用的图片应用", Toast.LENGTH_SHORT).show();
        listener.takeFail(TResult.of(new ArrayList<TImage>()), "没有可用的图片应用");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_FROM_GALLERY && requestCode != RC_PICK_MULTIPLE
                && requestCode != RC_PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == RC_PICK_FROM_CAPTURE && captureFilePath != null) {
                new File(captureFilePath).delete();
            }
            listener.takeCancel();
            return;
        }
        if (requestCode == RC_PICK_FROM_CAPTURE) {
            File file = captureFilePath == null ? null : new File(captureFilePath);
            if (file == null || !file.exists() || file.length() == 0) {
                listener.takeFail(TResult.of(new ArrayList<TImage>()), "拍照失败");
                return;
            }
            handleResult(new ArrayList<Uri>(), file, captureTargetPath);
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null && clipData.getItemCount() > 0) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) uris.add(uri);
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // 多选时最多保留 limit 张
        while (uris.size() > limit) {
            uris.remove(uris.size() - 1);
        }
        if (uris.isEmpty()) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "没有获取到图片");
            return;
        }
        handleResult(uris, null, null);
    }

    /**
     * 在后台线程把 Uri 转为文件并压缩，结果回到主线程
     */
    private void handleResult(final List<Uri> uris, final File capturedFile, final String targetPath) {
        final Activity act = getActivity();
        final Context context = act.getApplicationContext();
        final CompressConfig config = compressConfig;
        if (config != null && showCompressDialog && !act.isFinishing()) {
            progressDialog = ProgressDialog.show(act, null, "正在压缩照片...", true, false);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<TImage> images = new ArrayList<>();
                String error = null;
                try {
                    if (capturedFile != null) {
                        images.add(TImage.of(moveCapture(capturedFile, targetPath)));
                    } else {
                        for (int i = 0; i < uris.size(); i++) {
                            images.add(TImage.of(toFilePath(context, uris.get(i), i)));
                        }
                    }
                } catch (Exception e) {
                    error = "图片读取失败";
                }
                if (error == null && config != null) {
                    try {
                        for (TImage image : images) {
                            compress(context, config, image, capturedFile != null);
                        }
                    } catch (Exception e) {
                        error = "压缩失败";
                    }
                }
                final String msg = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing() && !act.isDestroyed()) {
                                progressDialog.dismiss();
                            }
                            progressDialog = null;
                        }
                        if (act.isFinishing() || act.isDestroyed()) return;
                        if (msg == null) {
                            listener.takeSuccess(TResult.of(images));
                        } else {
                            listener.takeFail(TResult.of(images), msg);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 拍好的照片放到调用方要求的文件；那里写不了时留在缓存目录
     */
    private String moveCapture(File captured, String targetPath) {
        if (TextUtils.isEmpty(targetPath) || targetPath.equals(captured.getPath())) {
            return captured.getPath();
        }
        File target = new File(targetPath);
        try {
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            copy(new FileInputStream(captured), target);
            captured.delete();
            return target.getPath();
        } catch (IOException e) {
            target.delete();
            return captured.getPath();
        }
    }

    /**
     * file:// 直接取路径，其余（content://）复制到缓存目录
     */
    private String toFilePath(Context context, Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        String ext = null;
        try {
            String mime = context.getContentResolver().getType(uri);
            if (mime != null) {
                ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            }
        } catch (RuntimeException e) {
            // 类型只用于文件扩展名，取不到时按 jpg
        }
        if (TextUtils.isEmpty(ext)) ext = "jpg";
        File dir = new File(context.getCacheDir(), DIR_NAME);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + ext);
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        copy(in, file);
        return file.getPath();
    }

    private static void copy(InputStream in, File target) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            in.close();
            if (out != null) out.close();
        }
    }

    /**
     * 用 Compressor 限制像素，再逐步降低质量直到不超过 maxSize；质量降到最低仍超出时再缩小像素
     */
    private static void compress(Context context, CompressConfig config, TImage image, boolean fromCamera)
            throws IOException {
        File original = new File(image.getOriginalPath());
        File dir = new File(context.getCacheDir(), DIR_NAME + File.separator + "compress");
        dir.mkdirs();
        String name = original.getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) name = name.substring(0, dot);
        name = name + "_" + System.currentTimeMillis() + ".jpg";

        // Compression here uses id.zelory.compressor.Compressor. It starts at quality 90 and
        // lowers it by 10 while the file is over maxSize. Once quality reaches 10, it halves
        // maxPixel and restarts at quality 60, stopping when maxPixel is 100 or less. TakePhoto
        // compresses with its own pixel and quality steps, so the size, quality and pixel size of
        // its output can differ from this stub's for the same CompressConfig.
        Compressor compressor = new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(dir.getPath());
        int maxPixel = config.getMaxPixel() > 0 ? config.getMaxPixel() : 1200;
        int quality = 90;
        File out = compressor.setMaxWidth(maxPixel).setMaxHeight(maxPixel).setQuality(quality)
                .compressToFile(original, name);
        while (config.getMaxSize() > 0 && out.length() > config.getMaxSize()) {
            if (quality > 10) {
                quality -= 10;
            } else if (maxPixel > 100) {
                maxPixel /= 2;
                quality = 60;
            } else {
                break;
            }
            out = compressor.setMaxWidth(maxPixel).setMaxHeight(maxPixel).setQuality(quality)
                    .compressToFile(original, name);
        }
        image.setCompressPath(out.getPath());
        if (fromCamera && !config.isEnableReserveRaw()) {
            original.delete();
        }
    }
}
