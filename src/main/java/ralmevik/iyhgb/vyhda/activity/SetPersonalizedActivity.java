/*
 * Shows one switch bound to the boolean "personalized" in the private "settings" preferences,
 * which reads as true until the user first turns it off.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 个性化推荐开关，存在偏好设置里
 */
public class SetPersonalizedActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("个性化推荐");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        CompoundButton personalized = findViewById(R.id.sw_personalized);
        // The listener is attached only after the stored value is applied, so restoring the switch
        // does not write the value back.
        personalized.setChecked(settings.getBoolean("personalized", true));
        // apply saves asynchronously, so each toggle is persisted without blocking the main
        // thread.
        personalized.setOnCheckedChangeListener((button, checked) ->
                settings.edit().putBoolean("personalized", checked).apply());
    }
}
