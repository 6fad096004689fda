/*
 * Shows a two-column grid of articles and five shortcut buttons, and sends every tap through
 * showAd() before opening anything. Tapping an article stores it in selectedArticle, and tapping a
 * button stores a code in pendingAction. Each time onVisible runs, it posts handlePendingAction,
 * which opens the matching screen and then clears both fields. Articles are loaded from
 * ArticleRepository on a background thread and handed back to the UI thread for the adapter. A
 * media picker contract is registered on attach, and a completed pick opens VideoFormatActivity
 * with the picked data.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.BindView;

import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;
import com.quexin.pickmedialib.PickerMediaContract;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import ralmevik.iyhgb.vyhda.activity.ArticleDetailActivity;
import ralmevik.iyhgb.vyhda.activity.DatiActivity;
import ralmevik.iyhgb.vyhda.activity.VideoFormatActivity;
import ralmevik.iyhgb.vyhda.activity.baidu.TranslatePhotographActivity;
import ralmevik.iyhgb.vyhda.activity.baidu.TranslateVoiceActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.Article2Adapter;
import ralmevik.iyhgb.vyhda.decoration.GridSpaceItemDecoration;
import ralmevik.iyhgb.vyhda.entity.DataModel;
import app.bootstrap.ArticleRepository;

public class ZixunFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.zixun_img1)
    TextView zixun_img1;
    @BindView(R.id.zixun_img2)
    TextView zixun_img2;
    @BindView(R.id.zixun_img3)
    TextView zixun_img3;
    @BindView(R.id.zixun_img4)
    TextView zixun_img4;
    @BindView(R.id.zixun_img5)
    TextView zixun_img5;

    private List<DataModel> articles;
    private Article2Adapter articleAdapter;

    // 统一的点击事件类型
    private static final int ACTION_NONE = -1;
    private static final int ACTION_QUIZ = 0;      // 答题
    private static final int ACTION_PHOTO = 1;      // 拍照翻译
    private static final int ACTION_VOICE = 2;      // 语音翻译
    private static final int ACTION_GAME = 3;       // 游戏
    private static final int ACTION_FORMAT = 4;     // 格式转换

    /**
     * Holds the last button code until handlePendingAction uses it; ACTION_NONE means no button is
     * waiting.
     */
    private int pendingAction = ACTION_NONE;
    /**
     * Set by an item tap; when it is non-null it takes priority over pendingAction.
     */
    private DataModel selectedArticle;
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun;
    }

    @Override
    protected void initView() {
        topBar.setTitle("会议总结模板");

        // 初始化RecyclerView
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The spacing decoration is built for two columns, matching the span count given to the
        // GridLayoutManager above.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 25)));
        articleAdapter = new Article2Adapter();
        rv.setAdapter(articleAdapter);

        // 设置列表点击事件
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This only records the choice; the detail screen is opened later by
            // handlePendingAction, not here.
            selectedArticle = articleAdapter.getItem(position);
            showAd();
        });

        // 设置按钮点击事件
        zixun_img1.setOnClickListener(this::onQuizClick);
        zixun_img2.setOnClickListener(this::onPhotoClick);
        zixun_img3.setOnClickListener(this::onVoiceClick);
        zixun_img4.setOnClickListener(this::onGameClick);
        zixun_img5.setOnClickListener(v -> setPendingAction(ACTION_FORMAT));

        loadInitialData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered in onAttach because AndroidX requires result callbacks to be registered
        // before the fragment reaches the created state; results go to onPickerResult.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), this::onPickerResult);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Posted to the top bar's message queue so navigation runs after the current visibility
        // callback has finished.
        topBar.post(this::handlePendingAction);
    }

    private void onQuizClick(View view) {
        setPendingAction(ACTION_QUIZ);
    }

    private void onPhotoClick(View view) {
        setPendingAction(ACTION_PHOTO);
    }

    private void onVoiceClick(View view) {
        setPendingAction(ACTION_VOICE);
    }

    private void onGameClick(View view) {
        setPendingAction(ACTION_GAME);
    }

    private void loadInitialData() {
        // The post defers loading until the view is queued to run, and the thread keeps the
        // repository call off the UI thread.
        topBar.post(this::loadArticlesAsync);
    }

    private void loadArticlesAsync() {
        new Thread(this::loadArticles).start();
    }

    private void loadArticles() {
        List<DataModel> allArticles = ArticleRepository.getArticles();
        // Keeps only the first 53 entries, so the repository must return at least 53; subList
        // throws IndexOutOfBoundsException otherwise, and here that happens on the background
        // thread.
        articles = allArticles.subList(0, 53);
        // The adapter may only be touched on the UI thread, so the list is handed back through
        // runOnUiThread.
        mActivity.runOnUiThread(this::updateArticleList);
    }

    private void updateArticleList() {
        hideLoading();
        articleAdapter.setNewInstance(articles);
    }

    private void onPickerResult(MediaPickerResult result) {
        // A VideoFormatActivity opens only when isPicked() is true; any other result is ignored.
        if (result.isPicked()) {
            VideoFormatActivity.Companion.start(mContext, result.getResultData());
        }
    }

    private void setPendingAction(int action) {
        pendingAction = action;
        // Each button only records its code and shows the ad; the screen itself opens later in
        // handlePendingAction.
        showAd();
    }

    private void handlePendingAction() {
        // An article tap wins over a button code. For example, if an article is tapped and then
        // the quiz button is tapped before onVisible runs, only ArticleDetailActivity opens, and
        // the reset below discards the quiz code.
        if (selectedArticle != null) {
            ArticleDetailActivity.start(mContext, selectedArticle);
        } else if (pendingAction != ACTION_NONE) {
            switch (pendingAction) {
                case ACTION_QUIZ:
                    DatiActivity.start(mContext, 0);
                    break;
                case ACTION_PHOTO:
                    startActivity(new Intent(mContext, TranslatePhotographActivity.class));
                    break;
                case ACTION_VOICE:
                    startActivity(new Intent(mContext, TranslateVoiceActivity.class));
                    break;
                case ACTION_GAME:
                    startActivity(new Intent(mContext, GameFragment.class));
                    break;
                case ACTION_FORMAT:
                    pickLauncher.launch(new MediaPickerParameter().video().max(20));
                    break;
            }
        }

        // 重置状态
        pendingAction = ACTION_NONE;
        // Clearing both fields means a later onVisible with no new tap opens nothing.
        selectedArticle = null;
    }
}
