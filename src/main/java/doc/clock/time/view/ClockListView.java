/*
 * ListView that turns each ClockBean into one text row, made of its alarm time plus an on or off
 * label, and shows the rows through a plain ArrayAdapter.
 */
package doc.clock.time.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import doc.clock.time.bean.ClockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟列表：每行一个闹钟的时间和开关
 */
public class ClockListView extends ListView {

    public ClockListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClocks(List<ClockBean> clocks) {
        List<String> rows = new ArrayList<>();
        for (ClockBean clock : clocks) {
            // Only a switch value of exactly 1 reads as on; any other value, such as 0 or 2, shows
            // as off.
            rows.add(clock.getAlarmTime() + (clock.getSwitchOn() == 1 ? "  开" : "  关"));
        }
        // Each call swaps in a new adapter, so rows from an earlier call are dropped.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
    }
}
