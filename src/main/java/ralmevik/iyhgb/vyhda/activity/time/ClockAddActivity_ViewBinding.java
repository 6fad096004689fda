/*
 * Assigns the top bar and banner container found in the inflated view onto a ClockAddActivity; no
 * listener is installed, so unbinding has nothing to release.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ClockAddActivity_ViewBinding implements Unbinder {
  @UiThread
  public ClockAddActivity_ViewBinding(ClockAddActivity target, View source) {
    // Fails if either id is absent from the layout.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // No listeners are held by this binding.
  }
}
