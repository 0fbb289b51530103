/*
 * Checks DateUtils on fixed dates, and against java.time where the answer depends on today, so the
 * tests hold on any run date.
 */
package dalriro.tank.com.jhyd5.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;

/** The date rules the report screens rest on: week day names, day shifts across month ends, month length. */
public class DateUtilsTest {

    @Test
    public void weekDayOfADate() {
        assertEquals("星期六", DateUtils.dateToWeek("2024-02-10"));
        assertEquals("星期一", DateUtils.dateToWeek("2024-04-01"));
    }

    @Test
    public void dayShiftsCrossMonthAndLeapDay() {
        // One day back from 2024-03-01 lands on the leap day; 365 days back gives 2023-03-02,
        // since the year before 2024-03-01 holds 366 days.
        assertEquals("2024-02-29", DateUtils.getSpecifiedDayAfter("2024-03-01", "yyyy-MM-dd", -1));
        assertEquals("2023-03-02", DateUtils.getSpecifiedDayAfter("2024-03-01", "yyyy-MM-dd", -365));
        // A positive count in getSpecifiedDayBefore moves backward: 2024-01-01 minus 5 days
        // crosses the year into 2023-12-27.
        assertEquals("2023-12-27", DateUtils.getSpecifiedDayBefore("2024-01-01", "yyyy-MM-dd", 5));
    }

    @Test
    public void sameWeekDayOfLastYearForYesterday() {
        String[] dates = DateUtils.getYesterdayTQDateToWeek("yyyy-MM-dd").split(";");
        LocalDate yesterday = LocalDate.now().minusDays(1);
        assertEquals(yesterday.minusYears(1).toString(), dates[0]);
        // 364 days are exactly 52 weeks, so the second date keeps yesterday's weekday, while the
        // first keeps its calendar date.
        assertEquals(yesterday.minusDays(364).toString(), dates[1]);
        assertEquals(DateUtils.dateToWeek(yesterday.toString()), DateUtils.dateToWeek(dates[1]));
    }

    @Test
    public void daysOfTheCurrentMonth() {
        assertEquals(YearMonth.now().lengthOfMonth(), DateUtils.getCurrentMonthDays());
    }
}
