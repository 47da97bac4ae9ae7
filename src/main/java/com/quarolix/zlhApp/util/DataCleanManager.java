/*
 * Measures and clears the app's internal and external cache directories. getTotalCacheSize adds
 * the recursive byte count of both and formats it with getFormatSize. clearAllCache walks the same
 * two directories and deletes their contents depth first. In both, the external directory counts
 * only while external storage is mounted.
 */
package com.quarolix.zlhApp.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部缓存目录和外部缓存目录）的大小统计与清理
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * 缓存总大小，格式化为 "0K"、"12.5KB"、"3.21MB" 这样的文字。
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null; getFolderSize treats null as 0 bytes.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 删除内部缓存目录和外部缓存目录下的全部内容（目录本身保留）。
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the children before the directory that holds them, because File.delete fails on a
     * non-empty directory. The directory passed in is kept, and failed deletes are ignored.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error or when the directory cannot be read, and then
        // nothing is deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    /** 目录下所有文件的大小（字节） */
    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            // listFiles is null for a plain file, so a file passed directly counts its own length,
            // and an unreadable directory counts as 0.
            return file.isFile() ? file.length() : 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /** 字节数格式化为 K / KB / MB / GB / TB */
    public static String getFormatSize(double size) {
        // Units step by 1024, and anything below 1024 bytes gives "0K", e.g. 1000 bytes.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 12800 bytes gives 12.5 KB, which setScale(2) prints as "12.50KB".
            // Double.toString is used so the BigDecimal holds the printed decimal rather than the
            // exact binary value.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Example: 3366000 bytes is about 3287.11 KB, which gives 3.21 MB, so the result is
            // "3.21MB".
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Terabytes are built with new BigDecimal(double), so rounding applies to the exact binary
        // value, and any size of 1024 TB or more is still shown in TB.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
