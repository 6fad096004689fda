/*
 * Robolectric test of the countdown screen. It picks 0 h 0 min 5 s through the set button, then
 * clicks through start, pause, resume, reset and a run down to zero. The main looper's clock is
 * moved on with idleFor so the shown time can be checked after each step.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.os.Looper;
import android.widget.TextView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimeActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void pickedTimeCountsDownPausesAndResets() {
        CountdownTimeActivity screen = Screens.start(CountdownTimeActivity.class);
        TextView shown = screen.findViewById(R.id.showTime);

        Screens.click(screen, R.id.tv_set);
        Screens.pick(0, 0, 5);
        // Before any run, the display uses full-width colons and the set button spells the time
        // with 时, 分 and 秒. Once running, the display uses ASCII colons.
        assertEquals("00：00：05", shown.getText().toString());
        assertEquals("00 时 00 分 05秒", ((TextView) screen.findViewById(R.id.tv_set)).getText().toString());

        Screens.click(screen, R.id.qib_start);
        // Two seconds of looper time from five leave 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:00:03", shown.getText().toString());

        // A second click on start pauses, so the display stays at 3 through two more seconds.
        Screens.click(screen, R.id.qib_start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:00:03", shown.getText().toString());
        // Started again after the pause, it goes on from the time left.
        Screens.click(screen, R.id.qib_start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:00:02", shown.getText().toString());

        // Reset shows zero at once, with no looper time passing.
        Screens.click(screen, R.id.qib_reset);
        assertEquals("00:00:00", shown.getText().toString());

        // A start after reset runs the picked five seconds again: 5 − 2 = 3.
        Screens.click(screen, R.id.qib_start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:00:03", shown.getText().toString());
        // Four seconds exceed the three left, yet the count stops at zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals("00:00:00", shown.getText().toString());
        Screens.click(screen, R.id.qib_start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:00:03", shown.getText().toString());
    }
}
