/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize walks both
 * trees and adds up their file lengths, then formats the sum as a short size string. clearAllCache
 * deletes what the two folders contain through FileUtils.deleteFile.
 */
package com.pelsalor.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external cache).
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache may be null, for example when no external storage is mounted.
        // getFolderSize then adds 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Only the contents are deleted. The two cache folders themselves are kept, so the app can go
     * on writing into them.
     */
    public static void clearAllCache(Context context) {
        clearFolder(context.getCacheDir());
        clearFolder(context.getExternalCacheDir());
    }

    private static void clearFolder(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.deleteFile(child);
            }
        }
    }

    /**
     * Recurses into folders and adds file lengths. A null or missing path counts as 0, and so does
     * an unreadable folder whose listFiles returns null.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Formats bytes as e.g. "0K", "12.50KB", "3.20MB". */
    private static String getFormatSize(double size) {
        // For example 5,000,000 bytes is 4882.8125 KB, which the loop divides once more to 4.768
        // and which prints as "4.77MB".
        double kiloByte = size / 1024;
        // Anything under 1024 bytes, including an empty cache, prints as "0K" rather than in
        // bytes.
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // The loop stops at TB, so larger sizes are shown as thousands of TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The value is rounded half-up to two decimals, and toPlainString avoids exponent
        // notation.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
