/*
 * Stand-in for NCalendar (not served): what changed the checked date.
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK
}
