/*
 * Binds sales target records into rows showing the target period, the sales target and the
 * achieved amount. The period is built in four steps: strip the time from each stored date, parse
 * the remaining yyyy-MM-dd text, reformat it as dd/MM/yy, then drop the year.
 */
package com.sellaza.dealergear.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.BPTarget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public  class BptargetAdapter extends RecyclerView.Adapter<BptargetAdapter.MyViewHolder> {

    private ArrayList<BPTarget> dataSet;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvdate,tvTarget,tvAchive;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.tvdate = (TextView) itemView.findViewById(R.id.tvItemOfferDate);
            this.tvTarget = (TextView) itemView.findViewById(R.id.tvItemOfferTarget);
            this.tvAchive=(TextView)itemView.findViewById(R.id.tvItemOfferAchive);


        }
    }

    public BptargetAdapter(ArrayList<BPTarget> data) {
        this.dataSet = data;

    }

    @Override
    public BptargetAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bp_offer, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView tvdate = holder.tvdate;
        TextView tvTarget = holder.tvTarget;
        TextView tvAchive = holder.tvAchive;


        if (dataSet.size() > 0) {

            String startDate = dataSet.get(listPosition).getTargetStarts();
            String endDate = dataSet.get(listPosition).getTargetsEnds();

            // Uses the same nine-character cut for a space plus HH:mm:ss time, which leaves the
            // yyyy-MM-dd text that dfSource expects. A 19-character value keeps 10.
            String startDateFinal = startDate.substring(0, startDate.length() - 9);
            String endDateFinal = endDate.substring(0, endDate.length() - 9);


            Date startDateFinal1=null;
            Date endDateFinal1 =null;

            // A new formatter is created on every bind. SimpleDateFormat holds mutable state, so
            // local instances are not shared between calls.
            SimpleDateFormat dfSource = new SimpleDateFormat("yyyy-MM-dd");

            // If either parse fails, the stack trace is printed, the matching Date stays null, and
            // binding continues on to the format calls.
            try {
                startDateFinal1 = dfSource.parse(startDateFinal);
                endDateFinal1=dfSource.parse(endDateFinal);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat dfDest = new SimpleDateFormat("dd/MM/yy");
            String finalDateStart= dfDest.format(startDateFinal1);
            String finalDateEnd= dfDest.format(endDateFinal1);



            // shown as "dd/MM-dd/MM"
            tvdate.setText(finalDateStart.substring(0, finalDateStart.length() - 3)+"-"+finalDateEnd.substring(0, finalDateEnd.length() - 3));
            tvTarget.setText(dataSet.get(listPosition).getSalesTarget());
            tvAchive.setText(dataSet.get(listPosition).getAchieveTarget());
            Log.e("target adpter", dataSet.get(listPosition).getSalesTarget());
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


}
