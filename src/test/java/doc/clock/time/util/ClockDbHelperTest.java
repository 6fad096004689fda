/*
 * Opens a database through the helper, reads the clocks table's columns in order, and checks that
 * inserted rows get ids that count up from 1.
 */
package doc.clock.time.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClockDbHelperTest {

    @Test
    public void createsTheClocksTable() {
        SQLiteDatabase db = new ClockDbHelper(RuntimeEnvironment.getApplication(), "clock.db", null, 1)
                .getWritableDatabase();
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(clocks)", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        assertEquals(Arrays.asList("id", "time", "repeat", "isSwitchOn", "ifVibrate", "create_time"), columns);
        // Only time and isSwitchOn are given, so the table must accept the other columns being
        // left out.
        db.execSQL("insert into clocks (time, isSwitchOn) values (?, ?)", new Object[]{"07:30", 1});
        db.execSQL("insert into clocks (time, isSwitchOn) values (?, ?)", new Object[]{"08:00", 0});
        try (Cursor cursor = db.rawQuery("select id from clocks where time = ?", new String[]{"08:00"})) {
            cursor.moveToFirst();
            // The second insert gets id 2, so id is assigned automatically, starting from 1.
            assertEquals(2, cursor.getInt(0));
        }
        db.close();
    }
}
