/*
 * Finds four views under a given root view by their resource ids and stores them in fields of the
 * target activity, so the activity can use them once the constructor returns.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public class CardFlippingActivity_ViewBinding implements Unbinder {
    @UiThread
    public CardFlippingActivity_ViewBinding(CardFlippingActivity target, View source) {
        // Each lookup searches source for the id, casts the view to the given class and throws if
        // it is absent. The quoted text only names the field in that error. The lookups are
        // independent, so their order doesn't matter.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.activity_card_flipping, "field 'contentLayout'", QMUIWindowInsetLayout2.class);
        target.txviSteps = Utils.findRequiredViewAsType(source, R.id.txvi_cardflipping_steps, "field 'txviSteps'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.revi_cardflipping_content, "field 'mRecyclerView'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
