/*
 * Pins the text LunarCalendar gives for fixed solar dates: with the flag true the lunar year comes
 * first, as a sexagenary name from solarToLunar and as a zodiac animal from solarToLunar2; with
 * false only month and day appear.
 */
package dalriro.tank.com.jhyd5.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Solar to lunar dates as the report headers show them. */
@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {

    @Test
    public void newYearAndItsEve() throws Exception {
        assertEquals("甲辰年正月初一", LunarCalendar.solarToLunar("2024-02-10", true));
        // The day before still belongs to the old lunar year, 癸卯.
        assertEquals("癸卯年腊月三十", LunarCalendar.solarToLunar("2024-02-09", true));
        assertEquals("蛇年正月初一", LunarCalendar.solarToLunar2("2025-01-29", true));
    }

    @Test
    public void leapMonthAndDayNames() throws Exception {
        assertEquals("闰二月初一", LunarCalendar.solarToLunar("2023-03-22", false));
        assertEquals("八月十五", LunarCalendar.solarToLunar2("2024-09-17", false));
        assertEquals("五月廿一", LunarCalendar.solarToLunar("2024-06-26", false));
    }
}
