/*
 * Home screen with six tabs. init builds a bottom bar of equal-width text tabs, and each tap calls
 * showTab, which hides the previous fragment and shows or adds the chosen one in a single commit.
 * TITLES also serve as fragment tags, so after recreation init can find fragments restored by the
 * FragmentManager and reuse them instead of the new instances. current records the visible tab,
 * with -1 meaning none yet.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import atress.com.dseny.R;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.fragment.SetFragment;
import ralmevik.iyhgb.vyhda.fragment.ToolFragment;
import ralmevik.iyhgb.vyhda.fragment.TypeFragment;
import ralmevik.iyhgb.vyhda.fragment.VideoFragment;
import ralmevik.iyhgb.vyhda.fragment.Zixun2Fragment;
import ralmevik.iyhgb.vyhda.fragment.ZixunFragment;

/**
 * 首页：底部六个标签，点一下切换
 */
public class MainActivity extends AdActivity {
    private static final String[] TITLES = {"模板", "文章", "影视", "分类", "工具", "设置"};
    /**
     * Position i here must match TITLES[i], because the titles are also the fragment tags.
     */
    private final Fragment[] tabs = {new ZixunFragment(), new Zixun2Fragment(), new VideoFragment(),
            new TypeFragment(), new ToolFragment(), new SetFragment()};
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // 重建后沿用系统恢复的标签页，并显示原来的那一页
        int shown = 0;
        for (int i = 0; i < tabs.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TITLES[i]);
            if (restored != null) {
                tabs[i] = restored;
                // The last restored tab that is not hidden wins; when nothing was restored, tab 0
                // is shown.
                shown = restored.isHidden() ? shown : i;
            }
        }
        LinearLayout bar = findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            int index = i;
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 splits the bar evenly among the six tabs.
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(shown);
    }

    private void showTab(int index) {
        // Tapping the tab that is already visible does nothing, so no empty transaction is built.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != -1) {
            transaction.hide(tabs[current]);
        }
        // Reused or restored fragments are already added and only need showing; adding a fragment
        // a second time would throw.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.fl_content, tabs[index], TITLES[index]);
        }
        // commitNow applies the change at once, so isAdded is already accurate on the next tap.
        transaction.commitNow();
        current = index;
        LinearLayout bar = findViewById(R.id.ll_tabs);
        // Recolours every tab: blue for the selected index and grey for all others.
        for (int i = 0; i < bar.getChildCount(); i++) {
            ((TextView) bar.getChildAt(i)).setTextColor(i == index ? Color.rgb(33, 150, 243) : Color.GRAY);
        }
    }
}
