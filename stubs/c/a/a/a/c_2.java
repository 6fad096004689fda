/*
 * Stand-in for the hour-minute picker (not served): c0 sets the time shown first, b0 the listener,
 * and j shows it. Hour and minute are given as two digits.
 */
package c.a.a.a;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class c_2 {
    private final Activity activity;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private b_2 listener;

    public c_2(Activity activity) {
        this.activity = activity;
        hour = Wheels.wheel(activity, 0, 23);
        minute = Wheels.wheel(activity, 0, 59);
    }

    public void c0(int hour, int minute) {
        this.hour.setValue(hour);
        this.minute.setValue(minute);
    }

    public void b0(b_2 listener) {
        this.listener = listener;
    }

    public void j() {
        LinearLayout content = new LinearLayout(activity);
        content.addView(hour);
        content.addView(minute);
        Wheels.show(activity, content, () -> listener.a(String.format("%02d", hour.getValue()),
                String.format("%02d", minute.getValue())));
    }

    public interface b_2 {
        void a(String hour, String minute);
    }
}
