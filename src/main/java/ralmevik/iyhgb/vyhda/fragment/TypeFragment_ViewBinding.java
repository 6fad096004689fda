/*
 * Assigns `TypeFragment`'s four view fields from the inflated layout; there are no click bindings
 * because both lists get item listeners from their adapters in `initView`.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TypeFragment_ViewBinding implements Unbinder {

    @UiThread
    public TypeFragment_ViewBinding(TypeFragment fragment, View view) {
        // Each lookup throws if its id is missing, so the layout must define `fl_feed`, `rv`,
        // `btnList` and `topBar`.
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.btnList = Utils.findRequiredViewAsType(view, R.id.btnList, "field 'btnList'", RecyclerView.class);
        fragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
