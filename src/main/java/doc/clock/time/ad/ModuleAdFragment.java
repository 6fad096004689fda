/*
 * Fragment counterpart of ModuleAdActivity: it registers with the default EventBus from onCreate
 * to onDestroy and reads and clears ModuleAdActivity.pendingCloseClassName, so one pending name
 * can target either an activity or a fragment class.
 */
package doc.clock.time.ad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import doc.clock.time.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc：添加广告事件监听
 */

public abstract class ModuleAdFragment extends BaseFragment {
    private boolean dialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adEvent) {
        // Matches on the fragment's runtime class name; clearing the shared field first means only
        // the first matching subscriber runs onAdClosed.
        if (getClass().getName().equals(ModuleAdActivity.pendingCloseClassName)) {
            ModuleAdActivity.pendingCloseClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adEvent) {
        if (dialogShowing) {
            dialogShowing = false;
        }
    }

    protected void onAdClosed() {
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
