/*
 * Stand-in for NCalendar (not served): the lunar date of a day, b.g its month name and b.f its day
 * name, worked out by android.icu's ChineseCalendar.
 */
package com.necer.g;

import android.icu.util.ChineseCalendar;

import org.joda.time.LocalDate;

public class c_2 {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public final Lunar b;

    private c_2(Lunar b) {
        this.b = b;
    }

    public static c_2 a(LocalDate date) {
        ChineseCalendar calendar = new ChineseCalendar(date.toDate());
        String month = (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + MONTHS[calendar.get(ChineseCalendar.MONTH)] + "月";
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        String dayName = day <= 10 ? "初" + NUMBERS[day - 1]
                : day < 20 ? "十" + NUMBERS[day - 11]
                : day == 20 ? "二十"
                : day < 30 ? "廿" + NUMBERS[day - 21] : "三十";
        return new c_2(new Lunar(month, dayName));
    }

    public static class Lunar {
        public final String g;
        public final String f;

        Lunar(String month, String day) {
            g = month;
            f = day;
        }
    }
}
