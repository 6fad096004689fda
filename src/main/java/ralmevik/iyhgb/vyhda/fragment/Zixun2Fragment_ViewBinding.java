/*
 * Assigns `Zixun2Fragment`'s `rv` and `topBar` from the inflated view. Both must be set before
 * `initView`, which dereferences them, and each lookup throws if its id is missing.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Zixun2Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Zixun2Fragment_ViewBinding(Zixun2Fragment fragment, View view) {
        fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
