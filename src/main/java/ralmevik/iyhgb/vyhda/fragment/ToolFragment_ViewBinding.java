/*
 * Binds `ToolFragment`'s layout. It assigns the `fl_feed` FrameLayout to `flFeed`, which
 * `initView` hands to `loadFeedAd` and `onVisible` posts to. It then gives each of `qib1` to
 * `qib6` a debouncing listener that forwards the clicked view to `onClick`. Because `onClick`
 * stores `view.getId()`, these ids must be the ones handled in `openSelected`'s switch.
 * `findRequiredView` throws if any id is missing from the layout.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToolFragment_ViewBinding implements Unbinder {

    /**
     * Kept in order `qib1` to `qib6`, matching `NoteShowActivity` through `RulerActivity` in
     * `ToolFragment.openSelected`.
     */
    private View qib1View, qib2View , qib3View , qib4View ,qib5View ,qib6View ;

    @UiThread
    public ToolFragment_ViewBinding(ToolFragment fragment, View view) {
        // `initView` and `onVisible` both dereference `flFeed`, so this assignment has to happen
        // before either runs.
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        qib1View = Utils.findRequiredView(view, R.id.qib1, "method 'onClick'");
        // The listener passes the clicked view itself, so one `onClick` method can tell the six
        // buttons apart by id.
        qib1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib2View = Utils.findRequiredView(view, R.id.qib2, "method 'onClick'");
        qib2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib3View = Utils.findRequiredView(view, R.id.qib3, "method 'onClick'");
        qib3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib4View = Utils.findRequiredView(view, R.id.qib4, "method 'onClick'");
        qib4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib5View = Utils.findRequiredView(view, R.id.qib5, "method 'onClick'");
        qib5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib6View = Utils.findRequiredView(view, R.id.qib6, "method 'onClick'");
        qib6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        qib1View.setOnClickListener(null);
        qib2View.setOnClickListener(null);
        qib3View.setOnClickListener(null);
        qib4View.setOnClickListener(null);
        qib5View.setOnClickListener(null);
        qib6View.setOnClickListener(null);
    }
}
