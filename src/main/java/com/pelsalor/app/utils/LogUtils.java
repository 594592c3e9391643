/*
 * Silences error logging: e accepts a tag and message and discards both.
 */
package com.pelsalor.app.utils;

public class LogUtils {

    public static void e(String tag, String msg) {
    }
}
