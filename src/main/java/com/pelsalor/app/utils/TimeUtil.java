/*
 * Turns a past Date into a coarse Chinese relative-time label, using the largest unit the time
 * since then strictly exceeds.
 */
package com.pelsalor.app.utils;

import java.util.Date;

public class TimeUtil {
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天

    /**
     * 获取日期格式化后的字符串
     *
     * @param date 时间
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) return null;

        // A future date gives a negative delta and falls through to 刚刚.
        long delta = new Date().getTime() - date.getTime();

        // Comparisons are strict and quotients truncate: exactly 60000 ms still gives 刚刚, and 90
        // minutes gives 1个小时前.
        if (delta > day)
            return delta / day + "天前";
        else if (delta > hour)
            return delta / hour + "个小时前";
        else if (delta > minute)
            return delta / minute + "分钟前";
        else return "刚刚";
    }
}
