/*
 * Binds the views of a CountdownTimeActivity from its inflated layout and sends clicks on the set
 * label, start button and reset button to the activity's single onClick, which tells them apart by
 * view id. Each clickable view is stored so unbind can clear its listener; the target's fields are
 * left assigned.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CountdownTimeActivity_ViewBinding implements Unbinder {
  @UiThread
  public CountdownTimeActivity_ViewBinding(CountdownTimeActivity target, View source) {
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.showTime = Utils.findRequiredViewAsType(source, R.id.showTime, "field 'showTime'", TextView.class);
    // tv_set is both a field and a click source, so it is found once as a plain View and then
    // cast, keeping the untyped reference for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    viewTvSet = view;
    viewTvSet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_start, "field 'qibStart' and method 'onClick'");
    target.qibStart = Utils.castView(view, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
    viewQibStart = view;
    viewQibStart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // Reset has no field on the activity; only the binding holds it, for removing the listener
    // later.
    viewQibReset = Utils.findRequiredView(source, R.id.qib_reset, "method 'onClick'");
    viewQibReset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Each view is nulled after clearing so a second unbind call does nothing.
    if (viewTvSet != null) {
      viewTvSet.setOnClickListener(null);
      viewTvSet = null;
    }
    if (viewQibStart != null) {
      viewQibStart.setOnClickListener(null);
      viewQibStart = null;
    }
    if (viewQibReset != null) {
      viewQibReset.setOnClickListener(null);
      viewQibReset = null;
    }
  }

  private View viewTvSet;

  private View viewQibStart;

  private View viewQibReset;
}
