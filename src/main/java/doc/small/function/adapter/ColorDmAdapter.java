/*
 * Adapter that binds each Integer item, a drawable resource id, as the image of view R.id.f in row
 * layout R.layout.f.
 */
package doc.small.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.small.function.R;

public class ColorDmAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ColorDmAdapter() {
        super(R.layout.f);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer colorId) {
        helper.setImageResource(R.id.f, colorId);

    }
}
