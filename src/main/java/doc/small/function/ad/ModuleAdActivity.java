/*
 * Base for ad-aware screens: on create it subscribes to the default EventBus, and on the main
 * thread it runs onAdClosed for an AdCloseEvent only when the static currentAdActivity names this
 * exact class. An AdDialogCloseEvent only resets the adDialogShowing flag.
 */
package doc.small.function.ad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import doc.small.function.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ModuleAdActivity extends BaseActivity {

    /**
     * Shared by every ad screen and by ModuleAdFragment; it holds a fully qualified class name,
     * and while it is null no subscriber reacts.
     */
    public static String currentAdActivity;
    protected boolean adDialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Null or another class's name returns early. Because the field is cleared before
        // onAdClosed, a second live instance of the same class then sees null and skips.
        if (!getClass().getName().equals(currentAdActivity)) {
            return;
        }
        currentAdActivity = null;
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (!adDialogShowing) {
            return;
        } else {
            adDialogShowing = false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, which has already run init in BaseActivity, so events
        // posted during init are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
