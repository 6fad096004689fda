/*
 * Tests the check-in screen and its month list, reading saved rows back through LitePal. One test
 * sets the start and end times through the pickers, checks in twice and follows today's row. It
 * then opens the month list and checks that it holds only the current month's row. Another test
 * checks that the timer thread the screen starts ends once the screens close. The last binds a
 * list row holder to another position and compares it with a holder bound normally.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.DateUtil;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ralmevik.iyhgb.vyhda.entity.ClockModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Reads today's row fresh from the database by the current date string, so each call sees what
     * the latest check-in saved.
     */
    private static ClockModel today() {
        return LitePal.where("date = ?", DateUtil.getCurrentDate()).findFirst(ClockModel.class);
    }

    /** Sets the start and end rows through their pickers. */
    private static void setTimes(ClockActivity screen, int hour, int minute) {
        Screens.click(screen, R.id.qib_on);
        Screens.pick(hour, minute);
        Screens.click(screen, R.id.qib_off);
        Screens.pick(hour, minute);
    }

    @Test
    public void checkInsFollowTheTimesAndTheMonthListShowsThatMonth() {
        ClockActivity screen = Screens.start(ClockActivity.class);

        // Before the start time (23:59, not yet passed): the start of the day is checked in.
        setTimes(screen, 23, 59);
        Screens.click(screen, R.id.qib_clock);
        assertEquals(1, today().getAmState());
        assertEquals(0, today().getPmState());

        // After the end time (00:01, passed but in the day's first minutes): the day is completed.
        setTimes(screen, 0, 1);
        Screens.click(screen, R.id.qib_clock);
        assertEquals(1, today().getAmState());
        assertEquals(1, today().getPmState());
        assertEquals("打卡完成", ((TextView) screen.findViewById(R.id.qib_clock)).getText().toString());

        // This row is dated in another month, so it must be left out of the month list; the row
        // count of 1 below checks that.
        ClockModel otherMonth = new ClockModel();
        otherMonth.setDate("2001-01-01");
        otherMonth.save();
        Screens.click(screen, R.id.qib_count);
        // Accepts the month picker without choosing a value; the extra checked next must then be
        // the current month in yyyy-MM form.
        Screens.pick();
        ShowCountActivity month = Screens.next(screen, ShowCountActivity.class);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), month.getIntent().getStringExtra("month"));
        RecyclerView rv = month.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void leavingStopsTheClockTimer() throws InterruptedException {
        // Snapshot of the live threads before the screen starts, so that only threads created
        // afterwards are collected below.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Screens.start(ClockActivity.class);
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its worker threads "Timer-" plus a number by default, which is
            // how the screen's timer thread is picked out.
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        assertFalse(timers.isEmpty());
        Screens.closeAll();
        for (Thread timer : timers) {
            // Waits up to two seconds for each timer thread to end; one still alive after that
            // fails the test.
            timer.join(2000);
            assertFalse(timer.isAlive());
        }
    }

    @Test
    public void aMonthRowReusedForAnotherDayShowsOnlyThatDaysColours() {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // Saves two rows in the current month: day 01 with both states 1 and day 02 with both
        // states 2, so positions 0 and 1 show different values.
        for (int state = 1; state <= 2; state++) {
            ClockModel day = new ClockModel();
            day.setDate(month + "-0" + state);
            day.setAmState(state);
            day.setPmState(state);
            day.save();
        }
        RecyclerView rv = Screens.start(ShowCountActivity.class, new Intent().putExtra("month", month)).findViewById(R.id.rv);
        RecyclerView.ViewHolder normal = rv.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder reused = rv.findViewHolderForAdapterPosition(1);
        // Rebinding the holder that showed position 1 to position 0 imitates recycling. Each
        // colour and text it shows must then equal those of the holder first bound to position 0,
        // so no value from the day-02 row may stay behind.
        rv.getAdapter().bindViewHolder(reused, 0);
        for (int id : new int[]{R.id.onTime, R.id.offTime, R.id.state}) {
            TextView shown = reused.itemView.findViewById(id);
            assertEquals(((TextView) normal.itemView.findViewById(id)).getCurrentTextColor(), shown.getCurrentTextColor());
            assertEquals(((TextView) normal.itemView.findViewById(id)).getText().toString(), shown.getText().toString());
        }
    }
}
