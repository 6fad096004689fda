/*
 * Binds a DataModel's title and des into the two text views of an item_article3 row, reusing
 * recycled rows as the list scrolls.
 */
package ralmevik.iyhgb.vyhda.adapter;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * 文章列表：标题和正文开头
 */
public class Article3Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Article3Adapter() {
        super(R.layout.item_article3);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel article) {
        holder.setText(R.id.title, article.title);
        holder.setText(R.id.des, article.des);
    }
}
