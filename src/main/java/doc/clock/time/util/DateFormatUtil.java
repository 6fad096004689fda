/*
 * Formats an epoch-milliseconds value with the caller's DateFormat, so the pattern and time zone
 * come from that formatter.
 */
package doc.clock.time.util;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.util.Date;

public class DateFormatUtil {

    /**
     * generate the formatted date.
     */
    public static String formatDate(long date, @NonNull DateFormat formatter) {
        return formatter.format(new Date(date));
    }
}
