/*
 * Adapter that shows each SafariModel as an icon and a title in row layout R.layout.g, writing to
 * the same view ids as SmallFunctionAdapter.
 */
package doc.small.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.small.function.R;
import doc.small.function.model.SafariModel;

public class SafariAdapter extends BaseQuickAdapter<SafariModel, BaseViewHolder> {

    public SafariAdapter() {
        super(R.layout.g);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafariModel item) {
        helper.setImageResource(R.id.e, item.getIcon());
        helper.setText(R.id.G, item.getTitle());
    }
}
