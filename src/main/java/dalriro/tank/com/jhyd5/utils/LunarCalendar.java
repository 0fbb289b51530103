/*
 * Converts a yyyy-MM-dd Gregorian date to a Chinese lunar date string through android.icu's
 * ChineseCalendar, which needs API 24 or later. toLunar does the conversion. The two public
 * methods name the year either by stem and branch or by zodiac animal, and monthDay adds month and
 * day in traditional words. Parse errors reach the caller as exceptions.
 */
package dalriro.tank.com.jhyd5.utils;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 公历（yyyy-MM-dd）转农历，换算由系统的 ChineseCalendar 完成。
 */
public class LunarCalendar {

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 农历日期，如 "甲辰年腊月初八"；showYear 为 false 时只有月日 "腊月初八"
     */
    public static String solarToLunar(String date, boolean showYear) throws Exception {
        ChineseCalendar cc = toLunar(date);
        // ChineseCalendar YEAR runs 1 to 60 within the sixty-year cycle, so minus 1 gives a
        // 0-based index. Example: YEAR 41 gives 40, GAN[0] 甲 and ZHI[4] 辰, so 甲辰.
        int cycleYear = cc.get(ChineseCalendar.YEAR) - 1;
        String year = showYear ? GAN[cycleYear % 10] + ZHI[cycleYear % 12] + "年" : "";
        return year + monthDay(cc);
    }

    /**
     * 农历日期（生肖年），如 "龙年腊月初八"；showYear 为 false 时只有月日 "腊月初八"
     */
    public static String solarToLunar2(String date, boolean showYear) throws Exception {
        ChineseCalendar cc = toLunar(date);
        int cycleYear = cc.get(ChineseCalendar.YEAR) - 1;
        // ANIMALS follows the same order as ZHI, so index 40 % 12 = 4 gives 龙.
        String year = showYear ? ANIMALS[cycleYear % 12] + "年" : "";
        return year + monthDay(cc);
    }

    private static ChineseCalendar toLunar(String date) throws Exception {
        Calendar solar = Calendar.getInstance();
        solar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        // Moves the parsed moment from midnight to noon of the same day before the conversion.
        solar.set(Calendar.HOUR_OF_DAY, 12);
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeInMillis(solar.getTimeInMillis());
        return cc;
    }

    private static String monthDay(ChineseCalendar cc) {
        // IS_LEAP_MONTH is 1 for a leap month, which gets the 闰 prefix.
        String leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        int day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        String dayName;
        // Days 10 and 20 need their own names because the formula below would give 十十 and 廿十.
        if (day == 10) {
            dayName = "初十";
        } else if (day == 20) {
            dayName = "二十";
        } else if (day == 30) {
            dayName = "三十";
        } else {
            // Example: day 8 gives DAY_TENS[0] 初 and DAY_UNITS[7] 八, so 初八; day 23 gives 廿三.
            dayName = DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
        }
        // MONTH is 0-based, so 0 maps to 正 and 11 to 腊.
        return leap + MONTHS[cc.get(ChineseCalendar.MONTH)] + "月" + dayName;
    }
}
