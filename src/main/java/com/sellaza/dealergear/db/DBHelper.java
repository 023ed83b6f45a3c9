/*
 * Keeps one shared SQLiteOpenHelper for the app's database file and hands its schema work to
 * DBTable. SQLite calls onCreate when it first creates the file and onUpgrade when it finds a
 * lower stored version. executeDMLQuery runs a single statement on the writable database and
 * reports success as a boolean.
 */
package com.sellaza.dealergear.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * The app's database; DBTable holds its tables.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "dealergear.db";
    /**
     * Raising this number makes the next open call onUpgrade with the old and new version numbers.
     */
    private static final int DATABASE_VERSION = 1;
    private static DBHelper mDBHelper = null;

    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * synchronized stops two threads from both seeing null and building two helpers. Only the
     * application context is passed in, so the static field holds no activity.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (mDBHelper == null) {
            mDBHelper = new DBHelper(context.getApplicationContext());
        }
        return mDBHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DBTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DBTable.onUpgrade(db, oldVersion, newVersion);
    }

    /** Runs an INSERT, UPDATE or DELETE; false when it fails. */
    public boolean executeDMLQuery(String sql) {
        try {
            getWritableDatabase().execSQL(sql);
            return true;
        } catch (SQLException e) {
            // Only SQLException is caught; its message is logged and the failure becomes false.
            Log.e("DBHelper", "" + e.getMessage());
            return false;
        }
    }
}
