/*
 * Stand-in for the image viewer's scan callback (not served): nothing is left to do once a saved
 * picture is scanned.
 */
package cc.shinichi.library.util.image;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class ScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
