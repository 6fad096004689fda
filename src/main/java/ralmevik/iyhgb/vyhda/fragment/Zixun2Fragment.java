/*
 * Article list screen. `initView` sets up `rv` with `Article3Adapter` and calls `loadDataDelayed`.
 * That method posts to `topBar` so that a new thread fetches `ArticleRepository.getArticles` and
 * keeps a 50-item slice. The thread then returns to the UI thread to call `hideLoading` and show
 * the list. Tapping an article stores it and calls `showAd`; `onVisible` posts `openDetail`, which
 * opens `ArticleDetailActivity` for the stored item and clears it.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import ralmevik.iyhgb.vyhda.activity.ArticleDetailActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.Article3Adapter;
import app.bootstrap.ArticleRepository;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class Zixun2Fragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private Article3Adapter articleAdapter;

    private List<DataModel> dataList;
    private DataModel selectedModel;

    private void loadDataAsync() {
        //新线程加载数据
        new Thread(this::loadData).start();
    }

    private void loadDataDelayed() {
        // Posting defers starting the thread until queued UI work has run, so `initView` has
        // returned before loading begins.
        topBar.post(this::loadDataAsync);
    }

    private void openDetail() {
        if (selectedModel != null)
            ArticleDetailActivity.start(context, selectedModel);
        // Cleared even when nothing was set, so each tap opens at most one detail however often
        // `onVisible` runs.
        selectedModel = null;
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = articleAdapter.getItem(position);
        showAd();
    }

    private void showList() {
        // Called through `runOnUiThread`, so `hideLoading` and the adapter update both happen on
        // the UI thread, hiding first.
        hideLoading();
        articleAdapter.setNewInstance(dataList);
    }

    private void loadData() {
        dataList = ArticleRepository.getArticles();
        // Keeps indices 54 to 103, 50 articles; `getArticles` must return at least 104 items or
        // `subList` throws `IndexOutOfBoundsException`.
        dataList = dataList.subList(54, 104);
        activity.runOnUiThread(this::showList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun2;
    }

    @Override
    protected void initView() {
        topBar.setTitle("会议总结模板");

        rv.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new Article3Adapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));

        loadDataDelayed();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        topBar.post(this::openDetail);
    }
}
