/*
 * Stand-in for NCalendar (not served): a lunar date's month name and day name.
 */
package com.necer.entity;

public class Lunar {
    public final String lunarMonthStr;
    public final String lunarDayStr;

    public Lunar(String lunarMonthStr, String lunarDayStr) {
        this.lunarMonthStr = lunarMonthStr;
        this.lunarDayStr = lunarDayStr;
    }
}
