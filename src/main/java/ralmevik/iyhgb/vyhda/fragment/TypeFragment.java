/*
 * Category browser. A grid of category buttons in `btnList` sets `currentCategory`, and each
 * choice reloads `rv` from `ArticleRepository.getListByType` on one worker thread, in the order of
 * the taps. The worker writes `dataList` and then posts `refreshList` through `runOnUiThread`, so
 * the write always comes before that load's read. Tapping an article stores it in `selectedModel`
 * and calls `showAd`. `openDetail`, posted from `onVisible`, then opens `DbDetailActivity` for it
 * and clears the field.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.CheckAdapter;
import ralmevik.iyhgb.vyhda.adapter.VideoAdapter;
import app.bootstrap.ArticleRepository;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class TypeFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private CheckAdapter choiceAdapter;
    private VideoAdapter articleAdapter;
    private List<DataModel> dataList;
    /**
     * Button labels; the tapped label string is passed unchanged as the repository query.
     */
    private String[] categories = new String[]{"战争", "犯罪", "喜剧", "动作", "惊悚"};
    /**
     * Starts at the first label, so the initial load matches the first button.
     */
    private String currentCategory = "战争";
    private DataModel selectedModel;
    /**
     * One worker runs the loads in the order of the taps; onDestroy shuts it down.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    /**
     * 加载数据
     * 运行于 子线程
     */
    private void loadData() {
        // Runs on a pool thread, so only the fetch happens here; the adapter is updated on the UI
        // thread via `refreshList`.
        dataList = ArticleRepository.getListByType(currentCategory);
        activity.runOnUiThread(this::refreshList);
    }

    private void loadDataAsync() {
        // Loads started by successive category taps run one after another, each overwriting
        // `dataList`; the list shown last is the last tapped category's.
        loader.submit(this::loadData);
    }

    private void openDetail() {
        if (selectedModel != null)
            DbDetailActivity.showDetail(context, selectedModel);
        // Cleared even when it was already null, so a later `onVisible` without a new tap opens
        // nothing.
        selectedModel = null;
    }

    /**
     * 分类按钮点击事件
     */
    private void onTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        // The highlight moves at once, before the new list arrives from the background load.
        choiceAdapter.setCheckedPosition(position);
        currentCategory = choiceAdapter.getItem(position);
        loadDataAsync();
    }

    /**
     * 详情按钮点击事件
     */
    private void onArticleClicked(BaseQuickAdapter adapter, View view, int position) {
        // Only remembers the item; it opens after `showAd`, when `onVisible` posts `openDetail`.
        selectedModel = articleAdapter.getItem(position);
        showAd();
    }


    private void refreshList() {
        articleAdapter.setNewInstance(dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.shutdown();
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);

        topBar.setTitle("影视");

        //加载按钮数据到 recycleView
        choiceAdapter = new CheckAdapter(Arrays.asList(categories));
        // Five columns for five labels, so all category buttons fit on one row.
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        btnList.setAdapter(choiceAdapter);
        //按钮点击事件
        choiceAdapter.setOnItemClickListener((adapter, view1, position) -> onTypeSelected(adapter, view1, position));


        //加载影视标题到 recycleView
        articleAdapter = new VideoAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(articleAdapter);
        //影视标题点击事件
        articleAdapter.setOnItemClickListener((adapter, view1, position) -> onArticleClicked(adapter, view1, position));

        // Initial load for the default category; `refreshList` needs `articleAdapter`, which is
        // created just above.
        loadDataAsync();
    }

    @Override
    protected void onVisible() {
        btnList.post(this::openDetail);
    }
}
