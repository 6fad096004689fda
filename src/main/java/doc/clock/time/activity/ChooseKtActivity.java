/*
 * Screen that inflates R.layout.a and gets ad-close event handling from ModuleAdActivity; its own
 * setup step is empty.
 */
package doc.clock.time.activity;

import doc.clock.time.R;
import doc.clock.time.ad.ModuleAdActivity;

public final class ChooseKtActivity extends ModuleAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.a;
    }

    @Override
    protected void init() {
    }

}
