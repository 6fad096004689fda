/*
 * Stand-in for the media-picker library (not served): when a file was last changed.
 */
package com.quexin.pickmedialib;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static String getFileTime(String path) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new File(path).lastModified());
    }
}
