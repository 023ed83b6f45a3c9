/*
 * Holds a lazily created process-wide instance with a context and a static sales-offer list, plus
 * helpers that write to the sales_info SQLite table through DBHelper. Each write builds a SQL
 * string with single quotes doubled, runs it with executeDMLQuery, logs the statement and returns
 * that call's boolean result. Each helper takes its own Context instead of using the stored one.
 */
package com.sellaza.dealergear.db;

import android.content.Context;
import android.util.Log;

import com.sellaza.dealergear.model.SalesOffer;

import java.util.ArrayList;
import java.util.Comparator;

public class AppManager {

    private static AppManager mAppManager = null;
    private static final String TAG = "AppManager";
    public Context context = null;
    public static ArrayList<SalesOffer> mSalesOfferList;

    private AppManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept; contexts passed in later calls are ignored. The check
     * and the creation are not synchronized.
     */
    public static AppManager getInstance(Context context) {
        if (mAppManager == null) {
            mAppManager = new AppManager(context);

            // The static list is created only here, so it stays null until getInstance has been
            // called once.
            mSalesOfferList = new ArrayList<SalesOffer>();
        }
        return mAppManager;
    }


    /**
     * Orders offers by title ignoring case by comparing uppercased copies, so "apple" sorts before
     * "Banana". A null title throws NullPointerException.
     */
    class SalesInfoSorting implements Comparator<SalesOffer> {
        public int compare(SalesOffer left, SalesOffer right) {
            return left.getTitle().toUpperCase().compareTo(right.getTitle().toUpperCase());
        }
    }

    public Boolean deleteSalesInfoAll(Context context) {
        DBHelper db = DBHelper.getInstance(context);
        // Removes every row. AUTOINCREMENT ids are still not reused afterwards.
        String sql = "DELETE FROM sales_info";
        Log.e("Delete sql", sql + "");
        if (db.executeDMLQuery(sql)) {
            Log.e("hes", "inserted");
            return true;
        } else {
            Log.e("hes", sql + " failed");
            return false;
        }
    }

    // Doubles single quotes so a value cannot end the SQL string literal; null stays null
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public Boolean addSalesInfo(Context context, String title, String description, String date) {

        // The title O'Neil is written as 'O''Neil'. A null value passes escapeSql unchanged, and
        // concatenation then stores it as the text 'null'.
        String sql = "INSERT INTO " + "sales_info" + "(title,description,date)VALUES('" + escapeSql(title) + "','" + escapeSql(description) + "','" + escapeSql(date) + "')";
        Log.e("Dept info insert sql", sql + "");
        DBHelper db = DBHelper.getInstance(context);
        if (db.executeDMLQuery(sql)) {
            Log.e("hes", "inserted");
            return true;
        } else {
            // The failure log shows the values before escaping.
            Log.e("hes", "INSERT INTO " + "sales_info" + "(title,description,date)VALUES('" + title + "','" + description + "','" + date + "') insertion failed");
            return false;
        }
    }

    public Boolean updateSalesInfo(Context context, String updateTitle, String updateDescription, String updateDate, String whereTitle, String whereDescription, String whereDate) {

        // Each WHERE test is a substring LIKE match, so one call can change several rows. An empty
        // where value matches any non-null column. Percent signs and underscores inside the values
        // are not escaped, so LIKE treats them as wildcards.
        String sql = "UPDATE " + "sales_info" + " SET title = '" + escapeSql(updateTitle) + "',description = '" + escapeSql(updateDescription) + "',date = '" + escapeSql(updateDate) + "' WHERE title LIKE '%" + escapeSql(whereTitle) + "%' AND description LIKE '%" + escapeSql(whereDescription) + "%' AND date LIKE '%" + escapeSql(whereDate) + "%'";
        Log.e("Dept info insert sql", sql + "");
        DBHelper db = DBHelper.getInstance(context);
        if (db.executeDMLQuery(sql)) {
            Log.e("05_16_dev", ":sql:" + sql);
            return true;
        } else {
            Log.e("05_16_dev", ":wroooooooooooooooooooooong:" + "UPDATE" + " UPDATE " + "sales_info" + " SET title = '" + updateTitle + "',description = '" + updateDescription + "',date = '" + updateDate + "' WHERE title LIKE '%" + whereTitle + "%' AND description LIKE '%" + whereDescription + "%' AND date LIKE '%" + whereDate + "%' insertion failed");
            return false;
        }
    }

}
