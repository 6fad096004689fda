/*
 * Stand-in for AndroidPicker's hour-minute picker (not served): setSelectedItem sets the time shown
 * first, setOnTimePickListener the listener, and show shows it. Hour and minute are given as two
 * digits.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimePicker {
    private final Activity activity;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private OnTimePickListener listener;

    public TimePicker(Activity activity) {
        this.activity = activity;
        hour = Wheels.wheel(activity, 0, 23);
        minute = Wheels.wheel(activity, 0, 59);
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour.setValue(hour);
        this.minute.setValue(minute);
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.addView(hour);
        content.addView(minute);
        Wheels.show(activity, content, () -> listener.onTimePicked(String.format("%02d", hour.getValue()),
                String.format("%02d", minute.getValue())));
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
