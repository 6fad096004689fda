/*
 * Stand-in for the ad network (not rebuilt): shows no ad and reports each one closed at once.
 */
package ad;

import android.app.Activity;

public final class AdNetwork {
    private AdNetwork() {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
