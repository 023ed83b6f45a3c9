/*
 * Renders IMEI records in a RecyclerView, inflating one imei_wise_item row per IMEI entry. Each
 * row is filled with the entry's IMEI, both incentives and the amount. MyViewHolder resolves the
 * row views in its constructor, and onBindViewHolder refreshes them from the entry at the given
 * position. The list is the caller's own instance, and getItemCount reports its current size.
 */
package com.sellaza.dealergear.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.IMEI;

import java.util.List;

public class RecyclviewAdapter extends RecyclerView.Adapter<RecyclviewAdapter.MyViewHolder> {
    /**
     * Row data; the positions passed to binding run from zero to the size minus one.
     */
    private List<IMEI> imeiList;
    private TextView tvTitleModel, tvTitleDate, tvTitleAmount, tvTitleIncentive2, tvTileIncentive1, tvTitleIMEI;
    Typeface tyBold, tySmall;
    Activity mContext;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvModelName, tvImei, tvIncentive1, tvIncentive2, tvAmount;


        public MyViewHolder(View view) {
            super(view);
            tvModelName = view.findViewById(R.id.tvItemModelName);
            tvImei = view.findViewById(R.id.tvItemIMEI);
            tvIncentive1 = view.findViewById(R.id.tvItemIncentive1);
            tvIncentive2 = view.findViewById(R.id.tvItemIncentive2);
            tvAmount = view.findViewById(R.id.tvItemAmount);
        }
    }


    public RecyclviewAdapter(List<IMEI> imeiList, Activity mContext) {
        this.imeiList = imeiList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.imei_wise_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * All five text views are overwritten on each bind, so a recycled row never keeps text from
     * its previous entry.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        IMEI imei = imeiList.get(position);

        holder.tvModelName.setText(imei.getDate());
        holder.tvImei.setText(imei.getImei());
        holder.tvIncentive1.setText(imei.getIncentive1());
        holder.tvIncentive2.setText(imei.getIncentive2());
        holder.tvAmount.setText(imei.getAmount());
    }

    @Override
    public int getItemCount() {
        return imeiList.size();
    }


}
