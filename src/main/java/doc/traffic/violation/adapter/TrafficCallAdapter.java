/*
 * List adapter that copies each TrafficCall's title and content into two text views of its row.
 */
package doc.traffic.violation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.traffic.violation.R$id;
import doc.traffic.violation.model.TrafficCall;

public class TrafficCallAdapter extends BaseQuickAdapter<TrafficCall, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TrafficCall trafficCall) {
        baseViewHolder.setText(R$id.titleId, trafficCall.title);
        baseViewHolder.setText(R$id.contentId, trafficCall.content);
    }

    protected TrafficCallAdapter() {
        super(0);
    }
}
