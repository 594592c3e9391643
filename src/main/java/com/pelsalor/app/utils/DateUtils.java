package com.pelsalor.app.utils;

/**
 * Date helpers named apart from TimeUtils; the remaining-time count is TimeUtils' own.
 */
public class DateUtils {
    /** Seconds from now until a "yyyy-MM-dd HH:mm:ss" time (negative once it has passed). */
    public static long getTimeRemaining(String time) {
        // This only forwards the call. Any change to the count belongs in TimeUtils.
        return TimeUtils.getTimeRemaining(time);
    }
}
