/*
 * Turns server time strings into display labels for auction items and albums, and classifies them
 * against the device clock. The display methods cut the input to its first 19 characters and swap
 * "T" for a space. They then test in a fixed order: a time within two hours starts a CountDownUtil
 * countdown on the TextView, the same calendar day prints "今日" plus HH:mm, the next calendar day
 * prints "明日" plus HH:mm, and anything else prints month/day and time. The day and hour checks
 * share per-thread SimpleDateFormat instances held in ThreadLocal fields, while the millisecond
 * converters build a new format on each call. All comparisons use the device's default time zone
 * and current time.
 */
package com.pelsalor.app.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 各时间处理
 */
public class TimeUtils {

    /**
     * 拍品开始时间处理
     *
     * @param tvTime
     */
    public static void getAuctionBeginTime(TextView tvTime, String time) {
        // The input must be at least 19 characters, such as "2017-10-27T09:12:12", which becomes
        // "2017-10-27 09:12:12"; a shorter string throws StringIndexOutOfBoundsException. The
        // two-hour test runs before the today test because any time within two hours is also
        // today, and swapping them would print a clock time instead of a countdown.
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            // The remaining seconds come from this class's getTimeRemaining and go to a new
            // CountDownUtil tied to tvTime, so each call creates its own runner.
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAuctionBegin(getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            // Yesterday, past days and other years all land here, e.g. "2017-10-08 09:12:12" shows
            // as "10/08 09:12".
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }

    /**
     * 拍品结束时间处理
     *
     * @param tvTime
     */
    public static void getAuctionEndTime(TextView tvTime, String time) {
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            // Same cascade as the begin variant, but the countdown length comes from
            // DateUtils.getTimeRemaining instead of this class's method.
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAuctionEnd(DateUtils.getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }


    /**
     * 专场开始时间处理
     *
     * @param tvTime
     */
    public static void getAlbumBeginTime(TextView tvTime, String time) {
        String theTime = time.substring(0, 19).replace("T", " ");
        // Same decision order as getAuctionBeginTime; only the CountDownUtil method that runs the
        // countdown differs.
        if (isTwoHours(theTime)) {
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAlbumBegin(getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }

    /**
     * 专场成交显示
     *
     * @param tvTime
     */
    public static void getAlbumFinalTime(TextView tvTime, String time) {
        // Month and day are cut by fixed position without parsing, so "2017-10-08T09:12:12" gives
        // "10/08" whether the separator is "T" or a space. Input shorter than 10 characters
        // throws.
        tvTime.setText(time.substring(5, 7) + "/" + time.substring(8, 10));
        tvTime.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorWhite));
    }

    /**
     * 专场和拍品详情成交显示
     *
     * @param tvTime
     */
    public static void getAlbumOrAuctionFinalTime(TextView tvTime, String time) {
        // Same slicing as getAlbumFinalTime but with Chinese units, e.g. "10月08日"; leading zeros
        // are kept here, unlike in getMonthAndMinutes.
        tvTime.setText(time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
        tvTime.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorWhite));
    }


    /**
     * 拍品成交显示
     *
     * @param tvTime
     */
    public static void getAuctionFinalTime(TextView tvTime, String time) {
        tvTime.setText(time.substring(5, 7) + "/" + time.substring(8, 10));
        // Unlike the album variants, the finished-item date is drawn in grey rather than white.
        tvTime.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_999999));
    }

    /**
     * 专场详情开始时间处理
     *
     * @param tvTime
     */
    public static void getAlbumDetailBeginTime(TextView tvTime, String time) {
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAlbumDetailBegin(getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }

    /**
     * 专场结束时间处理
     *
     * @param tvTime
     */
    public static void getAlbumEndTime(TextView tvTime, String time) {
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAlbumEnd(DateUtils.getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }

    /**
     * 专场详情结束时间处理
     *
     * @param tvTime
     */
    public static void getAlbumDetailEndTime(TextView tvTime, String time) {
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAlbumDetailEnd(DateUtils.getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }

    /**
     * 拍品详情开始时间处理
     *
     * @param tvTime
     */
    public static void getAuctionDetailBeginTime(TextView tvTime, String time) {
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAuctionDetailBegin(getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }

    /**
     * 拍品详情结束时间处理
     *
     * @param tvTime
     */
    public static void getAuctionDetailEndTime(TextView tvTime, String time) {
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            new CountDownUtil(BaseApplication.getContext(), tvTime, "").RunTimerTwoHoursAuctionDetailEnd(DateUtils.getTimeRemaining(theTime));
        } else if (isToday(theTime)) {
            tvTime.setText("今日" + getHoursAndMinutes(theTime));
        } else if (isTomorrow(theTime)) {
            tvTime.setText("明日" + getHoursAndMinutes(theTime));
        } else {
            tvTime.setText(getMonthAndMinutes(theTime));
        }
    }

    /**
     * 判断是否为2小时以内
     *
     * @param date
     * @return
     */
    public static boolean isTwoHours(String date) {
        // Parses with the full "yyyy-MM-dd HH:mm:ss" pattern, so a date-only string throws
        // ParseException, is logged, and yields false. Only a target on the same calendar day
        // counts: 23:30 today against 00:15 tomorrow is 45 minutes away, yet returns false.
        try {
            Calendar pre = Calendar.getInstance();
            pre.setTime(new Date(System.currentTimeMillis()));
            Calendar cal = Calendar.getInstance();
            cal.setTime(getDateFormatForHours().parse(date));
            if (cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR) && (cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR)) == 0) {
                // Compares hour fields, not elapsed time; a past time in an earlier hour gives a
                // negative difference and falls to default, and a past time in the current hour is
                // rejected in case 0, both returning false.
                int diffHour = cal.get(Calendar.HOUR_OF_DAY) - pre.get(Calendar.HOUR_OF_DAY);
                switch (diffHour) {
                    case 0:
                        return !cal.before(pre);
                    // One clock hour apart is accepted whatever the minutes, e.g. now 10:59 with
                    // target 11:58 (59 minutes), or now 10:00 with target 11:59 (119 minutes).
                    case 1:
                        return true;
                    // Two clock hours apart is accepted only when the target's minute and second
                    // are not later than now's. With now at 10:30:00, a target of 12:29:59 or
                    // 12:30:00 returns true, while 12:30:01 falls through.
                    case 2:
                        if (cal.get(Calendar.MINUTE) < pre.get(Calendar.MINUTE)) {
                            return true;
                        } else if (cal.get(Calendar.MINUTE) == pre.get(Calendar.MINUTE)) {
                            if (cal.get(Calendar.SECOND) <= pre.get(Calendar.SECOND)) {
                                return true;
                            }
                        }
                    // Case 2 has no break, so a later minute or second drops into this default and
                    // returns false; gaps of three or more hours also land here.
                    default:
                        return false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否为今天
     *
     * @param day 传入的 时间  "2016-06-28 10:10:30" "2016-06-28" 都可以
     * @return true今天 false不是
     */
    public static boolean isToday(String day) {
        // Parses with the date-only pattern. SimpleDateFormat.parse(String) stops after the
        // pattern and ignores trailing text, which is why a full date-time string is accepted.
        // Unparseable input is logged and returns false.
        try {
            Calendar pre = Calendar.getInstance();
            Date predate = new Date(System.currentTimeMillis());
            pre.setTime(predate);

            Calendar cal = Calendar.getInstance();
            Date date = getDateFormat().parse(day);
            cal.setTime(date);

            // Year and day-of-year must both match; comparing day-of-year alone would also match
            // the same date in another year.
            if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
                int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                        - pre.get(Calendar.DAY_OF_YEAR);

                if (diffDay == 0) {
                    return true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否为明天
     *
     * @param day 传入的 时间  "2016-06-28 10:10:30" "2016-06-28" 都可以
     * @return true明天 false不是
     */
    public static boolean isTomorrow(String day) {
        try {
            Calendar pre = Calendar.getInstance();
            Date predate = new Date(System.currentTimeMillis());
            pre.setTime(predate);

            Calendar cal = Calendar.getInstance();
            Date date = getDateFormat().parse(day);
            cal.setTime(date);

            // The one-day difference is taken within a single year, so on 31 December the date 1
            // January of the next year gives false.
            if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
                int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                        - pre.get(Calendar.DAY_OF_YEAR);

                if (diffDay == 1) {
                    return true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否为昨天
     *
     * @param day 传入的 时间  "2016-06-28 10:10:30" "2016-06-28" 都可以
     * @return true昨天 false不是
     */
    public static boolean isYesterday(String day) {
        try {
            Calendar pre = Calendar.getInstance();
            Date predate = new Date(System.currentTimeMillis());
            pre.setTime(predate);

            Calendar cal = Calendar.getInstance();
            Date date = getDateFormat().parse(day);
            cal.setTime(date);

            if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
                int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                        - pre.get(Calendar.DAY_OF_YEAR);

                // Mirror of isTomorrow with a difference of -1; likewise, on 1 January the date 31
                // December of the previous year is not seen as yesterday.
                if (diffDay == -1) {
                    return true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取传入时间的时分
     * 2017-10-27 09:12:12
     *
     * @param day
     * @return 09:12
     */
    public static String getHoursAndMinutes(String day) {
        // Positions 11 to 16 hold HH:mm in both the "T" and the space forms; the input needs at
        // least 16 characters.
        return day.substring(11, 16);
    }

    /**
     * 快递路由时间到分钟
     * 2017-10-08 09:12:12
     *
     * @param time
     * @return 2017-10-08 09:12; a shorter time as it is, and "" for none
     */
    public static String getRouteMinutes(String time) {
        // Math.min guards short input, so "2017-10-08" comes back unchanged, and null or empty
        // input yields "" instead of throwing.
        return TextUtils.isEmpty(time) ? "" : time.substring(0, Math.min(16, time.length()));
    }

    /**
     * 获取传入时间的月日时分
     * 2017-10-08 09:12:12
     *
     * @param day
     * @return 10/08 09:12
     */
    public static String getMonthAndMinutes(String day) {
        // Cuts positions 5 to 16, so "2017-10-08 09:12:12" becomes "10-08 09:12" and then "10/08
        // 09:12"; the "T" replace also covers an untrimmed ISO string.
        String time = day.substring(5, 16).replace("T", " ").replace("-", "/");
        // Only the month's leading zero is dropped: "01/05 09:12" becomes "1/05 09:12", while the
        // day keeps its zero.
        if (time.startsWith("0")) {
            time = time.substring(1, time.length());
        }
        return time;
    }

    /**
     * 距离传入时间的剩余秒数
     *
     * @param time
     * @return
     */
    public static long getTimeRemaining(String time) {
        // The result is in whole seconds and negative for past times. Integer division truncates
        // toward zero, so 1999 ms left gives 1. If getTime cannot parse the input it returns 0,
        // and this becomes a large negative number.
        long oldTime = getTime(time);
        return (oldTime - System.currentTimeMillis()) / 1000;
    }


    /**
     * 转成时间戳
     *
     * @param time
     * @return
     */
    public static long getTime(String time) {
        // A new format is built on each call, with the default locale and time zone. A parse
        // failure is swallowed and leaves timestamp at 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse(time);
            timestamp = date.getTime();
        } catch (ParseException e) {
        }
        return timestamp;
    }

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance. This one
     * holds the date-only format from getDateFormat, and the field below holds the date-and-time
     * format from getDateFormatForHours.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    private static ThreadLocal<SimpleDateFormat> DateTimeLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * 将字符串转为时间戳 "yyyy-MM-dd HH:mm:ss"
     *
     * @param user_time
     * @return
     */
    public static long getLongFromString(String user_time) {
        try {
            long l = 0;
            // Keeps only digits so any separators work: "2017-10-08T09:12:12" and "2017-10-08
            // 09:12:12" both become "20171008091212", which matches the compact pattern below.
            StringBuffer buffer = new StringBuffer();
            // 只保留数字
            char[] charArray = user_time.toCharArray();
            for (int c = 0; c < charArray.length; c++) {
                if (Character.isDigit(charArray[c])) // 是否为数字
                {
                    buffer.append(charArray[c]);
                }
            }
            String time = buffer.toString();

            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(time));
            l = c.getTimeInMillis();// 毫秒
            return l;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }


    /**
     * 转换格式为 yyyy-MM-dd
     *
     * @return
     */
    public static SimpleDateFormat getDateFormat() {
        // The first call on a thread builds the format, and later calls on that thread reuse it.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * Date-and-time counterpart used by isTwoHours, cached per thread in the same way.
     */
    public static SimpleDateFormat getDateFormatForHours() {
        if (null == DateTimeLocal.get()) {
            DateTimeLocal.set(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
        }
        return DateTimeLocal.get();
    }

    /**
     * 时间转为类型
     *
     * @param time
     * @return
     */
    public static String theDateType(String time) {
        // The codes follow the same decision order as the display methods: "0" within two hours,
        // "1" later today, "2" tomorrow, and "3" anything else, including past days.
        String theTime = time.substring(0, 19).replace("T", " ");
        if (isTwoHours(theTime)) {
            return "0";
        } else if (isToday(theTime)) {
            return "1";
        } else if (isTomorrow(theTime)) {
            return "2";
        } else {
            return "3";
        }
    }

    /**
     * Cuts to 19 characters like the display methods, then converts through getLongFromString,
     * whose 0 on failure makes the result false.
     */
    public static boolean isWithinThirtyDays(String day) {
        String theTime = day.substring(0, 19).replace("T", " ");
        long timeValue = getLongFromString(theTime);
        long nowMillis = System.currentTimeMillis();
        // 30 days is 2,592,000,000 ms, which is beyond int range; the long suffix on the last
        // factor makes the final multiplication long.
        long upTime = 30 * 24 * 60 * 60 * 1000l;
        // Both bounds are exclusive, so a time already passed, or exactly 30 days ahead, returns
        // false.
        if (timeValue > nowMillis && timeValue < nowMillis + upTime) {
            return true;
        }
        return false;
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为秒级时间戳字符串
     *
     * @param data
     * @return
     */
    public String getTimeMillisByDate(String data) {
        // Instance method, so callers need a TimeUtils object. It keeps the first ten characters
        // of the millisecond value, which are the seconds while that value has 13 digits, and
        // returns null when parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String timeStamp = null;
        try {
            Date date = sdf.parse(data);
            timeStamp = String.valueOf(date.getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Input is seconds since the epoch. Integer.parseInt means the value must fit in an int, or
     * NumberFormatException is thrown. The value is multiplied by 1000 as a long, so "1" formats
     * as one second past the epoch in the default time zone.
     */
    public static String getDateByTimeMillis(String timeMillis){
        SimpleDateFormat dateFormatOfStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longTimeOfStart = Long.valueOf(timeMillis);
        int intTime = Integer.parseInt(timeMillis);
        longTimeOfStart = intTime;
        return dateFormatOfStart.format(longTimeOfStart*1000);

    }

}
