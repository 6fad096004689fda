/*
 * Stand-in for AndroidPicker's year-month picker (not served): setRange sets the years offered,
 * setSelectedItem the year and month shown first, setOnDatePickListener the listener, and show
 * shows it. The month is given as two digits.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePicker {
    private final Activity activity;
    private final NumberPicker year;
    private final NumberPicker month;
    private OnYearMonthPickListener listener;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        year = Wheels.wheel(activity, 1, 9999);
        month = Wheels.wheel(activity, 1, 12);
    }

    public void setRange(int startYear, int endYear) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
    }

    public void setSelectedItem(int year, int month) {
        this.year.setValue(year);
        this.month.setValue(month);
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.addView(year);
        content.addView(month);
        Wheels.show(activity, content, () -> listener.onDatePicked(String.valueOf(year.getValue()),
                String.format("%02d", month.getValue())));
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
