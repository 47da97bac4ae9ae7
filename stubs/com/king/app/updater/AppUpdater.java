// Stand-in for the AppUpdater library (com.king.app.updater, not served by Maven): only the members
// ui/MainActivity calls, written from that caller. Not the real library.
// Downloads the configured URL with OkHttp on a background thread into the app's external files
// dir (Download/, or the cache dir when there is no external storage), reports progress and the
// finished file on the main thread, then opens the APK with an ACTION_VIEW install intent.
// On Android 7+ the file is shared through android.support.v4.content.FileProvider with authority
// <packageName>.updater.fileprovider and paths @xml/stub_updater_paths (the manifest must declare it).
package com.king.app.updater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdater {

    private static final String TAG = "AppUpdater";

    /** One download at a time for the whole process. */
    private static volatile boolean sDownloading;

    private final Context context;
    private final UpdateConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateCallback callback;

    public AppUpdater(Context context, UpdateConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the download, unless one is already running (then onDownloading(true)). */
    public void start() {
        synchronized (AppUpdater.class) {
            if (sDownloading) {
                if (callback != null) {
                    callback.onDownloading(true);
                }
                return;
            }
            sDownloading = true;
        }
        final String url = config.getUrl();
        if (callback != null) {
            callback.onStart(url);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
            }
        }, "AppUpdater").start();
    }

    private void download(String url) {
        File file = new File(downloadDir(), context.getPackageName() + ".apk");
        try {
            if (url == null || url.isEmpty()) {
                throw new IOException("no download url");
            }
            Request request = new Request.Builder().url(url).build();
            Response response = new OkHttpClient().newCall(request).execute();
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                int total = (int) body.contentLength();
                int progress = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[8192];
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress += read;
                        boolean isChange = false;
                        if (total > 0) {
                            int percent = (int) (progress * 100L / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                isChange = true;
                            }
                        }
                        postProgress(progress, total, isChange);
                    }
                } finally {
                    out.close();
                }
            } finally {
                response.close();
            }
            sDownloading = false;
            final File apk = file;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinish(apk);
                    }
                    if (config.isInstallApk()) {
                        install(apk);
                    }
                }
            });
        } catch (final Exception e) {
            Log.w(TAG, "download failed: " + url, e);
            file.delete();
            sDownloading = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        }
    }

    private void postProgress(final int progress, final int total, final boolean isChange) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onProgress(progress, total, isChange);
                }
            }
        });
    }

    private File downloadDir() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Hands the APK to the system installer. */
    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".updater.fileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "cannot open installer for " + apk, e);
        }
    }
}
