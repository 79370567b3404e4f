/*
 * Opens the notifications SQLite store, creating its single table on first use, and keeps a
 * writable handle in db for callers to query and update directly. readRows turns a query's cursor
 * into a list of ContentValues. Every construction opens a writable connection, because
 * getWritableDatabase runs in the constructor.
 */
package app.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The notifications database: table notifications, opened for writing as {@link #db}.
 */
public class NotificationsDatabase extends SQLiteOpenHelper {
    public final SQLiteDatabase db;

    public NotificationsDatabase(Context context) {
        super(context, "notifications.db", null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id autoincrements, so ordering by _id DESC puts the newest rows first; not_status is
        // free text that readers compare as a string.
        db.execSQL("CREATE TABLE notifications (_id INTEGER PRIMARY KEY AUTOINCREMENT, not_title TEXT,"
                + " not_message TEXT, not_status TEXT, content_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Reads every row of the cursor, then closes it. */
    public ArrayList<ContentValues> readRows(Cursor cursor) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        // The cursor starts before the first row, so an empty result gives an empty list and the
        // cursor is still closed.
        while (cursor.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            rows.add(row);
        }
        cursor.close();
        return rows;
    }
}
