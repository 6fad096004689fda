/*
 * Assigns ZixunFragment's seven view fields in a single constructor call on the UI thread, using the
 * root view it is given.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ZixunFragment_ViewBinding implements Unbinder {
  @UiThread
  public ZixunFragment_ViewBinding(ZixunFragment target, View source) {
    // Each field is filled from Utils.findRequiredViewAsType, which is given the source view, the
    // view id, a label naming the field, and the expected view class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.zixun_img1 = Utils.findRequiredViewAsType(source, R.id.zixun_img1, "field 'zixun_img1'", TextView.class);
    target.zixun_img2 = Utils.findRequiredViewAsType(source, R.id.zixun_img2, "field 'zixun_img2'", TextView.class);
    target.zixun_img3 = Utils.findRequiredViewAsType(source, R.id.zixun_img3, "field 'zixun_img3'", TextView.class);
    target.zixun_img4 = Utils.findRequiredViewAsType(source, R.id.zixun_img4, "field 'zixun_img4'", TextView.class);
    target.zixun_img5 = Utils.findRequiredViewAsType(source, R.id.zixun_img5, "field 'zixun_img5'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
