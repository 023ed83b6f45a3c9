/*
 * Lists incentive entries in a RecyclerView, pairing each model name with its incentive text in
 * the incentive_icnetive row layout.
 */
package com.sellaza.dealergear.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.ModelIncentive;

import java.util.ArrayList;

public class IncentiveAdapter extends RecyclerView.Adapter<IncentiveAdapter.MyViewHolder> {
    ArrayList<ModelIncentive> arrayListIncentive;
    Activity mContext;

     /**
      * Declared as an inner, non-static class, so each holder keeps a reference to its adapter
      * instance.
      */
     public class MyViewHolder extends RecyclerView .ViewHolder{
        public TextView tvModelName,tvIncentive;
        public MyViewHolder(final View view) {
            super(view);
            tvModelName = view.findViewById(R.id.tvIncentiveIncentiveModelName);
            tvIncentive=view.findViewById(R.id.Incentive_incentive);


        }

    }
    /**
     * The list is kept by reference. The Activity is stored but not used.
     */
    public IncentiveAdapter(ArrayList<ModelIncentive> arrayListIncentive, Activity mContext) {
        this.arrayListIncentive = arrayListIncentive;
        this.mContext=mContext;
    }

    @Override
    public IncentiveAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.incentive_icnetive, parent, false);

        return new IncentiveAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(IncentiveAdapter.MyViewHolder holder, int position) {
        // The record is read fresh at the bound position each time, so a recycled holder shows
        // whichever entry now sits there.
        final ModelIncentive modelIncentive= arrayListIncentive.get(position);

        holder.tvModelName.setText(modelIncentive.getIncentiveModelname());
       holder.tvIncentive.setText(modelIncentive.getIncentive());

    }

    @Override
    public int getItemCount() {
        // A zero size means no rows are bound, so onBindViewHolder has no empty-list check.
        return arrayListIncentive.size();
    }
}
