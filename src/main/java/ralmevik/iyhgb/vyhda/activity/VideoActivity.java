/*
 * Gathers the films of eight categories from ArticleRepository into one list, shows them in a
 * two-column staggered grid, and opens the detail screen for a tapped film.
 */
package ralmevik.iyhgb.vyhda.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.bootstrap.ArticleRepository;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.adapter.StagAdapter;
import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * 全部影片
 */
public class VideoActivity extends AdActivity {
    /**
     * The order here sets the display order: all films of the first category come first, then
     * those of the next, and so on.
     */
    private static final String[] TYPES = {"犯罪", "动作", "喜剧", "科幻", "爱情", "战争", "惊悚", "动画"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_bar_list;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("影视");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        List<DataModel> films = new ArrayList<>();
        for (String type : TYPES) {
            films.addAll(ArticleRepository.getListByType(type));
        }
        StagAdapter adapter = new StagAdapter();
        RecyclerView rv = findViewById(R.id.rv);
        // Two spans stacked vertically, with each cell keeping its own height, so tiles of
        // different sizes interleave.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
        adapter.setNewInstance(films);
        // The item is looked up by position in the adapter's current list, which is the films list
        // set just above.
        adapter.setOnItemClickListener((a, view, position) -> DbDetailActivity.showDetail(this, adapter.getItem(position)));
    }
}
