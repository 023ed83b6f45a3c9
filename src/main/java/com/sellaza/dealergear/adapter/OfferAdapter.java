/*
 * Lists offers in a RecyclerView, inflating one offer_list row per Offer. Each row shows the
 * offer's model name, back margin, the two retailer benefits and the total incentive. MyViewHolder
 * finds those views once per row, and onBindViewHolder refills them whenever a row is reused for
 * another position.
 */
package com.sellaza.dealergear.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.Offer;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.MyViewHolder> {

    /**
     * Held by reference, so getItemCount reports the caller's list size at the time of each call.
     */
    ArrayList<Offer> arrayListOffer;
    Activity mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvModelName, tvBackMargin, tvUseApp, tvByDealer, tvTotalIncentive;

        public MyViewHolder(View view) {
            super(view);
            tvModelName = view.findViewById(R.id.tvOfferModelName);
            tvBackMargin = view.findViewById(R.id.tvOfferbackMargin);
            tvUseApp = view.findViewById(R.id.tvuseApp);
            tvByDealer = view.findViewById(R.id.tvByDealer);
            tvTotalIncentive = view.findViewById(R.id.tvTotalIncentive);

        }
    }

    public OfferAdapter(ArrayList<Offer> offers, Activity mContext) {
        this.arrayListOffer = offers;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public OfferAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offer_list, parent, false);

        return new OfferAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferAdapter.MyViewHolder holder, int position) {
        // The position always lies between zero and the list size minus one, because the row count
        // comes from getItemCount.
        Offer offer = arrayListOffer.get(position);

        holder.tvModelName.setText(offer.getModelName());
        holder.tvBackMargin.setText(offer.getBackmargin());
        holder.tvUseApp.setText(offer.getRetailerbenefitusingApp());
        holder.tvByDealer.setText(offer.getRetailerbenefitUsingDealer());
        // Appending an empty string hands setText the text form of the total incentive, whatever
        // type the getter returns.
        holder.tvTotalIncentive.setText(offer.getTotalIncentiv() + "");

    }

    @Override
    public int getItemCount() {
        return arrayListOffer.size();
    }


}
