/*
 * Binds `ToolFragment`'s layout. It assigns the `fl_feed` FrameLayout to `flFeed`, which
 * `initView` hands to `loadFeedAd` and `onVisible` posts to. It then gives each of `qib1` to
 * `qib12` a debouncing listener that forwards the clicked view to `onClick`. Because `onClick`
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
     * Kept in order `qib1` to `qib12`, matching `NoteModuleShowActivity` through
     * `AlbumPhotoActivity` in `ToolFragment.openSelected`.
     */
    private View qib1View, qib2View , qib3View , qib4View ,qib5View ,qib6View ;
    private View qib7View, qib8View, qib9View, qib10View, qib11View, qib12View;

    @UiThread
    public ToolFragment_ViewBinding(ToolFragment fragment, View view) {
        // `initView` and `onVisible` both dereference `flFeed`, so this assignment has to happen
        // before either runs.
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        qib1View = Utils.findRequiredView(view, R.id.qib1, "method 'onClick'");
        // The listener passes the clicked view itself, so one `onClick` method can tell the twelve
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
        qib7View = Utils.findRequiredView(view, R.id.qib7, "method 'onClick'");
        qib7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib8View = Utils.findRequiredView(view, R.id.qib8, "method 'onClick'");
        qib8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib9View = Utils.findRequiredView(view, R.id.qib9, "method 'onClick'");
        qib9View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib10View = Utils.findRequiredView(view, R.id.qib10, "method 'onClick'");
        qib10View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib11View = Utils.findRequiredView(view, R.id.qib11, "method 'onClick'");
        qib11View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        qib12View = Utils.findRequiredView(view, R.id.qib12, "method 'onClick'");
        qib12View.setOnClickListener(new DebouncingOnClickListener() {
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
        qib7View.setOnClickListener(null);
        qib8View.setOnClickListener(null);
        qib9View.setOnClickListener(null);
        qib10View.setOnClickListener(null);
        qib11View.setOnClickListener(null);
        qib12View.setOnClickListener(null);
    }
}
