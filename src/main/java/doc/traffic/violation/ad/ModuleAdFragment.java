/*
 * Fragment counterpart of the ad activity base: it subscribes to the default EventBus from
 * onCreate to onDestroy and handles ad events on the main thread. It reads the activity's static
 * screen name, so a fragment is notified only when its own class name was recorded there.
 */
package doc.traffic.violation.ad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import doc.clock.time.ad.AdCloseEvent;
import doc.clock.time.ad.AdDialogCloseEvent;

import doc.traffic.violation.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ModuleAdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    protected void onAdClosed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // This compares the fragment's own class name, not the host activity's, so a fragment and
        // its host are matched separately.
        if (getClass().getName().equals(ModuleAdActivity.currentAdActivityName)) {
            ModuleAdActivity.currentAdActivityName = null;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

}
