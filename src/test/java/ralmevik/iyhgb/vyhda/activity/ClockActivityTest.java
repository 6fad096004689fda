package ralmevik.iyhgb.vyhda.activity;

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
import java.util.Date;

import ralmevik.iyhgb.vyhda.entity.ClockModel;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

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

        ClockModel otherMonth = new ClockModel();
        otherMonth.setDate("2001-01-01");
        otherMonth.save();
        Screens.click(screen, R.id.qib_count);
        Screens.pick();
        ShowCountActivity month = Screens.next(screen, ShowCountActivity.class);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), month.getIntent().getStringExtra("month"));
        RecyclerView rv = month.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
