/*
 * Static helpers that total and clear the app's internal cache directory, plus its external cache
 * directory when external storage is mounted. Sizes are summed recursively in bytes, then written
 * in the largest unit that keeps the value at least 1, rounded to two decimals. Clearing removes
 * everything inside each directory but keeps the directories themselves.
 */
package com.talrevan.truckproject.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存(内部与外部 cache 目录)的大小统计与清除。
 */
public class DataCleanManager {

    /**
     * Private constructor: the class offers only static methods.
     */
    private DataCleanManager() {
    }

    /**
     * 缓存总大小，如 "0.0Byte"、"12.34KB"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除内部与外部 cache 目录下的全部内容
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    // 删除目录下的内容，保留目录本身
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A child directory is emptied first, because File.delete fails on a non-empty
                // directory.
                deleteContents(child);
            }
            // The result of delete is ignored, so anything that cannot be removed stays and still
            // counts toward the size.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null file, which getExternalCacheDir can return, or a missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a directory then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Each step divides by 1024. For example, 1536 bytes gives 1.5 KB, written "1.50KB". 500 bytes
     * stays "500.0Byte", because the byte branch skips format.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return format(gigaByte) + "GB";
        }
        return format(teraBytes) + "TB";
    }

    private static String format(double value) {
        // Going through Double.toString keeps binary fractions out of the BigDecimal, so 1.005
        // rounds HALF_UP to 1.01, not 1.00. toPlainString avoids exponent notation.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
