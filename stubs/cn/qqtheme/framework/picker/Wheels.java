/*
 * Part of the stand-ins for AndroidPicker's pickers (not served): number wheels shown in a dialog.
 */
package cn.qqtheme.framework.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

public final class Wheels {
    private Wheels() {
    }

    public static NumberPicker wheel(Context context, int min, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> String.format("%02d", value));
        return wheel;
    }

    public static void show(Context context, View content, Runnable onPicked) {
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> onPicked.run())
                .setNegativeButton("取消", null)
                .show();
    }
}
