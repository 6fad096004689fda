/*
 * Fragment base that shows ads through ModuleAdActivity.showAd. It calls onVisible both when an ad
 * closes and when the fragment is shown again after being hidden.
 */
package ralmevik.iyhgb.vyhda.ad;

import android.widget.FrameLayout;

import ad.AdNetwork;
import doc.clock.time.ad.ModuleAdActivity;
import ralmevik.iyhgb.vyhda.base.BaseFragment;

/**
 * 带广告的 fragment：再次显示时和广告关闭后都执行 onVisible
 */
public abstract class AdFragment extends BaseFragment {

    public void showAd() {
        // requireActivity throws if the fragment is not attached, so this should only be called
        // while the fragment is attached.
        ModuleAdActivity.showAd(requireActivity(), this);
    }

    protected void loadFeedAd(FrameLayout container) {
        AdNetwork.loadFeed(container);
    }

    /**
     * Empty hook for subclasses to refresh their content.
     */
    protected void onVisible() {
    }

    @Override
    protected void onAdClosed() {
        onVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }
}
