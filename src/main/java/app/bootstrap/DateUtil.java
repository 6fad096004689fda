/*
 * Formats the device's current date and time as text and builds a new SimpleDateFormat on every
 * call.
 */
package app.bootstrap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * 今天的日期，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // SimpleDateFormat keeps mutable state, so a new instance per call means no instance is
        // shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 现在的时间，HH:mm
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }
}
