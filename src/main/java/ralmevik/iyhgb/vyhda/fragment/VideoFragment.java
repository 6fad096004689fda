/*
 * Video home screen with a five-item banner, a horizontal row of category chips, two shortcut
 * buttons and a video list. Each tap only records a target and calls `showAd`: `selectedTab` for
 * the buttons, `selectedModel` for a banner or list item. `openSelected`, posted from `onVisible`,
 * launches the target and clears both fields. Chip taps change `currentCategory` and reload
 * `dataList` on one worker thread, in the order of the taps, which hands the result to
 * `refreshVideoList` on the UI thread.
 * The banner is filled synchronously in `initView`.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import doc.note.book.activity.MemoCalenderActivity;
import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.activity.VideoActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.CheckAdapter;
import ralmevik.iyhgb.vyhda.adapter.ImageTitleAdapter;
import ralmevik.iyhgb.vyhda.adapter.VideoAdapter;
import app.bootstrap.ArticleRepository;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class VideoFragment extends AdFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    /**
     * Chip labels only; `onCheckClicked` chooses the category actually queried for each position,
     * and positions 0 and 3 query strings other than their labels.
     */
    private String[] checkStrings = new String[]{"精选", "动作", "喜剧", "电影", "爱情"};


    private VideoAdapter videoAdapter;
    private List<DataModel> dataList;
    /**
     * 当前选中的导航栏
     */
    private int selectedTab = -1;
    private CheckAdapter checkAdapter;
    /**
     * Equals the string queried for chip position 0, so the first load agrees with the first chip.
     */
    private String currentCategory = "犯罪";
    private DataModel selectedModel;
    /**
     * One worker runs the loads in the order of the chip taps; onDestroy shuts it down.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    private void refreshVideoList() {
        videoAdapter.setNewInstance(dataList);
    }

    /**
     * 加载数据
     */
    private void loadVideos() {
        dataList = ArticleRepository.getListByType(currentCategory);
        // Shows indices 10 to 39 of the category, 30 items; the repository list needs at least 40
        // entries or `subList` throws `IndexOutOfBoundsException`.
        dataList = dataList.subList(10, 40);
        // Runs on a pool thread, so the adapter update is handed back to the UI thread.
        activity.runOnUiThread(this::refreshVideoList);
    }

    private void loadVideosAsync() {
        loader.submit(this::loadVideos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.shutdown();
    }


    private void openSelected() {
        // 优先跳转导航栏
        if (selectedTab != -1) {
            //获取selectedTab值再进行跳转
            Intent i = null;
            // Only 1 and 2 launch anything; any other value opens nothing but is still reset
            // below.
            switch (selectedTab) {
                case 1:
                    i = new Intent(context, VideoActivity.class);
                    startActivity(i);
                    break;
                case 2:
                    i = new Intent(context, MemoCalenderActivity.class);
                    startActivity(i);
                    break;
            }
        } else if (selectedModel != null) {
            // Reached only when no tab is pending, so if a tab and an item were both set, the item
            // is discarded by the reset below.
            DbDetailActivity.showDetail(context, selectedModel);
        }
        // Both resets run on every call, so a later `onVisible` without a new tap opens nothing.
        selectedTab = -1;
        selectedModel = null;
    }


    /**
     * 分类按钮点击事件
     */
    private void onCheckClicked(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setCheckedPosition(position);

        // The position follows `checkStrings` order. For example, tapping the fourth chip
        // (position 3, label 电影) sets `currentCategory` to 科幻.
        switch (position) {
            case 0:
                //加载数据 1
                currentCategory = "犯罪";
                break;
            case 1:
                //加载数据 2
                currentCategory = "动作";
                break;
            case 2:
                //加载数据 3
                currentCategory = "喜剧";
                break;
            case 3:
                //加载数据 4
                currentCategory = "科幻";
                break;
            case 4:
                //加载数据 5
                currentCategory = "爱情";
                break;
        }
        // Positions outside 0 to 4 leave the category unchanged, but the list still reloads.
        loadVideosAsync();
    }

    /**
     * 详情按钮点击事件
     */
    private void onVideoClicked(BaseQuickAdapter adapter, View view, int position) {
        // Stored for `openSelected`; the video opens only after `showAd` and the next `onVisible`.
        selectedModel = videoAdapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);

        /*  1.  加载 顶部动画列表数据   */
        List<DataModel> list = ArticleRepository.getListByType("动画");
        // The banner uses indices 15 to 19, five items; a category with fewer than 20 entries
        // makes `subList` throw. This fetch runs on the UI thread, unlike the list load.
        list = list.subList(15, 20);
        /*  2.  加载顶部动画列表   */
        banner.setAdapter(new ImageTitleAdapter(list));
        // 4000 ms between automatic slides.
        banner.setLoopTime(4000);
        /*  3.  点击跳转详情页   */
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //点击 顶部轮播图
                selectedModel = (DataModel) data;
                showAd();
            }
        });

        /*   1.  加载按钮数据到 引入的 recycleView  */
        checkAdapter = new CheckAdapter(Arrays.asList(checkStrings));
        // Horizontal and not reversed, so chips run left to right in `checkStrings` order.
        checkList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        checkList.setAdapter(checkAdapter);
        /*   2.  按钮点击事件  */
        checkAdapter.setOnItemClickListener((adapter, view, position) -> onCheckClicked(adapter, view, position));


        /*   1.   加载影视信息到 引入的 recycleView  */
        videoAdapter = new VideoAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(videoAdapter);
        /*   2.  影视标题点击事件  */
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoClicked(adapter, view, position));

        /*   3.  加载影视信息   */
        loadVideosAsync();
    }


    /**
     * 顶部 按钮导航栏  点击事件
     */
    @OnClick
    public void onClick(View view) {
        // Only `qib1` and `qib2` are bound to this method by `VideoFragment_ViewBinding`, so these
        // two cases cover every caller.
        switch (view.getId()) {
            case R.id.qib1:
                /*导航按钮1 Video/Movie*/
                selectedTab = 1;
                break;
            case R.id.qib2:
                /*导航按钮2 Calendar*/
                selectedTab = 2;
                break;
        }
        showAd();
    }

    @Override
    protected void onVisible() {
        // The parent's `onVisible` runs first; `openSelected` is posted, so it runs after UI work
        // already queued rather than inside this call.
        super.onVisible();
        rv.post(this::openSelected);
    }
}
