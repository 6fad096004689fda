/*
 * ViewBinding whose only content is a private QMUIWindowInsetLayout2 rootView, returned by
 * getRoot; it exposes no child view fields.
 */
package doc.small.function.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  private QMUIWindowInsetLayout2 rootView;

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }
}
