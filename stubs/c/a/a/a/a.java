/*
 * Stand-in for the year-month picker (not served): Z sets the years offered, c0 the year and month
 * shown first, b0 the listener, and j shows it. The month is given as two digits.
 */
package c.a.a.a;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class a {
    private final Activity activity;
    private final NumberPicker year;
    private final NumberPicker month;
    private g_2 listener;

    public a(Activity activity, int mode) {
        this.activity = activity;
        year = Wheels.wheel(activity, 1, 9999);
        month = Wheels.wheel(activity, 1, 12);
    }

    public void Z(int startYear, int endYear) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
    }

    public void c0(int year, int month) {
        this.year.setValue(year);
        this.month.setValue(month);
    }

    public void b0(g_2 listener) {
        this.listener = listener;
    }

    public void j() {
        LinearLayout content = new LinearLayout(activity);
        content.addView(year);
        content.addView(month);
        Wheels.show(activity, content, () -> listener.a(String.valueOf(year.getValue()),
                String.format("%02d", month.getValue())));
    }

    public interface g_2 {
        void a(String year, String month);
    }
}
