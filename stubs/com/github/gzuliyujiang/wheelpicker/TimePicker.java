/*
 * Stand-in for WheelPicker's time picker (not served): a dialog of time wheels that hands the
 * picked hour, minute and second to its listener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import cn.qqtheme.framework.picker.Wheels;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Unlike the library's TimePicker, which is itself a dialog, this stub shows its wheel layout
 * inside an AlertDialog built by Wheels.
 */
public class TimePicker {
    private final Activity activity;
    private final TimeWheelLayout wheelLayout;
    private OnTimePickedListener listener;

    public TimePicker(Activity activity) {
        this.activity = activity;
        wheelLayout = new TimeWheelLayout(activity);
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (wheelLayout.getParent() != null) {
            ((android.view.ViewGroup) wheelLayout.getParent()).removeView(wheelLayout);
        }
        Wheels.show(activity, wheelLayout, () -> listener.onTimePicked(wheelLayout.getSelectedHour(),
                wheelLayout.getSelectedMinute(), wheelLayout.getSelectedSecond()));
    }

    public interface OnTimePickedListener {
        void onTimePicked(int hour, int minute, int second);
    }
}
