// Stand-in for AppUpdater's com.king.app.updater.callback.UpdateCallback (AppUpdater is not served by
// Maven): the callback methods ui/MainActivity implements, written from that caller. Not the real library.
package com.king.app.updater.callback;

import java.io.File;

/** All methods are called on the main thread. */
public interface UpdateCallback {

    /** start() was called while a download is still running (then true) - nothing new starts. */
    void onDownloading(boolean isDownloading);

    /** The download of url begins. */
    void onStart(String url);

    /**
     * @param progress bytes read so far
     * @param total    content length in bytes, or -1 when the server does not send it
     * @param isChange true when the whole-percent value changed since the last report
     */
    void onProgress(int progress, int total, boolean isChange);

    /** The file is complete on disk. */
    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
