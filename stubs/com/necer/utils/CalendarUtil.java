/*
 * Stand-in for NCalendar (not served): the calendar date of a day, whose lunar gives its lunar
 * month and day names, worked out by android.icu's ChineseCalendar.
 */
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public final class CalendarUtil {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private CalendarUtil() {
    }

    public static CalendarDate getCalendarDate(LocalDate date) {
        ChineseCalendar calendar = new ChineseCalendar(date.toDate());
        String month = (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + MONTHS[calendar.get(ChineseCalendar.MONTH)] + "月";
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        String dayName = day <= 10 ? "初" + NUMBERS[day - 1]
                : day < 20 ? "十" + NUMBERS[day - 11]
                : day == 20 ? "二十"
                : day < 30 ? "廿" + NUMBERS[day - 21] : "三十";
        return new CalendarDate(new Lunar(month, dayName));
    }
}
