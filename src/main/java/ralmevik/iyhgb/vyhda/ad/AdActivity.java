/*
 * Base for screens that show ads; its video-ad call reuses the regular showAd path.
 */
package ralmevik.iyhgb.vyhda.ad;

import ralmevik.iyhgb.vyhda.base.BaseActivity;

/**
 * 带广告的界面：广告关闭后执行 onAdClosed
 */
public abstract class AdActivity extends BaseActivity {
    protected final AdActivity activity = this;

    /**
     * 激励视频广告，关闭后同样执行 onAdClosed
     */
    protected void showVideoAd() {
        showAd();
    }
}
