/*
 * Quiz screen. init reads every question from questions.json, keeps those whose type matches the
 * type extra, and shows them one at a time. showQuestion rebuilds the option buttons and hides the
 * next button. answer colours the correct option green and a wrong choice red, then reveals the
 * result and the next button. The fields current and answered link these steps, and the next
 * button either advances or, after the last question, ends the screen.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import atress.com.dseny.R;

import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.AssetJson;
import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 答题：一次一道题，点选项后标出对错，再到下一题
 */
public class DatiActivity extends AdActivity {
    private final List<Question> questions = new ArrayList<>();
    private int current;
    private boolean answered;

    /**
     * Gson fills these fields by name from each JSON object; answer is a zero-based index into
     * options.
     */
    static class Question {
        int type;
        String question;
        List<String> options;
        int answer;
    }

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, DatiActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("答题");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Defaults to 0 when no type extra is given, so such a start shows the type 0 questions.
        int type = getIntent().getIntExtra("type", 0);
        List<Question> all = AssetJson.read(this, "questions.json", new TypeToken<List<Question>>() {
        }.getType());
        for (Question question : all) {
            if (question.type == type) {
                questions.add(question);
            }
        }
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // With three questions, index 2 is the last: 2 + 1 < 3 fails, so a toast appears and
            // the screen closes.
            if (current + 1 < questions.size()) {
                showQuestion(current + 1);
            } else {
                showToast("答题结束");
                finish();
            }
        });
        // Starts at index 0; if no question matched the type, questions.get throws here.
        showQuestion(0);
    }

    private void showQuestion(int index) {
        current = index;
        // Clearing answered lets the option buttons respond again for the new question.
        answered = false;
        Question question = questions.get(index);
        ((TextView) findViewById(R.id.tv_question)).setText((index + 1) + ". " + question.question);
        ((TextView) findViewById(R.id.tv_result)).setText("");
        findViewById(R.id.btn_next).setVisibility(View.GONE);
        LinearLayout options = findViewById(R.id.ll_options);
        options.removeAllViews();
        for (int i = 0; i < question.options.size(); i++) {
            Button option = new Button(this);
            option.setText(question.options.get(i));
            // Copies i into an effectively final local so that each lambda keeps its own option
            // index.
            int chosen = i;
            option.setOnClickListener(v -> answer(chosen));
            options.addView(option);
        }
    }

    private void answer(int chosen) {
        // Ignores every tap after the first, so a second choice cannot change the marking.
        if (answered) {
            return;
        }
        answered = true;
        Question question = questions.get(current);
        LinearLayout options = findViewById(R.id.ll_options);
        // Buttons were added in options order, so the answer index selects the correct button.
        options.getChildAt(question.answer).setBackgroundColor(Color.rgb(76, 175, 80));
        if (chosen != question.answer) {
            options.getChildAt(chosen).setBackgroundColor(Color.rgb(229, 57, 53));
        }
        ((TextView) findViewById(R.id.tv_result)).setText(chosen == question.answer ? "回答正确" : "回答错误");
        findViewById(R.id.btn_next).setVisibility(View.VISIBLE);
    }
}
