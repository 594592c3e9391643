package com.pelsalor.app.widget.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the date picker: "yyyy-MM-dd HH:mm" (precise) or "yyyy-MM-dd".
 */
public class DateFormatUtils {
    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        // A new SimpleDateFormat per call, because instances are not thread-safe to share.
        return new SimpleDateFormat(isPreciseTime ? DATE_TIME_FORMAT_PATTERN : DATE_FORMAT_PATTERN, Locale.CHINA)
                .format(new Date(timestamp));
    }

    /** Parses either form; returns 0 when the text is neither. */
    static long str2Long(String dateStr) {
        // The precise pattern goes first. The date-only pattern would also accept "yyyy-MM-dd
        // HH:mm" text, ignoring the trailing time.
        for (String pattern : new String[]{DATE_TIME_FORMAT_PATTERN, DATE_FORMAT_PATTERN}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return 0;
    }

    /** The last minute of the current year, e.g. "2024-12-31 23:59". */
    public static String getLastMinuteOfYear() {
        // Uses the device's default time zone and calendar.
        return Calendar.getInstance().get(Calendar.YEAR) + "-12-31 23:59";
    }
}
