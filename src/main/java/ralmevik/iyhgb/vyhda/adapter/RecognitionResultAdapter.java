/*
 * Lists recognition results, each row showing an item's keyword and root, plus a third view that
 * depends on baike info.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.text.TextUtils;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ralmevik.iyhgb.vyhda.entity.RecognitionResultItem;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {
    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecognitionResultItem item) {
        helper.setText(R.id.tv_item1,item.getKeyword());
        helper.setText(R.id.tv_item2,item.getRoot());
        // The third view shows only when baike info exists and has a non-empty description; the
        // null check comes first so getDescription is never called on null.
        helper.setVisible(R.id.tv_item3,item.getBaike_info()!=null&&!TextUtils.isEmpty(item.getBaike_info().getDescription()));
    }
}
