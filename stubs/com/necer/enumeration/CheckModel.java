/*
 * Stand-in for NCalendar (not served): how the calendar checks dates. SINGLE_DEFAULT_CHECKED checks
 * one date, today until another is picked.
 */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
