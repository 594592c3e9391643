package com.pelsalor.app.utils;

import android.content.Context;

/**
 * The app's toast calls; the toast itself is shown by blankj.ToastUtils.
 */
public class ToastUtils {
    public static void showShort(Context context, String message) {
        // Only forwards; any threading or queueing rules are those of blankj.ToastUtils.
        com.pelsalor.app.blankj.ToastUtils.showShort(context, message);
    }

    public static void showLong(Context context, String message) {
        com.pelsalor.app.blankj.ToastUtils.showLong(context, message);
    }
}
