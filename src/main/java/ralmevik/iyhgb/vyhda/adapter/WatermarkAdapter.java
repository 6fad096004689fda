/*
 * Shows each watermark drawable id from AppState.getWatermarks() as an image in an item_watermark
 * row.
 */
package ralmevik.iyhgb.vyhda.adapter;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.bootstrap.AppState;

public class WatermarkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public WatermarkAdapter() {
        super(R.layout.item_watermark, AppState.getWatermarks());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item is itself a drawable resource id and is set directly on the image view.
        helper.setImageResource(R.id.iv_item, item);
    }
}
