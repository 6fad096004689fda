/*
 * Runs a daily smoking check-in screen: the stored start and end times (SetTimeModel) and today's
 * ClockModel row, read through LitePal, decide the labels and icons that refreshStatus shows and
 * the record written when the check-in button is tapped. A tap only saves the view id and calls
 * showAd. handleClickAction, posted from onAdClosed, then reads clickedViewId, branches on the
 * current time through isInTimeRange, and writes or updates rows before calling refreshStatus
 * again. The start and end times are edited through pickers, and the month picker opens
 * ShowCountActivity. init also starts a timer that repaints the clock text every 100 ms, and
 * onDestroy cancels it.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import atress.com.dseny.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.blankj.utilcode.util.TimeUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import app.bootstrap.DateUtil;
import ralmevik.iyhgb.vyhda.entity.ClockModel;
import ralmevik.iyhgb.vyhda.entity.SetTimeModel;

public class ClockActivity extends AdActivity {
    @BindView(R.id.qib_off)
    QMUIAlphaTextView qibOff;
    @BindView(R.id.img_on)
    ImageView imgOn;
    @BindView(R.id.qib_on)
    QMUIAlphaTextView qibOn;
    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.tv_nowTime)
    TextView tvNowTime;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_clock)
    QMUIAlphaTextView qibClock;
    private TimePicker timePicker;
    private DatePicker datePicker;
    /**
     * Both picker callbacks share this object, so a key put by one pick stays in it and is written
     * again by every later update of the SetTimeModel row.
     */
    private ContentValues timeValues = new ContentValues();
    private int clickedViewId = -1; // 记录点击的控件ID
    private SimpleDateFormat fullTimeFormat = new SimpleDateFormat("HH:mm:ss");
    private SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");

    /**
     * These are used in pairs: hourMinuteFormat parses a stored "HH:mm" string, and hourFormat and
     * minuteFormat pull the parts back out, so "09:30" gives 9 and 30.
     */
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

    private SetTimeModel setTimeModel;
    private ClockModel clockModel;
    /**
     * refreshStatus and handleClickAction both fill these from the stored times and overwrite them
     * on each call; a ParseException leaves the previous values in place.
     */
    private int startHour, startMinute, endHour, endMinute;
    private Timer timer;

    /**
     * Both tables are read again on every call, because callers invoke this right after a save or
     * update so that the screen matches the database.
     */
    private void refreshStatus() {
        setTimeModel = LitePal.findFirst(SetTimeModel.class);
        clockModel = LitePal.where("date =?", DateUtil.getCurrentDate()).findFirst(ClockModel.class);
        if (setTimeModel != null) {
            qibOn.setText("开始：" + setTimeModel.getStartTime());
            qibOff.setText("结束：" + setTimeModel.getEndTime());
        } else {
            // When no settings row exists yet, a 09:30–17:30 default is saved but the labels keep
            // their layout text. setTimeModel stays null here, which is why the else branch below
            // reads the table again.
            SetTimeModel model2 = new SetTimeModel();
            model2.setStartTime("09:30");
            model2.setEndTime("17:30");
            model2.save();
        }
        if (clockModel != null) {
            // States 1 and 2 both count as checked in (2 is what the late-confirmation dialog
            // stores), so either one shows the done icon.
            if (clockModel.getAmState() == 1 || clockModel.getAmState() == 2) {
                imgOn.setImageResource(R.mipmap.icon_hit_yes);
                qibClock.setText("未吸烟打卡");
            } else {
                imgOn.setImageResource(R.mipmap.icon_hit_nor);
            }
            // This is checked after the morning state, so when both states are set the final label
            // is the finished one.
            if (clockModel.getPmState() == 1 || clockModel.getPmState() == 2) {
                imgOff.setImageResource(R.mipmap.icon_hit_yes);
                qibClock.setText("打卡完成");
                qibClock.setBackgroundResource(R.mipmap.icon_hit_finish);

            } else {
                imgOff.setImageResource(R.mipmap.icon_hit_nor);
            }
        } else {
            setTimeModel = LitePal.findFirst(SetTimeModel.class);
            try {
                startHour = Integer.parseInt(hourFormat.format(hourMinuteFormat.parse(setTimeModel.getStartTime()).getTime()));
                startMinute = Integer.parseInt(minuteFormat.format(hourMinuteFormat.parse(setTimeModel.getStartTime()).getTime()));
                endHour = Integer.parseInt(hourFormat.format(hourMinuteFormat.parse(setTimeModel.getEndTime()).getTime()));
                endMinute = Integer.parseInt(minuteFormat.format(hourMinuteFormat.parse(setTimeModel.getEndTime()).getTime()));
                // Order matters: the before-start test runs first and the ranges are inclusive, so
                // at exactly the start minute the first branch wins. With 09:30–17:30, at 08:00
                // the first label is shown; at 10:00 the nested test up to 11:59 picks the same
                // label; at 14:00 or 20:00 the other label is shown.
                if (isInTimeRange(0, 0, startHour, startMinute)) {
                    qibClock.setText("开始戒烟");
                } else if (isInTimeRange(startHour, startMinute, endHour, endMinute)) {
                    if (isInTimeRange(startHour, startMinute, 11, 59)) {
                        qibClock.setText("开始戒烟");
                    } else {
                        qibClock.setText("未吸烟打卡");
                    }
                } else {
                    qibClock.setText("未吸烟打卡");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds today's date with the given hour and minute, keeping the current seconds, and
     * compares it with now with both ends inclusive. Because the seconds match, at 11:59:40 a
     * range that ends at 11:59 still returns true.
     */
    public static boolean isInTimeRange(int startHour, int startMinute, int endHour, int endMinute) {

        // 获取当前时间
        long currentTimeMillis = System.currentTimeMillis();
        Time currentTime = new Time();
        currentTime.set(currentTimeMillis);

        // 创建表示开始时间的Time对象
        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = startHour;
        startTime.minute = startMinute;

        // 创建表示结束时间的Time对象
        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMinute;

        // When start and end are equal, the call falls to the else branch, which then returns true
        // at any time of day.
        if (startTime.before(endTime)) {
            // 开始时间在结束时间之前，判断当前时间是否在开始时间和结束时间之间
            return !currentTime.before(startTime) && !currentTime.after(endTime);
        } else {
            // 开始时间在结束时间之后，表示跨天的时间段
            Time yesterday = new Time();
            // For 22:00–06:00, yesterday is the previous day at 22:00, so 03:00 today passes the
            // first check. tomorrow is today at 22:00, so 23:00 passes the second check, and 12:00
            // fails both.
            yesterday.set(startTime.toMillis(true) - AlarmManager.INTERVAL_DAY);
            if (!currentTime.before(yesterday) && !currentTime.after(endTime)) {
                return true;
            }
            Time tomorrow = new Time();
            tomorrow.set(yesterday.toMillis(true) + AlarmManager.INTERVAL_DAY);
            return !currentTime.before(tomorrow);
        }
    }

    // 在点击事件中设置特定的操作
    private void handleClickAction() {
        // The body runs only after onClick has stored an id; a call while the id is -1 does
        // nothing except the reset at the end.
        if (clickedViewId != -1) { // 检查是否有保存的点击事件
            setTimeModel = LitePal.findFirst(SetTimeModel.class);
            clockModel = LitePal.where("date =?", DateUtil.getCurrentDate()).findFirst(ClockModel.class);
            // The current time is used only as the starting values for the time pickers.
            int hour = Integer.parseInt(hourFormat.format(System.currentTimeMillis()));
            int minute = Integer.parseInt(minuteFormat.format(System.currentTimeMillis()));
            switch (clickedViewId) {
                case R.id.qib_clock:
                    try {
                        startHour = Integer.parseInt(hourFormat.format(hourMinuteFormat.parse(setTimeModel.getStartTime()).getTime()));
                        startMinute = Integer.parseInt(minuteFormat.format(hourMinuteFormat.parse(setTimeModel.getStartTime()).getTime()));
                        endHour = Integer.parseInt(hourFormat.format(hourMinuteFormat.parse(setTimeModel.getEndTime()).getTime()));
                        endMinute = Integer.parseInt(minuteFormat.format(hourMinuteFormat.parse(setTimeModel.getEndTime()).getTime()));
                        Log.d("89757", "setTimeModel: " + setTimeModel.getStartTime() + "-" + setTimeModel.getEndTime());
                        Log.d("89757", "startHour: " + startHour + ":" + startMinute);
                        Log.d("89757", "endHour: " + endHour + ":" + endMinute);
                        //开始戒烟
                        if (isInTimeRange(0, 0, startHour, startMinute)) {
                            if (clockModel != null) {
                                showToast("已打戒烟卡");
                            } else {
                                ClockModel model = new ClockModel();
                                model.setDate(DateUtil.getCurrentDate());
                                model.setOnDate(DateUtil.getCurrentTime());
                                model.setOffDate("0");
                                model.setAmState(1);
                                model.setPmState(0);
                                model.save();
                                refreshStatus();
                            }
                            //戒烟结束
                        } else if (isInTimeRange(endHour, endMinute, 23, 59)) {
                            if (clockModel == null) {
                                ClockModel model = new ClockModel();
                                model.setDate(DateUtil.getCurrentDate());
                                model.setOnDate("0");
                                model.setOffDate(DateUtil.getCurrentTime());
                                model.setAmState(0);
                                model.setPmState(1);
                                model.save();
                                refreshStatus();
                            } else {
                                if (clockModel.getPmState() == 0) {
                                    ContentValues values = new ContentValues();
                                    values.put("pmState", 1);
                                    values.put("offDate", DateUtil.getCurrentTime());
                                    // The update goes by row id, so only today's record changes.
                                    LitePal.update(ClockModel.class, values, clockModel.getId());
                                    refreshStatus();
                                } else {
                                    showToast("打卡完成");
                                }
                            }
                        } else if (isInTimeRange(startHour, startMinute, endHour, endMinute)) {
                            if (clockModel == null) {
                                if (isInTimeRange(startHour, startMinute, 11, 59)) {
                                    new QMUIDialog.MessageDialogBuilder(activity)
                                            .setTitle("提示:迟到打卡,是否打卡?")
                                            .addAction("否", new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int i) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int i) {
                                                    ClockModel model = new ClockModel();
                                                    model.setDate(DateUtil.getCurrentDate());
                                                    model.setOnDate(DateUtil.getCurrentTime());
                                                    model.setOffDate("0");
                                                    model.setAmState(2);
                                                    model.setPmState(0);
                                                    model.save();
                                                    refreshStatus();
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();

                                } else {
                                    new QMUIDialog.MessageDialogBuilder(activity)
                                            .setTitle("提示:戒烟时长不足,是否打卡?")
                                            .addAction("否", new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int i) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int i) {
                                                    ClockModel model = new ClockModel();
                                                    model.setDate(DateUtil.getCurrentDate());
                                                    model.setOnDate("0");
                                                    model.setOffDate(DateUtil.getCurrentTime());
                                                    model.setAmState(0);
                                                    model.setPmState(2);
                                                    model.save();
                                                    refreshStatus();
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                // When a record exists but has no evening state, confirming stores
                                // pmState 2 on that existing row.
                                if (clockModel.getPmState() == 0) {
                                    //QMUI 对话框
                                    new QMUIDialog.MessageDialogBuilder(activity)
                                            .setTitle("提示:失败打卡,是否吸烟?")
                                            .addAction("否", new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int i) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int i) {
                                                    ContentValues values = new ContentValues();
                                                    values.put("pmState", 2);
                                                    values.put("offDate", DateUtil.getCurrentTime());
                                                    LitePal.update(ClockModel.class, values, clockModel.getId());
                                                    refreshStatus();
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                } else {

                                    showToast("打卡完成");
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.qib_on:

                    // A new picker is built for each tap, starting at the current time. Its
                    // callback writes the chosen "HH:mm" to the label and to the settings row read
                    // at the top of this method.
                    timePicker = new TimePicker(activity);
                    timePicker.setSelectedItem(hour, minute);
                    timePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                        @Override
                        public void onTimePicked(String time_h, String time_m) {
                            qibOn.setText("开始：" + time_h + ":" + time_m);
                            timeValues.put("startTime", time_h + ":" + time_m);
                            LitePal.update(SetTimeModel.class, timeValues, setTimeModel.getId());
                        }
                    });
                    timePicker.show();
                    break;
                case R.id.qib_off:
                    timePicker = new TimePicker(activity);
                    timePicker.setSelectedItem(hour, minute);
                    timePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                        @Override
                        public void onTimePicked(String time_h, String time_m) {
                            qibOff.setText("结束：" + time_h + ":" + time_m);
                            timeValues.put("endTime", time_h + ":" + time_m);
                            LitePal.update(SetTimeModel.class, timeValues, setTimeModel.getId());
                        }
                    });
                    timePicker.show();
                    break;
                case R.id.qib_count:
                    SimpleDateFormat sdf_y = new SimpleDateFormat("yyyy");
                    SimpleDateFormat sdf_m = new SimpleDateFormat("MM");
                    // Year and month come from the system clock. "MM" gives two digits and parsing
                    // drops the leading zero, so "03" becomes 3.
                    int year = Integer.parseInt(sdf_y.format(System.currentTimeMillis()));
                    int month = Integer.parseInt(sdf_m.format(System.currentTimeMillis()));
                    datePicker = new DatePicker(activity, 1);
                    datePicker.setRange(year - 2, year + 10);
                    datePicker.setSelectedItem(year, month);
                    datePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                        @Override
                        public void onDatePicked(String year, String month) {
                            Log.d("89757", "onDatePicked: " + year + month);
                            // The picked strings are joined as year-month and passed to
                            // ShowCountActivity.
                            ShowCountActivity.start(context, year + "-" + month);
                        }
                    });
                    datePicker.show();
                    break;
            }
        }
        clickedViewId = -1; // 重置点击事件
    }


    /**
     * init attaches this to the top bar's back view; it closes the screen.
     */
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock;
    }

    @Override
    protected void onAdClosed() {
        // Posting to imgOn's message queue makes handleClickAction run on the UI thread after the
        // current callback has returned.
        imgOn.post(this::handleClickAction);
    }

    @Override
    protected void init() {
        topBar.setTitle("戒烟打卡");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        // Labels are set before the timer starts, so the stored state shows at once.
        refreshStatus();
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the Timer's own thread, so the view update is handed to the
                // UI thread.
                ClockActivity.this.activity.runOnUiThread(this::updateTime);
            }

            private void updateTime() {
                tvNowTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), fullTimeFormat));
            }
        };

        long delay = 0; // 延迟时间，这里设置为0表示立即执行
        long period = 100; // 执行间隔时间，每隔100毫秒执行一次
        // With a 100 ms period, the shown seconds lag the real clock by at most about a tenth of a
        // second.
        timer.schedule(timerTask, delay, period);
    }

    @OnClick({R.id.qib_clock, R.id.qib_off, R.id.qib_on, R.id.qib_count})
    public void onClick(View view) {
        // This only records the id; the action itself runs later in handleClickAction.
        clickedViewId = view.getId(); // 保存点击事件的控件ID
        showAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

}
