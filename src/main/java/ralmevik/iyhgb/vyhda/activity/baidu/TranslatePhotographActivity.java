/*
 * Lets the user pick one picture, shows it, sends its path to ImageRecognizer, and lists the
 * parsed results. The pick button fires the launcher registered in init, and that launcher's
 * callback drives everything after the pick.
 */
package ralmevik.iyhgb.vyhda.activity.baidu;

import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.PickerMediaContract;

import java.util.List;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.adapter.RecognitionResultAdapter;
import ralmevik.iyhgb.vyhda.entity.RecognitionResultItem;
import service.ImageRecognizer;

/**
 * 拍照识图：选一张图片，交给识图服务，列出结果
 */
public class TranslatePhotographActivity extends AdActivity {
    /**
     * Created along with the activity, so it can be attached to the list in init before any
     * results exist.
     */
    private final RecognitionResultAdapter adapter = new RecognitionResultAdapter();
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    /**
     * Gson maps the reply's "result" array onto this field by name; other keys in the reply are
     * ignored.
     */
    static class Response {
        List<RecognitionResultItem> result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translate_photograph;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("拍照识图");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Registration has to happen while the activity is being created, before it is started,
        // which is why it is done in init rather than in the click handler.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicked()) {
                // Only the first picked file is used.
                String path = result.getResultData().get(0).getPath();
                Glide.with(this).load(path).into((ImageView) findViewById(R.id.iv_photo));
                // The recognizer's reply is a JSON string; its result list replaces whatever the
                // adapter showed before.
                adapter.setNewInstance(new Gson().fromJson(ImageRecognizer.recognize(path), Response.class).result);
            }
        });
        findViewById(R.id.btn_pick).setOnClickListener(v -> pickLauncher.launch(new MediaPickerParameter().picture()));
    }
}
