/*
 * Binds `VideoFragment`'s views. It casts `rv`, `flFeed`, `banner` and `checkList` straight into
 * fields. `qib1` and `qib2` are stored in their fields and also given debouncing listeners that
 * forward to `onClick`. `onClick` maps exactly these two ids to `selectedTab` values 1 and 2. Any
 * id missing from the layout makes its lookup throw.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;

public class VideoFragment_ViewBinding implements Unbinder {

    private View qib1View , qib2View ;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment fragment, View view) {
        fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        // This view serves both a field and a click binding, so it is found once and then cast
        // with `castView`, which names field `qib1` in its error if the type does not match.
        View view1 = Utils.findRequiredView(view, R.id.qib1, "field 'qib1' and method 'onClick'");
        fragment.qib1 = Utils.castView(view1, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        qib1View = view1;
        qib1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // `qib1View` already holds the first button, so `view1` can be reused for the second
        // lookup.
        view1 = Utils.findRequiredView(view, R.id.qib2, "field 'qib2' and method 'onClick'");
        fragment.qib2 = Utils.castView(view1, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        qib2View = view1;
        qib2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.checkList = Utils.findRequiredViewAsType(view, R.id.checkList, "field 'checkList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        qib1View.setOnClickListener(null);
        qib2View.setOnClickListener(null);
    }
}
