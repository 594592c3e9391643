package com.pelsalor.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * deleteFile is package-private. CacheDataManager, in this package, also uses it.
 */
public class FileUtils {
    /** Deletes the earlier downloads (old apk files) from the app's download folder. */
    public static void clearFile(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then nothing is
        // deleted.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFile(file);
                }
            }
        }
    }

    /** Deletes the folder at path with everything in it. */
    public static void delDir(String path) {
        deleteFile(new File(path));
    }

    static boolean deleteFile(File file) {
        // Children are deleted first, because File.delete fails on a non-empty folder. The result
        // reflects only this file's own delete.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }
}
