/*
 * Stand-in for the ad network (not rebuilt): shows no ad and reports each one closed at once, and
 * fills no feed.
 */
package ad;

import android.app.Activity;
import android.widget.FrameLayout;

public final class AdNetwork {
    private AdNetwork() {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void loadFeed(FrameLayout container) {
    }
}
