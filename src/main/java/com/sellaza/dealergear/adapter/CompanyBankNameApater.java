/*
 * Feeds a Spinner with Retailer entries, showing each retailer's name both in the closed view and
 * in the drop-down list.
 */
package com.sellaza.dealergear.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.Retailer;

import java.util.ArrayList;

public class CompanyBankNameApater extends BaseAdapter implements SpinnerAdapter  {
    Context context;
    ArrayList<Retailer> retailerList;

    public CompanyBankNameApater(Context context, ArrayList<Retailer> retailerList) {
        this.context = context;
        this.retailerList = retailerList;
    }

    @Override
    public int getCount() {
        return retailerList.size();
    }

    @Override
    public Object getItem(int position) {
        return retailerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, and a fresh company_main layout is inflated on every call. The
        // TextView inside it, not the inflated root, is what gets returned.
        View view = View.inflate(context, R.layout.company_main, null);
        TextView name = (TextView)view.findViewById(R.id.main);
        name.setText(retailerList.get(position).getRetailerName());
        return name;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use their own company_dropdown layout and return the whole inflated view.
        View view = View.inflate(context, R.layout.company_dropdown, null);
        TextView name = (TextView)view.findViewById(R.id.dropdown);
        name.setText(retailerList.get(position).getRetailerName());
        return view;

    }
}
