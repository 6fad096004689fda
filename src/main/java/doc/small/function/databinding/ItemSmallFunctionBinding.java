/*
 * ViewBinding holding just a private ConstraintLayout rootView, returned by getRoot; it offers no
 * child view fields.
 */
package doc.small.function.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSmallFunctionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
