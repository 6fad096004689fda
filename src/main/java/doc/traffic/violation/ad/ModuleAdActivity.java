/*
 * Base activity that listens on the default EventBus for ad-close and ad-dialog-close events from
 * onCreate until onDestroy. A static screen name shared with fragments decides which open screen
 * gets the onAdClosed callback.
 */
package doc.traffic.violation.ad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import doc.clock.time.ad.AdCloseEvent;
import doc.clock.time.ad.AdDialogCloseEvent;

import doc.traffic.violation.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ModuleAdActivity extends BaseActivity {


    /**
     * Shared with ModuleAdFragment; it is compared against class names, so only the matching
     * screen reacts.
     */
    public static String currentAdActivityName;

    protected void onAdClosed() {

    }

    protected boolean adDialogShowing = false;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(currentAdActivityName)) {
            // Clearing the name first means a repeated close event cannot call onAdClosed a second
            // time.
            currentAdActivityName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


}
