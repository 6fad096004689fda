/*
 * Binds media items into item_player rows. Type 1 gets the bundled audio_icon; every other type
 * gets a Glide image loaded from the file path. Each row also shows the name, size, duration and
 * file time.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;

public class PlayerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public PlayerAdapter() {
        super(R.layout.item_player);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaModel item) {
        // Every type other than 1, including unexpected values, goes through Glide, with ic_empty
        // shown until the load finishes.
        if (item.getType() != 1) {
            Glide.with(getContext())
                    .load(item.getPath())
                    .placeholder(R.mipmap.ic_empty)
                    .into((ImageView) helper.findView(R.id.iv));
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.audio_icon);
        }

        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.size, item.getSize());
        helper.setText(R.id.duration, item.getDuration());
        helper.setText(R.id.time, MediaUtils.getFileTime(item.getPath()));
    }
}
