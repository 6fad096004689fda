/*
 * Fragment counterpart of ModuleAdActivity: it registers with the default EventBus in onCreate and
 * unregisters in onDestroy. On the main thread it runs onAdClosed when
 * ModuleAdActivity.currentAdActivity holds this fragment's class name, clearing that shared static
 * first so one close event reaches only the first matching subscriber.
 */
package doc.small.function.ad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import doc.small.function.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ModuleAdFragment extends BaseFragment {

    /**
     * Private, unlike the protected flag in ModuleAdActivity, so subclasses cannot read or set it.
     */
    private boolean adDialogShowing = false;

    /**
     * 广告关闭后回调
     */
    protected void onAdClosed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (!getClass().getName().equals(ModuleAdActivity.currentAdActivity)) {
            return;
        }
        ModuleAdActivity.currentAdActivity = null;
        onAdClosed();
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
