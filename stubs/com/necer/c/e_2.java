/*
 * Stand-in for NCalendar (not served): what changed the checked date.
 */
package com.necer.c;

public enum e_2 {
    INITIALIZE,
    CLICK
}
