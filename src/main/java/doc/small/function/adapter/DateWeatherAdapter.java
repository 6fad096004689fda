/*
 * Adapter that fills one row per DateWeatherModel with its weather icon, date, weather text and a
 * low/high temperature string. The row at adapter position 0 also gets a background drawable.
 */
package doc.small.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.small.function.R;
import doc.small.function.model.DateWeatherModel;

public class DateWeatherAdapter extends BaseQuickAdapter<DateWeatherModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, DateWeatherModel dateWeatherModel) {
        if (holder.getAdapterPosition() == 0) {
            holder.setBackgroundResource(R.id.a, R.mipmap.i);
        }
        holder.setImageResource(R.id.i, dateWeatherModel.getWeatherIcon());
        holder.setText(R.id.P, dateWeatherModel.getDate());
        holder.setText(R.id.K, dateWeatherModel.getWeather());
        // Low comes first: a low of 12 and a high of 20 display as 12/20°C.
        holder.setText(R.id.O, dateWeatherModel.getLowTemperature()+"/"+dateWeatherModel.getHighTemperature() + "°C");
    }

    protected DateWeatherAdapter() {
        super(0);
    }
}
