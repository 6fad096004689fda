/*
 * Adds an alarm. The top bar's save button reads the time picker, inserts a new row into the
 * clocks table of clock.db, and closes the screen, returning to the alarm list, which reloads in
 * onResume.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import atress.com.dseny.R;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import doc.clock.time.util.ClockDbHelper;

import java.util.Locale;

import ad.AdNetwork;
import app.bootstrap.DateUtil;
import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 添加闹钟：选好时间后保存
 */
public class ClockAddActivity extends AdActivity {
    /**
     * Bound by ButterKnife from the layout; init uses both fields directly, so binding must have
     * run first.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_add;
    }

    @Override
    protected void init() {
        topbar.setTitle("添加闹钟");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.top_bar_right).setOnClickListener(v -> save());
        AdNetwork.loadFeed(bannerView);
    }

    private void save() {
        TimePicker picker = findViewById(R.id.time_picker);
        SQLiteDatabase db = new ClockDbHelper(this, "clock.db", null, 1).getWritableDatabase();
        // The time is stored as zero-padded HH:mm, so 7:05 becomes 07:05 and the text sorts
        // correctly under the list's order by time. The value 1 saves the alarm switched on.
        db.execSQL("insert into clocks (time, isSwitchOn, create_time) values (?, ?, ?)", new Object[]{
                String.format(Locale.CHINA, "%02d:%02d", picker.getHour(), picker.getMinute()), 1,
                DateUtil.getCurrentDate() + " " + DateUtil.getCurrentTime()});
        // A new helper is created, and the database closed again, on each save.
        db.close();
        finish();
    }
}
