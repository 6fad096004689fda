/*
 * Base for note screens that adds toast messages and an ad-first jump on top of the clock module's
 * ad activity.
 */
package doc.note.book.ad;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * 笔记模块的广告界面：广告关闭后回到 onAdClosed
 */
public abstract class ModuleAdActivity extends doc.clock.time.ad.ModuleAdActivity {
    /**
     * Both fields hold this same activity and give subclasses a ready context and host reference.
     */
    protected final Context mContext = this;
    protected final FragmentActivity hostActivity = this;

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 先看广告，广告关闭后执行 onAdClosed
     */
    protected void jump() {
        // jump does nothing beyond starting the ad, so follow-up work belongs in onAdClosed.
        showAd();
    }
}
