/*
 * Opens the SQLite file "navi_sdk.db" at schema version 1 and creates the UGC inquiry event table.
 */
package com.baidu.navisdk.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the SDK database and creates its tables. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "navi_sdk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ugc_inquiry_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, cuid TEXT,"
                + " event_type TEXT, event_sub_type TEXT, event_id TEXT, last_inquiry_time_ms INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rerunning the create statement adds the table only when it is missing. An existing table
        // keeps its columns unchanged.
        onCreate(db);
    }
}
