/*
 * Adapter for Time5Model rows that shows a weather icon, a time string and a temperature. The
 * temperature gets a °C suffix, so 18 shows as 18°C.
 */
package doc.small.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.small.function.R;
import doc.small.function.model.Time5Model;

public class Time5Adapter extends BaseQuickAdapter<Time5Model, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, Time5Model time5Model) {
        holder.setImageResource(R.id.i, time5Model.getWeatherIcon());
        holder.setText(R.id.N, time5Model.getTime());
        holder.setText(R.id.O, time5Model.getTemperature()+"°C");
    }

    protected Time5Adapter() {
        super(0);
    }
}
