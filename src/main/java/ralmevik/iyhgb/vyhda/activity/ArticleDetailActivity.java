/*
 * Opens one article passed as a serialized DataModel extra and shows its title and des text. The
 * image view that the shared activity_detail layout provides is hidden.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * 文章：标题和正文
 */
public class ArticleDetailActivity extends AdActivity {

    /**
     * Stores the article under the key model, which init reads back with getSerializableExtra, so
     * both sides must use the same key.
     */
    public static void start(Context context, DataModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", article));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        DataModel article = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(article.title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // activity_detail is also used by DbDetailActivity; GONE hides the picture area here and
        // frees the space it would take up.
        findViewById(R.id.img).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title)).setText(article.title);
        ((TextView) findViewById(R.id.des)).setText(article.des);
    }
}
