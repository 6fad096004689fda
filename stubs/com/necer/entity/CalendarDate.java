/*
 * Stand-in for NCalendar (not served): a day of the calendar, with its lunar date.
 */
package com.necer.entity;

public class CalendarDate {
    public final Lunar lunar;

    public CalendarDate(Lunar lunar) {
        this.lunar = lunar;
    }
}
