package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Stands in for the haibin CalendarView's Calendar (com.haibin.calendarview, not served): one day,
 * with a 1-based month and day.
 */
public final class Calendar implements Serializable {
    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
