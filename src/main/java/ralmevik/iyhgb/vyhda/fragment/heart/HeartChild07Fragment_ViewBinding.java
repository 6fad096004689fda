/*
 * Assigns HeartChild07Fragment's qibStart button from the root view given to the constructor,
 * using the qib_start id and QMUIAlphaImageButton as the expected type.
 */
package ralmevik.iyhgb.vyhda.fragment.heart;

import android.view.View;

import androidx.annotation.UiThread;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HeartChild07Fragment_ViewBinding implements Unbinder {
  @UiThread
  public HeartChild07Fragment_ViewBinding(HeartChild07Fragment target, View source) {
    target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
