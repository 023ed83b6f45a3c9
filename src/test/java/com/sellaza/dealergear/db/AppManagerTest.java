/*
 * Checks that AppManager adds, updates and deletes rows of sales_info, reading the table directly
 * through DBHelper's readable database instead of through AppManager. The rows helper turns the
 * whole table into one string, ordered by id, so a single comparison checks the values and their
 * order together.
 */
package com.sellaza.dealergear.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    private static String rows(Context context) {
        StringBuilder rows = new StringBuilder();
        // The cursor is closed by try-with-resources; columns are joined with '|' and each row
        // ends with ';', so an empty table gives an empty string.
        try (Cursor cursor = DBHelper.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT title, description, date FROM sales_info ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append('|').append(cursor.getString(1)).append('|').append(cursor.getString(2)).append(';');
            }
        }
        return rows.toString();
    }

    @Test
    public void addsUpdatesAndDeletesSalesInfo() {
        Context context = RuntimeEnvironment.getApplication();
        AppManager manager = AppManager.getInstance(context);
        // The apostrophe in "Rahim's offer" must come back exactly as it was given.
        assertTrue(manager.addSalesInfo(context, "Eid cashback", "Rahim's offer", "2026-12-01"));
        assertTrue(manager.addSalesInfo(context, "Winter bonus", "Sell 20", "2026-12-05"));
        assertEquals("Eid cashback|Rahim's offer|2026-12-01;Winter bonus|Sell 20|2026-12-05;", rows(context));

        // Only the Eid cashback row gets the new description and date; the Winter bonus row stays
        // as it was.
        assertTrue(manager.updateSalesInfo(context, "Eid cashback", "Tk 500 back", "2026-12-02", "Eid", "Rahim's", "12-01"));
        assertEquals("Eid cashback|Tk 500 back|2026-12-02;Winter bonus|Sell 20|2026-12-05;", rows(context));

        assertTrue(manager.deleteSalesInfoAll(context));
        assertEquals("", rows(context));
    }
}
