/*
 * Base activity that stays registered with the default EventBus from onCreate to onDestroy and
 * turns ad events into hooks. A static class name shared with ModuleAdFragment decides which
 * screen runs onAdClosed when an AdCloseEvent arrives. AdDialogCloseEvent only clears a flag.
 */
package doc.clock.time.ad;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.AdNetwork;
import doc.clock.time.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc：添加广告事件监听
 */

public abstract class ModuleAdActivity extends BaseActivity {
    // 该值会在广告关闭的时候被改为空
    public static String pendingCloseClassName;
    protected boolean dialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adEvent) {
        // getClass() gives the runtime subclass, so the pending name must be the concrete class's
        // full name, such as doc.clock.time.activity.ChooseKtActivity; a null pending name never
        // matches.
        if (getClass().getName().equals(pendingCloseClassName)) {
            // Cleared before the callback, so later subscribers to the same event, fragments
            // included, see no match and onAdClosed runs once.
            pendingCloseClassName = null;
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

    /**
     * 显示广告；广告关闭后由 screen 这个界面（activity 或 fragment）执行 onAdClosed
     */
    public static void showAd(Activity activity, Object screen) {
        pendingCloseClassName = screen.getClass().getName();
        AdNetwork.showInterstitial(activity, () -> EventBus.getDefault().post(new AdCloseEvent()));
    }

    public void showAd() {
        showAd(this, this);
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
