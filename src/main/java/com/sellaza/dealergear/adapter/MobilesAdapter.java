/*
 * Lists phone models by name and opens DetailsActivity for the tapped model. At bind time, each
 * row's details view gets a click listener. The listener puts the model's id under the "id" extra
 * and starts the activity from the stored context.
 */
package com.sellaza.dealergear.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.DetailsActivity;
import com.sellaza.dealergear.model.ModelList;
import com.sellaza.dealergear.utils.RecyclerViewClickListener;

import java.util.List;

public class MobilesAdapter extends RecyclerView.Adapter<MobilesAdapter.MyViewHolder> {

    private List<ModelList> mobilesArrayList;
    Context mContext;
    /**
     * Never assigned.
     */
    private RecyclerViewClickListener viewItemInterface;

    /**
     * The context is used to start DetailsActivity, so it is kept for the adapter's lifetime along
     * with the model list.
     */
    public  MobilesAdapter(Context context, List<ModelList> models){
        mobilesArrayList = models;
        mContext=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobiles,parent,false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        TextView tvModelName=holder.tvModelName;

        // This check skips the text only for an empty list, a case in which getItemCount already
        // prevents binding.
        if (mobilesArrayList.size()>0){
            tvModelName.setText(mobilesArrayList.get(position).getModelName());
        }

        // A new listener is set on each bind, replacing the one from the item the holder showed
        // before. position is captured at bind time.
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, DetailsActivity.class);
                intent.putExtra("id", mobilesArrayList.get(position).getId());
                Log.e("id in adapter", String.valueOf(mobilesArrayList.get(position).getId()));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mobilesArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvModelName,tvDetails;

        public MyViewHolder(View v) {
            super(v);
            tvModelName=v.findViewById(R.id.tvMobileModelName);
            tvDetails=v.findViewById(R.id.btnDetailsMobiles);


        }
    }
}
