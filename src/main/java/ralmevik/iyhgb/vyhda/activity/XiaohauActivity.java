/*
 * Reads a list of joke strings from the jokes.json asset and shows each joke as one text row in a
 * vertical list.
 */
package ralmevik.iyhgb.vyhda.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import app.bootstrap.AssetJson;
import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 笑话
 */
public class XiaohauActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_bar_list;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("笑话");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The anonymous TypeToken subclass keeps the List<String> element type at runtime, so Gson
        // builds a list of strings rather than raw objects.
        List<String> jokes = AssetJson.read(this, "jokes.json", new TypeToken<List<String>>() {
        }.getType());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Uses the platform's one-line item layout, so no custom row layout is needed; its text
        // view is android.R.id.text1.
        rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, jokes) {
            @Override
            protected void convert(BaseViewHolder holder, String joke) {
                holder.setText(android.R.id.text1, joke);
            }
        });
    }
}
