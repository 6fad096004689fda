/*
 * Binds each DataModel's title into an item_article2 row; the layout is set once in the
 * constructor, and convert fills each recycled row.
 */
package ralmevik.iyhgb.vyhda.adapter;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * 文章格子：标题
 */
public class Article2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Article2Adapter() {
        super(R.layout.item_article2);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel article) {
        holder.setText(R.id.title, article.title);
    }
}
