/*
 * Binds VideoModel entries as an image loaded by Glide from img, plus a title. The constructor is
 * protected and passes 0 as the layout id.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.widget.ImageView;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ralmevik.iyhgb.vyhda.entity.VideoModel;

public class VideoHorAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }

    /**
     * Protected, so instances can only be created from this package or by a subclass.
     */
    protected VideoHorAdapter() {
        super(0);
    }
}
