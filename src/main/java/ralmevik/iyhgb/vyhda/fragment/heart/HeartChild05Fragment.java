/*
 * Shows the fragment_heart_child05 layout with no bound views and no setup in initView.
 */
package ralmevik.iyhgb.vyhda.fragment.heart;

import atress.com.dseny.R;

import ralmevik.iyhgb.vyhda.ad.AdFragment;

public class HeartChild05Fragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child05;
    }

    @Override
    protected void initView() {

    }
}
