/*
 * Connects ClockActivity's fields to views in the given layout by id. Each lookup is required and
 * cast to the field's type, so a missing id or a wrong view type fails here instead of later. The
 * three text buttons and the month view get click listeners that all forward to
 * ClockActivity.onClick, which tells them apart by view id.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ClockActivity_ViewBinding implements Unbinder {
    /**
     * These keep the views that received a click listener, so the binding still holds them after
     * the constructor returns.
     */
    private View qibOffView;
    private View qibCountView;
    private View qibOnView;
    private View qibClockView;

    @UiThread
    public ClockActivity_ViewBinding(final ClockActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.qib_off, "field 'qibOff' and method 'onClick'");
        target.qibOff = Utils.castView(view, R.id.qib_off, "field 'qibOff'", QMUIAlphaTextView.class);
        qibOffView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgOn = Utils.findRequiredViewAsType(source, R.id.img_on, "field 'imgOn'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.qib_on, "field 'qibOn' and method 'onClick'");
        target.qibOn = Utils.castView(view2, R.id.qib_on, "field 'qibOn'", QMUIAlphaTextView.class);
        qibOnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgOff = Utils.findRequiredViewAsType(source, R.id.img_off, "field 'imgOff'", ImageView.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_nowTime, "field 'tvNowTime'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.qib_clock, "field 'qibClock' and method 'onClick'");
        target.qibClock = Utils.castView(view3, R.id.qib_clock, "field 'qibClock'", QMUIAlphaTextView.class);
        qibClockView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // qib_count has no field in ClockActivity, so only its click is wired.
        View view4 = Utils.findRequiredView(source, R.id.qib_count, "method 'onClick'");
        qibCountView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        qibOffView.setOnClickListener(null);
        qibOnView.setOnClickListener(null);
        qibClockView.setOnClickListener(null);
        qibCountView.setOnClickListener(null);
    }
}
