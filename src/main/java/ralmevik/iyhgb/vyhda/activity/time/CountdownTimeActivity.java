/*
 * Runs a countdown timer screen: a wheel picker sets hours, minutes and seconds, and start, pause
 * and reset buttons drive an Android CountDownTimer that rewrites the displayed time every second.
 * Clicks are not acted on directly; onClick records the view id and shows an ad, and when the ad
 * flow calls onAdClosed the recorded click is replayed by handlePendingClick. The running
 * flag, the timer and countdownMillis are the state shared between these steps; onDestroy cancels
 * the timer.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import doc.clock.time.bean.event.ClockTickEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ralmevik.iyhgb.vyhda.ad.AdActivity;

public class CountdownTimeActivity extends AdActivity {
    private TimePicker picker;
    /**
     * -1 means no click is waiting; any other value is the id of a view to act on after the ad.
     */
    private int pendingClickId = -1;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    @BindView(R.id.showTime)
    TextView showTime;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tv_set)
    TextView tvSet;
    private CountDownTimer timer;

    private boolean running;
    private int hours = 0;
    private int minutes = 10;
    private int seconds = 0;
    private String timeText;
    private String setTimeText;
    /**
     * Length of the next countdown: the time left when paused, else the set length; the initial
     * 600000 set in init matches the default 10 minutes.
     */
    private int countdownMillis;


    private void bindPicker() {
        // Picked values go to updateTime, which refreshes both labels and countdownMillis.
        picker.setOnTimePickedListener((hours, minutes, seconds) -> updateTime(hours,minutes,seconds));
    }

    // Runs the click recorded in onClick once the ad flow has returned.
    private void handlePendingClick() {
        int clickId = pendingClickId;
        if (clickId != -1) {
            // Branches by id: reset, start/pause toggle, or opening the picker; other ids are
            // ignored.
            if (clickId != R.id.qib_reset) {
                if (clickId != R.id.qib_start) {
                    if (clickId == R.id.tv_set) {
                          picker.show();
                    }
                } else if (!running) {
                    qibStart.setImageResource(R.mipmap.countdown_btn_pause);
                    // Each start builds a fresh timer from countdownMillis, the time left at a pause
                    // or else the set length, with a one-second tick interval.
                    timer = new CountDownTimer(countdownMillis, 1000L) {

                        @Override
                        public void onFinish() {
                            showTime.setText("00:00:00");
                            countdownMillis = (hours * 3600 + minutes * 60 + seconds) * 1000;
                            running = false;
                            qibStart.setImageResource(R.mipmap.countdown_btn_start);
                        }

                        @Override
                        public void onTick(long remainingMillis) {
                            // Example: 3725400 ms remaining gives 3725 s and 62 min, so 01:02:05.
                            long totalSeconds = remainingMillis / 1000L;
                            long totalMinutes = totalSeconds / 60L;
                            long hours = totalMinutes / 60L;
                            long minutes = totalMinutes % 60L;
                            long seconds = totalSeconds % 60L;
                            String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                            showTime.setText(text);
                            // Kept so that a start after a pause resumes from here.
                            countdownMillis = (int) remainingMillis;
                        }
                    }.start();
                    running = true;
                } else {
                    qibStart.setImageResource(R.mipmap.countdown_btn_start);
                    timer.cancel();
                    running = false;
                    // Posts a new ClockTickEvent to the default EventBus; refresh below
                    // is the subscriber method for that event type.
                    EventBus.getDefault().post(new ClockTickEvent());
                }
            } else {
                showTime.setText("00:00:00");
                countdownMillis = (hours * 3600 + minutes * 60 + seconds) * 1000;
                // Timer may be null if start was never pressed; then only the label is cleared.
                if (timer != null) {
                    timer.cancel();
                    running = false;
                    qibStart.setImageResource(R.mipmap.countdown_btn_start);
                }
            }
        }
        // Cleared even when no branch ran, so a later onAdClosed without a new click does
        // nothing.
        pendingClickId = -1;
    }

    private void goBack(View view) {
        finish();
    }

    private void updateTime(int hours, int minutes, int seconds) {
        timeText = String.format(Locale.CHINA, "%02d：%02d：%02d", hours, minutes, seconds);
        setTimeText = String.format(Locale.CHINA, "%02d 时 %02d 分 %02d秒", hours, minutes, seconds);
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        showTime.setText(timeText);
        tvSet.setText(setTimeText);
        // Example: 1 h 2 min 5 s gives (3600 + 120 + 5) * 1000 = 3725000 ms.
        countdownMillis = (hours * 3600 + minutes * 60 + this.seconds) * 1000;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_countdown;
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting to the top bar defers the replay until after onAdClosed has returned.
        topBar.post(() -> handlePendingClick());
    }

    @Override
    protected void init() {
        topBar.setTitle("倒计时");
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> goBack(view1));

        picker = new TimePicker(activity);
        picker.getWheelLayout().setTimeMode(1);
        new TimeWheelLayout(activity);
        String setTimeString = String.format(Locale.CHINA, "%02d 时 %02d 分 %02d 秒", hours, minutes, seconds);
        String showString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        tvSet.setText(setTimeString);
        showTime.setText(showString);
        countdownMillis = (10 * 60 * 1000);
        bindPicker();
    }

    @OnClick
    public void onClick(View view) {
        // Only the id is stored; a second click before the ad returns overwrites the first.
        pendingClickId = view.getId();
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bindPicker();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ClockTickEvent event) {
        bindPicker();
    }
}
