/*
 * Feeds a banner carousel: each page inflates banner_image_title, then Glide loads the film's
 * image and the title text is set.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * 轮播图：影片的图片和片名
 */
public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.Holder> {

    public ImageTitleAdapter(List<DataModel> films) {
        super(films);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(Holder holder, DataModel film, int position, int size) {
        // Glide ties the load to the item view's lifecycle and shows ic_empty while the image is
        // loading.
        Glide.with(holder.itemView).load(film.img).placeholder(R.mipmap.ic_empty).into(holder.image);
        holder.title.setText(film.title);
    }

    /**
     * Caches the image and title views once per inflated page, so binding does not search the view
     * tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
        }
    }
}
