/*
 * Drives the memo calendar as a user would. It taps a day by computing that day's cell, opens the
 * memo writer from there, checks that the writer refuses a save while a field is empty or blank,
 * saves, and returns to find the memo listed under that date and no other. Screens are started
 * through Screens and closed after each test.
 */
package doc.note.book.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.Screens;

import com.necer.calendar.BaseCalendar;

import doc.note.book.R;
import doc.note.book.adapter.MemoAdapter;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoCalenderActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** Taps the day on the calendar, which shows the month of the date it checked last. */
    private static void pick(BaseCalendar calendar, LocalDate shownMonth, LocalDate date) {
        // Treats the calendar as a grid 7 cells wide and 8 rows high; rows 0 and 1 lie above the
        // days, and the helper taps the left of row 0 once per month to step back.
        float cell = calendar.getWidth() / 7f;
        float row = calendar.getHeight() / 8f;
        // Counts the months from date up to shownMonth, e.g. shown March 2025 and date February
        // 2024 gives 12 + 1 = 13 taps; a date after shownMonth gives a negative count and no taps.
        int months = (shownMonth.getYear() - date.getYear()) * 12 + shownMonth.getMonthOfYear() - date.getMonthOfYear();
        for (int i = 0; i < months; i++) {
            Screens.tap(calendar, cell / 2, row / 2);
        }
        LocalDate first = date.withDayOfMonth(1);
        // The position is counted from the Sunday on or before the 1st: Joda numbers Monday 1 to
        // Sunday 7, so % 7 makes Sunday 0. For 10 Feb 2024 the 1st is a Thursday (4), so the grid
        // starts on 28 Jan and the index is 13, giving column 6 and row 2 + 1.
        int index = Days.daysBetween(first.minusDays(first.getDayOfWeek() % 7), date).getDays();
        Screens.tap(calendar, cell * (index % 7 + 0.5f), row * (2 + index / 7 + 0.5f));
    }

    @Test
    public void memoSavedForAPickedDateListsUnderThatDateOnly() {
        MemoCalenderActivity screen = Screens.start(MemoCalenderActivity.class);
        Screens.idle();
        BaseCalendar calendar = screen.findViewById(R.id.k);
        LocalDate springFestival = new LocalDate(2024, 2, 10);
        pick(calendar, new LocalDate(), springFestival);
        assertEquals("2024年02月10日", ((TextView) screen.findViewById(R.id.u)).getText().toString());

        screen.findViewById(R.id.m).performClick();
        Screens.idle();
        // peek leaves the intent in place so that Screens.next can still take it below.
        Intent started = shadowOf(screen).peekNextStartedActivity();
        assertEquals("2024-02-10", started.getStringExtra("date"));
        assertEquals("正月初一", started.getStringExtra("dateLunar"));
        MemoWriteActivity writer = Screens.next(screen, MemoWriteActivity.class);
        ((EditText) writer.findViewById(R.id.h)).setText("拜年");
        ((EditText) writer.findViewById(R.id.g)).setText("10:00");
        ((EditText) writer.findViewById(R.id.e)).setText("全家");
        ((EditText) writer.findViewById(R.id.d)).setText("带礼物");
        writer.findViewById(R.id.s).performClick();
        assertEquals("未输入地点", ShadowToast.getTextOfLatestToast());
        assertFalse(writer.isFinishing());
        ((EditText) writer.findViewById(R.id.f)).setText(" ");
        writer.findViewById(R.id.s).performClick();
        assertEquals("未输入地点", ShadowToast.getTextOfLatestToast());
        ((EditText) writer.findViewById(R.id.f)).setText("老家");
        writer.findViewById(R.id.s).performClick();
        assertTrue(writer.isFinishing());

        // The list is checked only after the screen has been brought back to the front.
        Screens.back(screen);
        MemoAdapter memos = (MemoAdapter) ((RecyclerView) screen.findViewById(R.id.n)).getAdapter();
        assertEquals(1, memos.getData().size());
        assertEquals("拜年", memos.getData().get(0).getTitle());
        assertEquals("正月初一", memos.getData().get(0).getDateLunar());
        // memos is the same adapter object throughout, so these checks need the screen to refill
        // that adapter for each picked day rather than replace it.
        pick(calendar, springFestival, springFestival.plusDays(1));
        assertTrue(memos.getData().isEmpty());
        pick(calendar, springFestival, springFestival);
        assertEquals(1, memos.getData().size());
    }
}
