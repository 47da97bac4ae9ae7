/*
 * Downloads images by relative path from the server root, saves them as JPEGs in a folder on
 * external storage and toasts the outcome. donwloadImg starts one thread per path; each thread
 * decodes its image, calls saveFile and sends an empty message to messageHandler. Each toast shows
 * whatever the static mSaveMessage holds at that moment, and all threads share it. saveFile uses
 * the Context stored by donwloadImg, so donwloadImg must run first.
 */
package com.quarolix.zlhApp.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quarolix.zlhApp.globel.NetCommInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.UUID;

//下载保存图片到本地
public class DonwloadSaveImg {
    private static Context context;
    private static List<String> filePath;
    private static ProgressDialog mSaveDialog = null;
    private static String mSaveMessage = "失败";

    private static final String TAG = "PictureActivity";

    public static void donwloadImg(Context ctx, List<String> pathimgs) {
        context = ctx;
        filePath = pathimgs;
        for (int i = 0; i < filePath.size(); i++) {
            final int index = i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An empty path is skipped but still sends a message, so its toast repeats
                        // the last outcome written by any thread, or the initial value if none has
                        // finished.
                        if (!TextUtils.isEmpty(filePath.get(index))) {
                            URL picurl = new URL(NetCommInfo.UrlInfo.RootUrl + filePath.get(index));
                            LogUtils.e("18" + filePath.get(index));
                            // 获得连接
                            InputStream in = picurl.openStream();
                            // decodeStream returns null for data it cannot decode; compress in
                            // saveFile then throws, and the second catch turns that into the
                            // failure message.
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            in.close();
                            saveFile(bitmap);
                            mSaveMessage = "图片保存成功！";
                        }
                    } catch (IOException e) {
                        mSaveMessage = "图片保存失败！";
                        e.printStackTrace();
                    } catch (Exception e) {
                        mSaveMessage = "图片保存失败！";
                        e.printStackTrace();
                    }
                    messageHandler.sendMessage(messageHandler.obtainMessage());
                }
            }).start();
        }
    }

    @SuppressLint("HandlerLeak")
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, mSaveMessage);
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }
    };

    public static void saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory(), "/lfmf");
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // A random UUID name keeps files from colliding when several threads save at once; the
        // broadcast below asks the media scanner to add the file to the gallery.
        String str = UUID.randomUUID().toString();
        File myCaptureFile = new File(Environment.getExternalStorageDirectory() + "/lfmf/" + str + ".jpg");
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // 其次把文件插入到系统图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

}
