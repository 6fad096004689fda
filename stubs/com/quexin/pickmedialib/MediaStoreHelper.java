/*
 * Stand-in for the media-picker library (not served): has the system scan a new file into the
 * media store.
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    public static void update(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
