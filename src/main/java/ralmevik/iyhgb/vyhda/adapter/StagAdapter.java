/*
 * Shows DataModel images in a staggered grid where each row's height alternates with its position.
 * All binding happens in onBindViewHolder, so convert is left empty.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import ralmevik.iyhgb.vyhda.entity.DataModel;

public class StagAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public StagAdapter() {
        super(R.layout.item_stag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs first so the library's own binding, including the empty convert, is done
        // before the image is sized.
        super.onBindViewHolder(holder, position);
        ImageView image = (ImageView) holder.findView(R.id.img);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Alternate item heights for the staggered layout
        layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), position % 2 == 0 ? 180 : 224);
        image.setLayoutParams(layoutParams);
        // Glide is asked for an image at the params' width and height, so the decoded size follows
        // the height set above.
        Glide.with(getContext())
                .load(getItem(position).img)
                .placeholder(R.mipmap.ic_empty)
                .override(layoutParams.width, layoutParams.height)
                .into(image);
    }
}
