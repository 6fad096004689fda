/*
 * Stand-in for the image viewer's media scanner (not served): has the system scan one new file.
 */
package cc.shinichi.library.util.file;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    public MediaScanner(Context context, String path, MediaScannerConnection.OnScanCompletedListener callback) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, callback);
    }
}
