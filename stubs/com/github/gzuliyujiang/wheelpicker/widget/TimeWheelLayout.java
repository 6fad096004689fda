/*
 * Stand-in for WheelPicker's time wheels (not served): hour, minute and, in the modes with seconds
 * (1 and 3), second.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.picker.Wheels;

public class TimeWheelLayout extends LinearLayout {
    final NumberPicker hour;
    final NumberPicker minute;
    final NumberPicker second;

    public TimeWheelLayout(Context context) {
        super(context);
        hour = Wheels.wheel(context, 0, 23);
        minute = Wheels.wheel(context, 0, 59);
        second = Wheels.wheel(context, 0, 59);
        addView(hour);
        addView(minute);
        addView(second);
        setTimeMode(0);
    }

    public void setTimeMode(int timeMode) {
        // Modes 2 and 3 still get a 0 to 23 hour wheel and no morning or afternoon wheel here,
        // unlike WheelPicker, where those modes are twelve-hour.
        second.setVisibility(timeMode == 1 || timeMode == 3 ? View.VISIBLE : View.GONE);
    }

    public int getSelectedHour() {
        return hour.getValue();
    }

    public int getSelectedMinute() {
        return minute.getValue();
    }

    public int getSelectedSecond() {
        return second.getValue();
    }
}
