/*
 * Collects feedback text and hands it to a mail app that the user picks, with a subject built from
 * the app name.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String text = ((EditText) findViewById(R.id.et_feedback)).getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and gets a
            // prompt instead.
            if (text.isEmpty()) {
                showToast("请输入反馈内容");
            } else {
                // 交给手机的邮件应用发送
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "意见反馈")
                        .putExtra(Intent.EXTRA_TEXT, text);
                // A SENDTO intent with a mailto URI and no address is limited to apps that handle
                // mailto; the chooser lets the user pick one of them.
                startActivity(Intent.createChooser(mail, "意见反馈"));
                showToast("感谢您的反馈");
                // The screen closes right after the chooser starts, so the thank-you toast appears
                // whether or not the mail is actually sent.
                finish();
            }
        });
    }
}
