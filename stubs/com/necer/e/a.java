/*
 * Stand-in for NCalendar (not served): hears the calendar's checked date change.
 */
package com.necer.e;

import com.necer.c.e_2;
import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface a {
    void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, e_2 dateChangeBehavior);
}
