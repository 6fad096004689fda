/*
 * Assigns two text views, the clock list and the top bar of a ClockAlarmActivity from the inflated
 * view, and routes clicks on the add view to the activity's onClick. Only that click view is kept,
 * so unbind can detach its listener.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import doc.clock.time.view.ClockListView;

public class ClockAlarmActivity_ViewBinding implements Unbinder {
  @UiThread
  public ClockAlarmActivity_ViewBinding(ClockAlarmActivity target, View source) {
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    target.clockList = Utils.findRequiredViewAsType(source, R.id.clock_list, "field 'clockList'", ClockListView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap within one frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (view != null) {
      view.setOnClickListener(null);
      view = null;
    }
  }

  private View view;
}
