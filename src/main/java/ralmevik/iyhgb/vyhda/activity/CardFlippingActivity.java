/*
 * Card-flipping screen: cards are read from cards.json into a WdAdapter shown in a three-column
 * grid, and the adapter's flip callback drives a step counter. init uses the BindView fields
 * directly, so they must already be bound when it runs.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

import java.util.List;

import app.bootstrap.AssetJson;
import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.adapter.WdAdapter;
import ralmevik.iyhgb.vyhda.entity.ZhutiContent;

/**
 * 翻牌：每点一张牌，它翻到下一个状态，步数加一
 */
public class CardFlippingActivity extends AdActivity {
    @BindView(R.id.activity_card_flipping)
    QMUIWindowInsetLayout2 contentLayout;
    @BindView(R.id.txvi_cardflipping_steps)
    TextView txviSteps;
    @BindView(R.id.revi_cardflipping_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Flip count for this screen instance; it is a plain field, so a recreated activity starts
     * again from zero.
     */
    private int steps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_flipping;
    }

    @Override
    protected void init() {
        topBar.setTitle("翻牌");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        WdAdapter adapter = new WdAdapter();
        // The pre-increment updates steps before the text is built, so the first flip shows a
        // count of 1.
        adapter.setOnItemFlipListener(position -> txviSteps.setText("步数：" + ++steps));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(adapter);
        // The anonymous TypeToken keeps the List element type at runtime, so Gson builds
        // ZhutiContent objects instead of generic maps.
        List<ZhutiContent> cards = AssetJson.read(this, "cards.json", new TypeToken<List<ZhutiContent>>() {
        }.getType());
        adapter.setNewInstance(cards);
        // Sets the label to match the initial value of steps once the cards are in place.
        txviSteps.setText("步数：0");
    }
}
