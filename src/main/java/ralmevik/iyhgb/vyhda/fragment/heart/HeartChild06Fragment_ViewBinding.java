/*
 * Assigns HeartChild06Fragment's rv field from the root view given to the constructor, using the
 * rv id and RecyclerView as the expected type.
 */
package ralmevik.iyhgb.vyhda.fragment.heart;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeartChild06Fragment_ViewBinding implements Unbinder {
  @UiThread
  public HeartChild06Fragment_ViewBinding(HeartChild06Fragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
