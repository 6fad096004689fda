/*
 * Shows each media item as a Glide image loaded from its path, plus its name, in item_player_video
 * rows. Unlike the other player list, it does not branch on the item type.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

public class PlayerVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public PlayerVideoAdapter() {
        super(R.layout.item_player_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaModel item) {
        Glide.with(getContext())
                .load(item.getPath())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.iv));
        helper.setText(R.id.title, item.getName());
    }
}
