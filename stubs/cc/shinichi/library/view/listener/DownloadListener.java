/*
 * Stand-in for the image viewer's download listener (not served).
 */
package cc.shinichi.library.view.listener;

import android.app.Activity;

public interface DownloadListener {
    void onDownloadStart(Activity activity, int position);

    void onDownloadSuccess(Activity activity, int position);

    void onDownloadFailed(Activity activity, int position);
}
