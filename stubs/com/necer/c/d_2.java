/*
 * Stand-in for NCalendar (not served): how the calendar checks dates. SINGLE_DEFAULT_CHECKED checks
 * one date, today until another is picked.
 */
package com.necer.c;

public enum d_2 {
    SINGLE_DEFAULT_CHECKED
}
