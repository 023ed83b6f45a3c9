/*
 * Binds focus-model records into RecyclerView rows built from item_fous_model, copying three text
 * fields straight from each record with no formatting.
 */
package com.sellaza.dealergear.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.BpFocusModel;

import java.util.ArrayList;

/**
 * Lists focus models: model name, then begin and end dates.
 */
public  class FocusModelAdapter extends RecyclerView.Adapter<FocusModelAdapter.MyViewHolder> {

    private ArrayList<BpFocusModel> dataSet;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvModelName,tvBeginDate,tvEndDate;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.tvModelName = (TextView) itemView.findViewById(R.id.tvItemFocusModel);
            this.tvBeginDate = (TextView) itemView.findViewById(R.id.tvItemFoucusStarend);
            this.tvEndDate=(TextView)itemView.findViewById(R.id.tvItemFocusEndDate);


        }
    }

    /**
     * The list is held by reference, so the owner must call a notify method after changing it
     * before the rows update.
     */
    public FocusModelAdapter(ArrayList<BpFocusModel> data) {
        this.dataSet = data;

    }

    @Override
    public FocusModelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fous_model, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView tvModelName = holder.tvModelName;
        TextView tvBeginDate = holder.tvBeginDate;
        TextView tvEndDate = holder.tvEndDate;


        // The branch is skipped only when the list is empty, and in that case getItemCount is zero
        // and no row is bound.
        if (dataSet.size() > 0) {

            tvModelName.setText(dataSet.get(listPosition).getBpmobileModelName());
            // Dates are shown exactly as stored, unlike the offer and target adapters, which trim
            // the time part.
            tvBeginDate.setText(dataSet.get(listPosition).getFocusModelBegDate());
            tvEndDate.setText(dataSet.get(listPosition).getFocusmodelEndDate());
            Log.e("model", dataSet.get(listPosition).getBpmobileModelName());
        }
    }

    /**
     * Reads the list size on each call, so it follows additions and removals made to the shared
     * list.
     */
    @Override
    public int getItemCount() {
        return dataSet.size();
    }


}
