package com.sellaza.dealergear.statics;

import android.content.Context;

import java.util.ArrayList;

/**
 * Last month's days, in the same rows as this month's.
 */
public class LastMonthSalesAdapter extends CurrentMonthSalesAdapter {

    /**
     * Adds nothing, so any change to the parent's layout or binding changes both lists.
     */
    public LastMonthSalesAdapter(Context context, ArrayList<Stastics> data) {
        super(context, data);
    }
}
