/*
 * Formats and shifts dates held as strings. Each call makes its own SimpleDateFormat with the
 * Chinese locale, and Calendar.getInstance uses the device's default time zone. Methods that take
 * a date parse it with the given pattern, apply Calendar arithmetic, and format the result back.
 */
package dalriro.tank.com.jhyd5.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类：当前日期、前后推算日期、星期几、本月天数。
 */
public class DateUtils {

    /**
     * Indexed by DAY_OF_WEEK minus 1. Calendar counts Sunday as 1, so Sunday is index 0.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 当前日期，按 pattern 格式化（如 "yyyy-MM-dd"、"yyyyMM"）
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 昨天的日期
     */
    public static String getYesterdayDate(String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    /**
     * 昨天对应的去年同期日期，"去年同日;去年同星期的日期"（减 364 天，星期几相同）
     */
    public static String getYesterdayTQDateToWeek(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar sameDay = Calendar.getInstance();
        sameDay.add(Calendar.DATE, -1);
        // The clone is taken after the one-day shift, so both results start from yesterday.
        Calendar sameWeekDay = (Calendar) sameDay.clone();
        // Subtracting a year keeps month and day; a Feb 29 is clamped to Feb 28.
        sameDay.add(Calendar.YEAR, -1);
        // 364 days is exactly 52 weeks, so this result falls on the same weekday as yesterday.
        sameWeekDay.add(Calendar.DATE, -364);
        return sdf.format(sameDay.getTime()) + ";" + sdf.format(sameWeekDay.getTime());
    }

    /**
     * 指定日期 n 天之后的日期（n 为负数时向前推）
     */
    public static String getSpecifiedDayAfter(String specifiedDay, String pattern, int n) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(specifiedDay));
        } catch (ParseException e) {
            // On a parse failure the error is only printed and c keeps the current time, so the
            // shift is counted from now.
            e.printStackTrace();
        }
        // Calendar carries over months and years, so adding 1 to the last day of a month gives the
        // first of the next.
        c.add(Calendar.DATE, n);
        return sdf.format(c.getTime());
    }

    /**
     * 指定日期 n 天之前的日期
     */
    public static String getSpecifiedDayBefore(String specifiedDay, String pattern, int n) {
        return getSpecifiedDayAfter(specifiedDay, pattern, -n);
    }

    /**
     * 把日期字符串按 pattern 规范化（如 "2024-3-5" → "2024-03-05"），无法解析时原样返回
     */
    public static String getDateStr(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // SimpleDateFormat is lenient by default. One-digit fields parse, and an out-of-range
            // month such as 13 rolls into the next year.
            return sdf.format(sdf.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * yyyy-MM-dd 日期对应的星期，如 "星期一"；无法解析时为空串
     */
    public static String dateToWeek(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException e) {
            return "";
        }
        // Example: a Monday gives DAY_OF_WEEK 2, index 1, "星期一".
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 本月的天数
     */
    public static int getCurrentMonthDays() {
        // Uses the current month in the default time zone, so February gives 28 or 29.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
