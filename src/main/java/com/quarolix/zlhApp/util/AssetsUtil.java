/*
 * Reads a text file from the app's assets line by line as UTF-8 and joins the lines with '\n'. On
 * an IOException it returns whatever was read before the failure. The reader is closed through
 * CloseUtils.closeIO on every path.
 */
package com.quarolix.zlhApp.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 中的文件
 */
public class AssetsUtil {

    private AssetsUtil() {
    }

    /**
     * 以 UTF-8 读取 assets 下的文本文件（保留换行），读取失败返回空字符串。
     */
    public static String getFromAssets(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line ends, so each line gets a '\n' back and a non-empty result
                // always ends with one, e.g. "a\r\nb" becomes "a\nb\n".
                result.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // closeIO skips a null reader, which covers the case where open() failed before the
            // reader was built.
            CloseUtils.closeIO(reader);
        }
        return result.toString();
    }
}
