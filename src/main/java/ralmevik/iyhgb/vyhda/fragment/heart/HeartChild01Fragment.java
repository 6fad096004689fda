/*
 * Flips the shared AppState.numberCards flag every time initView runs and logs the new value;
 * HeartChild02 and HeartChild06 read this flag to choose a deck.
 */
package ralmevik.iyhgb.vyhda.fragment.heart;

import android.util.Log;

import atress.com.dseny.R;

import ralmevik.iyhgb.vyhda.ad.AdFragment;
import app.bootstrap.AppState;

public class HeartChild01Fragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child01;
    }

    @Override
    protected void initView() {
       AppState.numberCards = !AppState.numberCards;
        Log.d("89757", "init: " + AppState.numberCards);

    }
}
