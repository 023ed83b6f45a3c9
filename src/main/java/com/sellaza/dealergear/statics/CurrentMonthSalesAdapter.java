/*
 * Feeds a RecyclerView one row per Stastics item, inflating each row from stastics_item and
 * filling it with that item's date and total-sales strings. The adapter keeps the caller's list
 * itself rather than a copy, so changes to that list appear only after the caller notifies the
 * adapter.
 */
package com.sellaza.dealergear.statics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;

import java.util.ArrayList;

/**
 * A row per day: its date and total sales.
 */
public class CurrentMonthSalesAdapter extends RecyclerView.Adapter<CurrentMonthSalesAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<Stastics> dataSet;

    /**
     * The two text views are looked up once per row view, so binding a recycled row needs no
     * further findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvTotalSales;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTotalSales = itemView.findViewById(R.id.tvTotalSales);
        }
    }

    public CurrentMonthSalesAdapter(Context context, ArrayList<Stastics> data) {
        this.mContext = context;
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. parent is still
        // passed, so the row layout's own layout parameters apply.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.stastics_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvDate.setText(dataSet.get(position).getDate());
        holder.tvTotalSales.setText(dataSet.get(position).getTotalSales());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return dataSet.size();
    }
}
