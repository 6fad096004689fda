/*
 * Shows the current time, the time left until the next enabled alarm, and the list of all alarms
 * from the clocks table of clock.db. The data is reloaded in onResume, so returning from
 * ClockAddActivity shows a newly saved alarm. onClick opens that add screen.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import atress.com.dseny.R;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import doc.clock.time.bean.ClockBean;
import doc.clock.time.util.AlarmCountdown;
import doc.clock.time.util.ClockDbHelper;
import doc.clock.time.view.ClockListView;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.DateUtil;
import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 闹钟：现在的时间、离下一个闹钟还有多久和所有闹钟
 */
public class ClockAlarmActivity extends AdActivity {
    /**
     * Bound by ButterKnife; onResume, which runs after creation, writes into these views.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.clock_list)
    ClockListView clockList;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_alarm;
    }

    @Override
    protected void init() {
        topBar.setTitle("闹钟");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<ClockBean> clocks = new ArrayList<>();
        SQLiteDatabase db = new ClockDbHelper(this, "clock.db", null, 1).getReadableDatabase();
        // Columns are read by index, so this relies on the table's column order matching the
        // ClockBean constructor's arguments. try-with-resources closes the cursor even if reading
        // fails.
        try (Cursor cursor = db.rawQuery("select * from clocks order by time", null)) {
            while (cursor.moveToNext()) {
                clocks.add(new ClockBean(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        db.close();
        clockList.setClocks(clocks);
        String now = DateUtil.getCurrentTime();
        tvTime.setText(now);
        // 下一个闹钟：今天还没到的最早一个开着的闹钟，没有就是明天最早的
        ClockBean next = null;
        for (ClockBean clock : clocks) {
            // Alarms that are not switched on, meaning isSwitchOn is anything other than 1, are
            // skipped.
            if (clock.getSwitchOn() != 1) {
                continue;
            }
            // Remembers the earliest enabled alarm as the fallback for when no alarm is later
            // today.
            if (next == null) {
                next = clock;
            }
            // Zero-padded times compare correctly as text. With enabled alarms at 07:00 and 18:30
            // and the current time 09:00, 07:00 is kept as the fallback and 18:30 is chosen; at
            // 20:00 no alarm is later, so 07:00 stays.
            if (clock.getAlarmTime().compareTo(now) > 0) {
                next = clock;
                break;
            }
        }
        // The alarm text is split into hours from the first two characters and minutes from the
        // fourth character on, so 18:30 gives 18 and 30. With no enabled alarm, the text is empty.
        tvClock.setText(next == null ? "" : new AlarmCountdown().formatRemaining(
                Integer.parseInt(next.getAlarmTime().substring(0, 2)), Integer.parseInt(next.getAlarmTime().substring(3))));
    }

    public void onClick(View view) {
        // Opens the add-alarm screen; the new alarm appears when this screen resumes.
        startActivity(new Intent(this, ClockAddActivity.class));
    }
}
