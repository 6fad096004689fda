/*
 * Adapter that binds SmallFunctionModel's icon and title by reading its fields directly, not
 * through getters, into one image view and one text view.
 */
package doc.small.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.small.function.R;
import doc.small.function.model.SmallFunctionModel;

public class SmallFunctionAdapter extends BaseQuickAdapter<SmallFunctionModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, SmallFunctionModel smallFunctionModel) {
        holder.setImageResource(R.id.e, smallFunctionModel.icon);
        holder.setText(R.id.G, smallFunctionModel.title);
    }

    protected SmallFunctionAdapter() {
        super(0);
    }
}
