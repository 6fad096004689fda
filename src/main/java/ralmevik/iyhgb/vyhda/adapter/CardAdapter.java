/*
 * Shows a list of drawable resource IDs, setting each one as the image of an item_card row.
 */
package ralmevik.iyhgb.vyhda.adapter;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 扑克牌图片
 */
public class CardAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CardAdapter() {
        super(R.layout.item_card);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer card) {
        holder.setImageResource(R.id.iv_card, card);
    }
}
