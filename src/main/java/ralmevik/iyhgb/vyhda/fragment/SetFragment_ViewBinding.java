/*
 * Binds `SetFragment`'s inflated view. It casts the `topBar` view into the fragment's field and
 * gives each of the five rows a debouncing click listener. Each listener passes the clicked view
 * to `viewClick`, which tells the rows apart by id. `findRequiredView` throws when an id is
 * absent, so the layout must define `topBar` and all five row ids.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetFragment_ViewBinding implements Unbinder {

    /**
     * One field per clickable row; each matches one case in `SetFragment.viewClick`, where the id
     * read from the view picks the destination.
     */
    private View feedbackView, aboutView, shareView, adSetView, privateView;

    @UiThread
    public SetFragment_ViewBinding(SetFragment fragment, View view) {
        //findRequiredViewAsType 强制类型转换,强制转换为 QMUITopBarLayout
        fragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        feedbackView = Utils.findRequiredView(view, R.id.qib_feedback, "method 'viewClick'");
        // `DebouncingOnClickListener` ignores clicks arriving in quick succession, so a fast
        // double tap on a row does not run `viewClick` twice.
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        aboutView = Utils.findRequiredView(view, R.id.qib_about, "method 'viewClick'");
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        shareView = Utils.findRequiredView(view, R.id.qib_share, "method 'viewClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        adSetView = Utils.findRequiredView(view, R.id.qib_ad_set, "method 'viewClick'");
        adSetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
        privateView = Utils.findRequiredView(view, R.id.qib_private, "method 'viewClick'");
        privateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        feedbackView.setOnClickListener(null);
        aboutView.setOnClickListener(null);
        shareView.setOnClickListener(null);
        adSetView.setOnClickListener(null);
        privateView.setOnClickListener(null);
    }
}
