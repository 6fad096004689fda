/*
 * Starts the system speech recognizer, then shows the best recognized sentence and its translation
 * from Translator. The button launches recognition, and the result callback fills both text views.
 */
package ralmevik.iyhgb.vyhda.activity.baidu;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import service.Translator;

/**
 * 语音翻译：系统语音识别出的文字和它的翻译
 */
public class TranslateVoiceActivity extends AdActivity {
    private ActivityResultLauncher<Intent> speechLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translate_voice;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("语音翻译");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Registered during creation, as the Activity Result API requires, and launched later from
        // the button.
        speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled recognition, or a reply without data, leaves both texts unchanged.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // Recognizer results come best match first, so only the first entry is shown and
                // translated.
                ArrayList<String> texts = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (texts != null && !texts.isEmpty()) {
                    ((TextView) findViewById(R.id.tv_source)).setText(texts.get(0));
                    ((TextView) findViewById(R.id.tv_target)).setText(Translator.translate(texts.get(0)));
                }
            }
        });
        // The free-form language model suits arbitrary spoken sentences; the recognizer intent
        // expects a language model extra.
        findViewById(R.id.btn_speak).setOnClickListener(v -> speechLauncher.launch(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)));
    }
}
