/*
 * Steps through seven fragment pages inside one activity. The next button advances one page at a
 * time and is hidden on the last page, and a RefreshCardEvent from EventBus resets the activity to
 * page one.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.entity.RefreshCardEvent;
import ralmevik.iyhgb.vyhda.fragment.heart.HeartChild01Fragment;
import ralmevik.iyhgb.vyhda.fragment.heart.HeartChild02Fragment;
import ralmevik.iyhgb.vyhda.fragment.heart.HeartChild03Fragment;
import ralmevik.iyhgb.vyhda.fragment.heart.HeartChild04Fragment;
import ralmevik.iyhgb.vyhda.fragment.heart.HeartChild05Fragment;
import ralmevik.iyhgb.vyhda.fragment.heart.HeartChild06Fragment;
import ralmevik.iyhgb.vyhda.fragment.heart.HeartChild07Fragment;

/**
 * 扑克魔术：按顺序显示七页，第七页的开始按钮回到第一页
 */
public class GameFragment extends AdActivity {
    /**
     * The current page, from 1 to 7.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(v -> finish());
        findViewById(R.id.btn_next).setOnClickListener(v -> showPage(page + 1));
        showPage(1);
    }

    private void showPage(int page) {
        this.page = page;
        // All seven pages are created anew on every call, so each visit starts from a fresh
        // fragment.
        Fragment[] pages = {new HeartChild01Fragment(), new HeartChild02Fragment(), new HeartChild03Fragment(),
                new HeartChild04Fragment(), new HeartChild05Fragment(), new HeartChild06Fragment(), new HeartChild07Fragment()};
        // commitNow performs the replacement at once, so the new page is in place before the title
        // and button are updated; for example, page 3 shows pages[2].
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_page, pages[page - 1]).commitNow();
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle("扑克魔术 " + page + "/7");
        // Hiding the button on page 7 keeps page + 1 from reaching 8, which would be past the end
        // of the array.
        findViewById(R.id.btn_next).setVisibility(page < 7 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void restart(RefreshCardEvent event) {
        showPage(1);
    }
}
