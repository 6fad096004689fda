/*
 * Binds each PictureModel to an item_album_picture row, with Glide loading its stored picture path
 * into the row's image view.
 */
package electronic.photo.album.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import atress.com.dseny.R;
import electronic.photo.album.model.PictureModel;

public class AlbumPictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {

    public AlbumPictureAdapter() {
        super(R.layout.item_album_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureModel picture) {
        // A new load on every bind replaces any request still attached to a recycled image view.
        Glide.with(getContext()).load(picture.getPicPath()).into((ImageView) holder.getView(R.id.iv_img));
    }
}
