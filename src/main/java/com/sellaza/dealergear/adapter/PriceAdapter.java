/*
 * Shows a price list in a RecyclerView, one price_list_item row per Price, with its model name,
 * MSDP and MSRP. The holder looks up the three text views once. onBindViewHolder rewrites them
 * from the Price at the bound position each time a row is reused.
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
import com.sellaza.dealergear.model.Price;

import java.util.ArrayList;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.MyViewHolder> {

    /**
     * Kept by reference, so binding and getItemCount see the caller's current list contents.
     */
    ArrayList<Price> arrayListPrice;
    Activity mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvModelName, tvmsdp, tvmsrp;

        public MyViewHolder(View view) {
            super(view);
            tvModelName = view.findViewById(R.id.tvModelName);
            tvmsdp = view.findViewById(R.id.tvMSDP);
            tvmsrp = view.findViewById(R.id.tvMSRp);

        }
    }

    public PriceAdapter(ArrayList<Price> prices, Activity mContext) {
        this.arrayListPrice = prices;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public PriceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.price_list_item, parent, false);

        return new PriceAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceAdapter.MyViewHolder holder, int position) {
        Price price = arrayListPrice.get(position);


        holder.tvModelName.setText(price.getModelName());
        // Both prices are passed to setText with no formatting here, so they appear exactly as the
        // model returns them.
        holder.tvmsdp.setText(price.getMsdp());
        holder.tvmsrp.setText(price.getMsrp());

    }

    @Override
    public int getItemCount() {
        return arrayListPrice.size();
    }

}
