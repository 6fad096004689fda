/*
 * Shows one film passed as a serialized DataModel extra: its image loaded by Glide, its title in
 * both the top bar and the body, and its description.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * 影片：图片、片名和简介
 */
public class DbDetailActivity extends AdActivity {

    /**
     * Stores the film under the key model, which init reads back with getSerializableExtra.
     */
    public static void showDetail(Context context, DataModel film) {
        context.startActivity(new Intent(context, DbDetailActivity.class).putExtra("model", film));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        DataModel film = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(film.title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // ic_empty is displayed while the image is loading, so the view is not blank during the
        // request.
        Glide.with(this).load(film.img).placeholder(R.mipmap.ic_empty).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.title)).setText(film.title);
        ((TextView) findViewById(R.id.des)).setText(film.des);
    }
}
