/*
 * Binds offer records into card rows, each showing start and end dates, the offer name and its
 * details. Dates arrive as strings and are cut to their date part before display, with no parsing.
 */
package com.sellaza.dealergear.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.BPOffer;

import java.util.ArrayList;

public  class BpOfferAdapter extends RecyclerView.Adapter<BpOfferAdapter.MyViewHolder> {

    private ArrayList<BPOffer> dataSet;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvStartDate,tvEndDate,tvOffer,tvOfferDetails;


        public MyViewHolder(View itemView) {
            super(itemView);

            this.tvStartDate = (TextView) itemView.findViewById(R.id.tvStartDate);
            this.tvEndDate = (TextView) itemView.findViewById(R.id.tvEndDate);
            this.tvOffer=(TextView)itemView.findViewById(R.id.tvOfferAvailable);
            this.tvOfferDetails=(TextView)itemView.findViewById(R.id.tvDetails);


        }
    }

    /**
     * Keeps the caller's list by reference, and getItemCount reads its current size on each call.
     */
    public BpOfferAdapter(ArrayList<BPOffer> data) {
        this.dataSet = data;

    }

    @Override
    public BpOfferAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cards_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView tvStartDate = holder.tvStartDate;
        TextView tvEndDate = holder.tvEndDate;
        TextView tvOfferDetails = holder.tvOfferDetails;
        TextView tvOffer = holder.tvOffer;

        // With an empty list getItemCount returns zero, so this branch is reached only for
        // existing rows.
        if (dataSet.size() > 0) {

            String startDate = dataSet.get(listPosition).getStartDate();
            String endDate = dataSet.get(listPosition).getEndDate();

            // drop the trailing time part
            String startDateFinal = startDate.substring(0, startDate.length() - 9);
            // Removing the last nine characters expects a fixed-length suffix such as a space plus
            // HH:mm:ss. For example, a 19-character value keeps its first 10 characters. A value
            // shorter than nine characters makes substring throw.
            String endDateFinal = endDate.substring(0, endDate.length() - 9);

            tvStartDate.setText(startDateFinal);
            tvEndDate.setText(endDateFinal);
            tvOfferDetails.setText(dataSet.get(listPosition).getOfferDetails());
            tvOffer.setText(dataSet.get(listPosition).getOfferName());
            Log.e("offer value", dataSet.get(listPosition).getOfferDetails());
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


}
