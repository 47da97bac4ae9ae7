/*
 * Downloads one file over HTTP and stores it as device media, for both pictures and videos.
 * execute passes its url and picture settings to the static download, and SaveVideoHelper calls
 * the same download with video settings. download checks the url and builds the request on the
 * caller's thread. OkHttp's worker thread then picks an extension and file name and calls save,
 * which tries public storage first and the app's own folder last. Results and failure toasts go
 * back to the main thread through a main-looper Handler, and one static OkHttpClient serves every
 * call.
 */
package com.quarolix.zlhApp.util.savePhoto_Video.saveSd;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载网络图片并保存到手机相册。
 * <p>
 * Usage: {@code new SavePicHelper(ctx).loadUrl(url).setOnPicCallBack(cb).execute()}. A server
 * path without a scheme is resolved against the server address. The picture is downloaded with
 * OkHttp and written to the public Pictures folder (through MediaStore from Android 10 on, so the
 * gallery shows it); when that is not writable it goes to the app's own files folder. The callback
 * runs on the main thread with the saved file's path; a failure only shows a toast.
 */
public class SavePicHelper {

    /**
     * A single client for every download, package-visible so both helpers share its connection
     * pool and threads.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private String url;
    private OnPicCallBack onPicCallBack;

    /**
     * Keeps only the application context, because the download finishes later on another thread
     * and must not hold an Activity.
     */
    public SavePicHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public SavePicHelper loadUrl(String url) {
        this.url = url;
        return this;
    }

    public SavePicHelper setOnPicCallBack(OnPicCallBack onPicCallBack) {
        this.onPicCallBack = onPicCallBack;
        return this;
    }

    /**
     * 开始下载并保存
     */
    public void execute() {
        // A url with no usable extension falls back to jpg. The callback field is read only when
        // the result arrives, so a null callback just drops the path.
        download(context, url, false, "jpg", new Result() {
            @Override
            public void onSaved(String path) {
                if (onPicCallBack != null) {
                    onPicCallBack.onSuccess(path);
                }
            }
        }, "图片保存失败");
    }

    /**
     * Called on the main thread with the saved file's path.
     */
    interface Result {
        void onSaved(String path);
    }

    /**
     * Downloads url and saves it as a picture (video false) or a video (video true).
     */
    static void download(final Context context, String url, final boolean video, final String defaultExt,
                         final Result result, final String failMessage) {
        // The posted Runnables run on the main thread whichever thread OkHttp calls back on.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // A null or empty url shows the failure toast at once, on the caller's thread, and sends
        // no request.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(failMessage);
            return;
        }
        final String fullUrl = NetCommInfo.SrotUrlToImageUrl(url);
        Request request;
        // OkHttp's builder throws IllegalArgumentException for a url it cannot parse as http or
        // https, and that is reported like any other failure.
        try {
            request = new Request.Builder().get().url(fullUrl).build();
        } catch (IllegalArgumentException e) {
            ToastUtil.show(failMessage);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                postFail(mainHandler, failMessage);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status or a missing body counts as failure, and the finally block
                    // still closes the response.
                    if (!response.isSuccessful() || response.body() == null) {
                        postFail(mainHandler, failMessage);
                        return;
                    }
                    // The extension comes from the resolved url. A url ending in photo.png saves
                    // as IMG_<millis>.png, while one with no usable extension gets defaultExt.
                    String ext = extensionOf(fullUrl, defaultExt);
                    String fileName = (video ? "VID_" : "IMG_") + System.currentTimeMillis() + "." + ext;
                    // save reads the whole body with blocking I/O, which is fine here because
                    // onResponse runs on OkHttp's background thread.
                    final String path = save(context, response.body().byteStream(), fileName, ext, video);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            result.onSaved(path);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    postFail(mainHandler, failMessage);
                } finally {
                    // Closing in finally releases the body and the connection after success,
                    // failure and exceptions alike.
                    response.close();
                }
            }
        });
    }

    private static void postFail(Handler mainHandler, final String failMessage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(failMessage);
            }
        });
    }

    /**
     * The file extension of the url's last path segment, or defaultExt when it has none.
     */
    static String extensionOf(String url, String defaultExt) {
        // Query and fragment are not part of the last segment. Traces: .../b.PNG?x=1 gives b.PNG
        // and returns png; name. ends in the dot and returns defaultExt; clip.mpeg4x has six
        // characters after the dot and returns defaultExt.
        String path = Uri.parse(url).getLastPathSegment();
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot < path.length() - 1) {
                String ext = path.substring(dot + 1).toLowerCase();
                if (ext.length() <= 5 && ext.matches("[a-z0-9]+")) {
                    return ext;
                }
            }
        }
        return defaultExt;
    }

    /**
     * Writes the stream to public storage, falling back to the app's files folder, and returns the
     * saved file's path.
     */
    private static String save(Context context, InputStream in, String fileName, String ext, boolean video) throws IOException {
        String dirType = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        String dirName = context.getString(R.string.app_name);
        // The MIME type is looked up from the lowercase extension, and an unknown one falls back
        // to video/mp4 or image/jpeg depending on the kind.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = video ? "video/mp4" : "image/jpeg";
        }

        // Android 10 (API 29) and up insert a MediaStore row under Pictures/<app name> or
        // Movies/<app name> and stream into it. If the insert throws or returns null, or no output
        // stream is given, control drops to the app-folder fallback below.
        if (Build.VERSION.SDK_INT >= 29) {
            // Android 10+: public media goes through MediaStore, no storage permission needed.
            String relativePath = dirType + "/" + dirName;
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uri = null;
            try {
                uri = context.getContentResolver().insert(collection, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri != null) {
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out != null) {
                    try {
                        copy(in, out);
                    } catch (IOException e) {
                        // 不留下写了一半的文件
                        out.close();
                        context.getContentResolver().delete(uri, null, null);
                        throw e;
                    }
                    out.close();
                    // The returned path is built from the external storage root plus the relative
                    // path and file name, not read back from MediaStore.
                    return new File(Environment.getExternalStorageDirectory(), relativePath + "/" + fileName).getAbsolutePath();
                }
            }
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(dirType), dirName);
            // Below Android 10 the file is written directly into the public folder. If that folder
            // neither exists nor can be created, the app folder is used instead.
            if (dir.exists() || dir.mkdirs()) {
                File file = new File(dir, fileName);
                try {
                    writeFile(in, file);
                    // 通知相册更新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    context.sendBroadcast(intent);
                    return file.getAbsolutePath();
                } catch (IOException e) {
                    // Not writable (e.g. no storage permission): fall through to the app folder.
                    e.printStackTrace();
                    // An absent or empty file sends the save on to the app folder. Once bytes were
                    // written, the IOException is rethrown and download reports failure.
                    if (file.exists() && file.length() > 0) {
                        throw e;
                    }
                }
            }
        }

        // 应用自己的文件目录
        File dir = context.getExternalFilesDir(dirType);
        // getExternalFilesDir returns null when shared storage is unavailable, so a subfolder
        // named after dirType under the internal files folder is used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), dirType);
        }
        // This is the last resort: if this folder cannot be created either, the IOException
        // reaches download's catch and shows the failure toast.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        writeFile(in, file);
        return file.getAbsolutePath();
    }

    private static void writeFile(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            copy(in, out);
        } finally {
            out.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1. The input is not closed here; download
        // closes the response.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }
}
