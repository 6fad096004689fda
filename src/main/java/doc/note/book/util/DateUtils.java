/*
 * Returns today's device date as year-month-day text, with a new formatter on each call.
 */
package doc.note.book.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 今天的日期，yyyy-MM-dd
     */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
