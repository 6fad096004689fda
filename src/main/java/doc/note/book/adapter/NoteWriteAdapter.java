/*
 * Shows NoteWriteModel entries in item_note rows, with title, content and time as text and an
 * image that Glide loads.
 */
package doc.note.book.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.note.book.R;
import doc.note.book.model.NoteWriteModel;

public class NoteWriteAdapter extends BaseQuickAdapter<NoteWriteModel, BaseViewHolder> {

    public NoteWriteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteWriteModel note) {
        holder.setText(R.id.tv_title, note.getTitle());
        holder.setText(R.id.tv_content, note.getContent());
        holder.setText(R.id.tv_time, note.getTime());
        // Glide loads the img string into the row's image view; the request is issued again each
        // time a recycled row is bound.
        Glide.with(getContext()).load(note.getImg()).into((ImageView) holder.getView(R.id.iv_img));
    }
}
