package ralmevik.iyhgb.vyhda.activity;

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
            if (((EditText) findViewById(R.id.et_feedback)).getText().toString().trim().isEmpty()) {
                showToast("请输入反馈内容");
            } else {
                showToast("感谢您的反馈");
                finish();
            }
        });
    }
}
