/*
 * Robolectric test of the alarm list screen. It opens the add screen with the list's add button,
 * sets the time picker to ninety minutes from now and saves with the top bar's right button. It
 * then goes back to the list and checks the first row and the countdown text. Screens starts,
 * clicks, follows and closes the screens.
 */
package ralmevik.iyhgb.vyhda.activity.time;

import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClockAlarmActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void addedAlarmIsListedWithItsCountdown() {
        ClockAlarmActivity alarms = Screens.start(ClockAlarmActivity.class);
        Screens.click(alarms, R.id.add);
        ClockAddActivity add = Screens.next(alarms, ClockAddActivity.class);
        Calendar alarm = Calendar.getInstance();
        // Adding 90 minutes can roll the hour and the day: 23:00 gives 00:30. Only the hour and
        // minute reach the picker.
        alarm.add(Calendar.MINUTE, 90);
        TimePicker picker = add.findViewById(R.id.time_picker);
        picker.setHour(alarm.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(alarm.get(Calendar.MINUTE));
        add.findViewById(R.id.top_bar_right).performClick();
        // Saving is expected to finish the add screen.
        assertTrue(add.isFinishing());

        Screens.back(alarms);
        // The alarm time is zero-padded, so 9:05 becomes "09:05". The row text adds two spaces and
        // 开 after it.
        String time = String.format("%02d:%02d", alarm.get(Calendar.HOUR_OF_DAY), alarm.get(Calendar.MINUTE));
        assertEquals(time + "  开", ((ListView) alarms.findViewById(R.id.clock_list)).getAdapter().getItem(0));
        // Ninety minutes ahead, or eighty-nine when the minute turned meanwhile.
        String left = ((TextView) alarms.findViewById(R.id.tv_clock)).getText().toString();
        assertTrue(left, left.matches("1小时(30|29)分钟后响铃"));
    }
}
