/*
 * Opens the alarm database through SQLiteOpenHelper and defines its single clocks table, whose
 * columns line up with ClockBean's fields.
 */
package doc.clock.time.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ClockDbHelper extends SQLiteOpenHelper {

    public ClockDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {

        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String createClock = "create table clocks (id integer primary key autoincrement, time string," +
                "repeat string, isSwitchOn int,  ifVibrate String,create_time string)";
        // Runs only when the database file is first created; id is assigned automatically by
        // autoincrement.
        sqLiteDatabase.execSQL(createClock);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
