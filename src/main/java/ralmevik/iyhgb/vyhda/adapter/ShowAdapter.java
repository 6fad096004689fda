/*
 * Renders one row per ClockModel with its date, on time, off time and a status view, coloured from
 * the morning and afternoon states. The states are checked in a fixed run of if blocks, so when
 * several match, the last one to set the status text wins.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.graphics.Color;
import android.widget.TextView;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import ralmevik.iyhgb.vyhda.entity.ClockModel;

public class ShowAdapter extends BaseQuickAdapter<ClockModel, BaseViewHolder> {


    public ShowAdapter( List<ClockModel> datas) {
        super(R.layout.item_show,datas);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClockModel clockModel) {
        baseViewHolder.setText(R.id.date,clockModel.getDate());
        baseViewHolder.setText(R.id.onTime,clockModel.getOnDate());
        baseViewHolder.setText(R.id.offTime,clockModel.getOffDate());
        TextView tvState = baseViewHolder.getView(R.id.state);
        TextView tvOn = baseViewHolder.getView(R.id.onTime);
        TextView tvOff = baseViewHolder.getView(R.id.offTime);
        // A reused row may hold another day's colours, so each starts from the layout's.
        setTextColorFromHex(tvOn, "#333333");
        setTextColorFromHex(tvOff, "#333333");
        setTextColorFromHex(tvState, "#333333");
        // Both states equal to 1 is the only case that paints the status green.
        if(clockModel.getAmState()==1&&clockModel.getPmState()==1){
            tvState.setTextColor(Color.parseColor("#33C337"));
            tvState.setText("正常");
        }

        // Both states 2 reddens both times; none of the later blocks matches this pair, so this
        // status text stays.
        if(clockModel.getAmState()==2&&clockModel.getPmState()==2){
            setTextColorFromHex(tvOn, "#FE512F");
            setTextColorFromHex(tvOff,"#FE512F");

            tvState.setText("抽烟,抽烟");
        }

        // State 0 replaces the shown time with the marker text, overwriting the value set from the
        // model above.
        if(clockModel.getAmState()==0){
            setTextColorFromHex(tvOn,"#FE512F");
            tvOn.setText("抽烟");
            tvState.setText("抽烟");

        }


        if(clockModel.getPmState()==0){
            setTextColorFromHex(tvOff,"#FE512F");
            tvOff.setText("抽烟");
            tvState.setText("抽烟");

        }

        // For morning 2 and afternoon 0, the afternoon block has already set the status; this
        // block sets the same text again and reddens the on time.
        if(clockModel.getAmState()==2&&clockModel.getPmState()!=2){
            setTextColorFromHex(tvOn,"#FE512F");
            tvState.setText("抽烟");
        }

        if(clockModel.getPmState()==2&&clockModel.getAmState()!=2){
            setTextColorFromHex(tvOff,"#FE512F");

            tvState.setText("抽烟");
        }

    }

    private void setTextColorFromHex(TextView textView, String hexColor) {
        int color = Color.parseColor(hexColor);
        textView.setTextColor(color);
    }
}
