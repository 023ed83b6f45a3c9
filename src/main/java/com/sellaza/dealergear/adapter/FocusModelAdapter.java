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
 * Lists focus models: model name, then begin and end dates. The field names
 * tvdate/tvTarget/tvAchive do not match what they hold.
 */
public  class FocusModelAdapter extends RecyclerView.Adapter<FocusModelAdapter.MyViewHolder> {

    private ArrayList<BpFocusModel> dataSet;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvdate,tvTarget,tvAchive;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.tvdate = (TextView) itemView.findViewById(R.id.tvItemFocusModel);
            this.tvTarget = (TextView) itemView.findViewById(R.id.tvItemFoucusStarend);
            this.tvAchive=(TextView)itemView.findViewById(R.id.tvItemFocusEndDate);


        }
    }

    public FocusModelAdapter(ArrayList<BpFocusModel> data) {
        this.dataSet = data;

    }

    @Override
    public FocusModelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fous_model, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView tvdate = holder.tvdate;
        TextView tvTarget = holder.tvTarget;
        TextView tvAchive = holder.tvAchive;


        // Only guards direct calls, since RecyclerView does not bind an empty list.
        if (dataSet.size() > 0) {

            tvdate.setText(dataSet.get(listPosition).getBpmobileModelName());
            tvTarget.setText(dataSet.get(listPosition).getFocusModelBegDate());
            tvAchive.setText(dataSet.get(listPosition).getFocusmodelEndDate());
            // Log.e throws if the model name is null.
            Log.e("model", dataSet.get(listPosition).getBpmobileModelName());
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


}
