/*
 * Shows six shuffled card images in a three-column grid. The deck is chosen from the shared
 * AppState.numberCards flag when initView runs: true gives the card_2/3/4 set and false gives the
 * card_j/q/k set. The list is built and shuffled on a new thread started from a post on rv, and
 * the adapter is then updated on the UI thread.
 */
package ralmevik.iyhgb.vyhda.fragment.heart;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.CardAdapter;
import ralmevik.iyhgb.vyhda.decoration.GridSpaceItemDecoration;
import app.bootstrap.AppState;

public class HeartChild02Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Replaced entirely by loadCards; the empty list exists only until the first load finishes.
     */
    List<Integer> cardIds = new ArrayList<>();
    private CardAdapter cardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child02;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 11), QMUIDisplayHelper.dp2px(mContext, 12)));
        cardAdapter = new CardAdapter();
        rv.setAdapter(cardAdapter);

        // The flag is read once here, so a later change to AppState.numberCards takes effect only
        // when initView runs again.
        loadCardsOnPost(AppState.numberCards);
    }

    private void updateCardAdapter() {
        cardAdapter.setNewInstance(cardIds);
    }

    private void loadCards(boolean isExpert) {
        cardIds = isExpert ? Arrays.asList(R.mipmap.card_2_01, R.mipmap.card_2_03, R.mipmap.card_3_02, R.mipmap.card_3_04, R.mipmap.card_4_02, R.mipmap.card_4_03) :
                Arrays.asList(R.mipmap.card_j_02, R.mipmap.card_j_04, R.mipmap.card_q_01, R.mipmap.card_q_03, R.mipmap.card_k_01, R.mipmap.card_k_04);
        // Arrays.asList returns a fixed-size list, and shuffle can still reorder it in place
        // because it only swaps elements.
        Collections.shuffle(cardIds);

        mActivity.runOnUiThread(this::updateCardAdapter);
    }

    private void loadCardsAsync(boolean isExpert) {
        new Thread(() -> loadCards(isExpert)).start();
    }

    private void loadCardsOnPost(boolean isExpert) {
        rv.post(() -> loadCardsAsync(isExpert));
    }
}
