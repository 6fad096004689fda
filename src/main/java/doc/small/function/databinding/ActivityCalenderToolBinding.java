/*
 * ViewBinding holding just a private QMUIWindowInsetLayout2 rootView, which getRoot returns; no
 * child view fields are exposed.
 */
package doc.small.function.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityCalenderToolBinding implements ViewBinding {
  @NonNull
  private QMUIWindowInsetLayout2 rootView;

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }
}
