/*
 * Shows five shuffled card images in a three-column grid with wider spacing than HeartChild02. The
 * shared AppState.numberCards flag chooses between two six-card decks, each holding the other six
 * cards of the same ranks that HeartChild02 uses. Loading runs on a new thread started from a post
 * on rv, and the adapter is updated back on the UI thread.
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

public class HeartChild06Fragment extends AdFragment{

    @BindView(R.id.rv)
    RecyclerView rv;

    List<Integer> cardIds = new ArrayList<>();
    private CardAdapter cardAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child06;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 23), QMUIDisplayHelper.dp2px(mContext, 26)));
        cardAdapter = new CardAdapter();
        rv.setAdapter(cardAdapter);

        // The flag is read only here, so the deck changes only when initView runs again.
        loadCardsOnPost(AppState.numberCards);
    }


    private void updateCardAdapter() {
        cardAdapter.setNewInstance(cardIds);
    }

    private void loadCards(boolean isExpert) {
        cardIds = isExpert ? Arrays.asList(R.mipmap.card_2_02, R.mipmap.card_2_04, R.mipmap.card_3_01, R.mipmap.card_3_03, R.mipmap.card_4_01, R.mipmap.card_4_04) :
                Arrays.asList(R.mipmap.card_j_01, R.mipmap.card_j_03, R.mipmap.card_q_02, R.mipmap.card_q_04, R.mipmap.card_k_02, R.mipmap.card_k_03);
        // Keeps the first five cards in declared order, so the sixth card (card_4_04 or card_k_03)
        // never appears; the shuffle afterwards reorders only these five.
        cardIds = cardIds.subList(0, 5);
        // Shuffling the subList view also reorders the first five slots of the backing list, but
        // only the view reaches the adapter.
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
