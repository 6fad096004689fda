/*
 * Binds DataModel entries into item_video rows: an image loaded by Glide from the img field, with
 * ic_empty until it arrives, plus title and description text.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.widget.ImageView;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ralmevik.iyhgb.vyhda.entity.DataModel;

public class VideoAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
