/*
 * Static logging entry points grouped by level (v, d, i, w, e), each with a message-only and a
 * message-plus-Throwable form, plus a Throwable-only warning.
 */
package com.pelsalor.app.utils;

/**
 * Logging facade; every log method currently discards its input.
 */
@SuppressWarnings("ALL")
public class AppLog {

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private AppLog() {
        /* cannot be instantiated **/
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static String getMsg(StackTraceElement e, String msg) {
        // Builds "method():msg" from the caller's frame; when msg or the method name is null it
        // returns the raw pattern "%s():%s" unformatted.
        boolean isEmpty = msg == null || e.getMethodName() == null;
        return isEmpty ? "%s():%s" : String.format("%s():%s", e.getMethodName(),
                msg);
    }

    private static String getTAG(StackTraceElement e) {
        // The tag is the frame's fully qualified class name, or empty when there is none.
        return e.getClassName() == null ? "" : e.getClassName();
    }

    public static void v(String msg) {
    }

    public static void v(String msg, Throwable throwable) {
    }

    public static void d(String msg) {
    }

    public static void d(String msg, Throwable throwable) {
    }

    public static void i(String msg) {
    }

    public static void i(String msg, Throwable throwable) {
    }

    public static void w(String msg) {
    }

    public static void w(String msg, Throwable throwable) {
    }

    public static void w(Throwable throwable) {
    }

    public static void e(String msg) {
    }

    public static void e(String msg, Throwable throwable) {
    }
}
