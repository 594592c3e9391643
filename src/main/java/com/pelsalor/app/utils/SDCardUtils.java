/*
 * Reports whether external storage is mounted and where its root lies.
 */
package com.pelsalor.app.utils;

import android.os.Environment;

public class SDCardUtils {
    public static boolean isSDCardEnable() {
        // MEDIA_MOUNTED means readable and writable; read-only media reports another state.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Root path of the external storage. */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
