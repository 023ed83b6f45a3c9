/*
 * Schema hooks for the local SQLite database. onCreate creates the sales_info table, and onUpgrade
 * drops and recreates it, discarding all stored rows on any version change.
 */
package com.sellaza.dealergear.db;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DBTable {

    private static final String CREATE_SALES_INFO = "CREATE TABLE sales_info (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT, date TEXT)";
    String processType,dialCode,operator,smsCode,smsBody, details,opPackage;

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SALES_INFO);
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e(DBTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // IF EXISTS keeps the drop from failing when the table is absent, so onCreate always runs
        // next.
        db.execSQL("DROP TABLE IF EXISTS sales_info");

        onCreate(db);
    }
}
