/*
 * ViewBinding that only wraps a ConstraintLayout rootView, which getRoot returns; it exposes no
 * child view fields.
 */
package doc.small.function.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSafariBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
