/*
 * Shows the app name and installed version name in the shared text layout, with a back button in
 * the top bar.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 关于：应用名称和版本
 */
public class AboutActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("关于");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String version;
        try {
            // Reads versionName from this app's own PackageInfo; a flags value of 0 requests no
            // extra details.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while this code runs, so the lookup is expected
            // to succeed; if it fails, the exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        ((TextView) findViewById(R.id.tv_text)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
