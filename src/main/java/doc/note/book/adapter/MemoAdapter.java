/*
 * Binds MemoModel items to item_memo rows; BaseQuickAdapter calls convert each time a row is
 * bound.
 */
package doc.note.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.note.book.R;
import doc.note.book.model.MemoModel;

public class MemoAdapter extends BaseQuickAdapter<MemoModel, BaseViewHolder> {

    public MemoAdapter() {
        super(R.layout.item_memo);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemoModel memo) {
        holder.setText(R.id.tv_title, memo.getTitle());
        // Time and place share one view, joined by two spaces; a null part shows as the text null.
        holder.setText(R.id.tv_time, memo.getTime() + "  " + memo.getPlace());
        holder.setText(R.id.tv_man, memo.getMan());
        holder.setText(R.id.tv_content, memo.getContent());
    }
}
