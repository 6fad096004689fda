/*
 * Shows the privacy policy string resource in the shared text layout under a titled top bar with a
 * back button.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 隐私政策
 */
public class PrivacyActivity extends AdActivity {

    /**
     * Starts the screen with an int extra stored under the key type.
     */
    public static void launch(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("隐私政策");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_text)).setText(R.string.privacy_policy);
    }
}
