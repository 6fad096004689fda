/*
 * Shows a row of labels and highlights the one at checkedPosition with white text on blue; all
 * other labels are black on light grey.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.graphics.Color;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排标签，选中的一个高亮
 */
public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first label is highlighted until setCheckedPosition is called.
     */
    private int checkedPosition;

    public CheckAdapter(List<String> labels) {
        // The labels are copied, so later changes to the caller's list do not reach the adapter.
        super(R.layout.item_check, new ArrayList<>(labels));
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // All rows are redrawn because both the old and the new checked rows change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String label) {
        boolean checked = getItemPosition(label) == checkedPosition;
        holder.setText(R.id.tv_label, label);
        holder.setTextColor(R.id.tv_label, checked ? Color.WHITE : Color.BLACK);
        holder.setBackgroundColor(R.id.tv_label, checked ? Color.rgb(33, 150, 243) : Color.rgb(238, 238, 238));
    }
}
