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

/**
 * Lists incentive rows, each with a model name and an incentive value.
 */
public class IncentiveAdapter extends RecyclerView.Adapter<IncentiveAdapter.MyViewHolder> {
    ArrayList<ModelIncentive> arrayListPrice;
    Activity mContext;

     /**
      * Despite their names, tvmsdp holds the model name and tvmsrp holds the incentive.
      */
     public class MyViewHolder extends RecyclerView .ViewHolder{
        public TextView tvmsdp,tvmsrp;
        public MyViewHolder(final View view) {
            super(view);
            tvmsdp = view.findViewById(R.id.tvIncentiveIncentiveModelName);
            tvmsrp=view.findViewById(R.id.Incentive_incentive);


        }

    }
    /**
     * The list is kept by reference. The Activity is stored but not used in the shown code.
     */
    public IncentiveAdapter(ArrayList<ModelIncentive> arrayListPrice, Activity mContext) {
        this.arrayListPrice = arrayListPrice;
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
        final ModelIncentive modelBasicsetupProductClass= arrayListPrice.get(position);

        holder.tvmsdp.setText(modelBasicsetupProductClass.getIncentiveModelname());
       // If getIncentive returns an int, setText treats it as a string resource id.
       holder.tvmsrp.setText(modelBasicsetupProductClass.getIncentive());

    }

    @Override
    public int getItemCount() {
        return arrayListPrice.size();
    }
}
