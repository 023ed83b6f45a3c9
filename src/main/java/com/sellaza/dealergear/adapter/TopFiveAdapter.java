package com.sellaza.dealergear.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.TopFive;

import java.util.ArrayList;

/**
 * Backs an AdapterView such as a ListView with TopFive entries, building each row from
 * item_top_five to show the district, name, incentive and sales amount. The same list is given to
 * the ArrayAdapter superclass and also kept here, and getCount and getView read it directly.
 */
public class TopFiveAdapter extends ArrayAdapter<TopFive> {

    ArrayList<TopFive> topFiveArrayList;
    Activity mContext;

    public TopFiveAdapter(@NonNull Activity context, ArrayList<TopFive> topFives) {
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default text view.
        super(context, 0, topFives);
        mContext = context;
        this.topFiveArrayList = topFives;
    }

    @Override
    public int getCount() {
        return topFiveArrayList.size();

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is, and a new one is inflated only when none is offered;
        // the views inside are still looked up on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_top_five, parent, false);
        }

        TopFive topFiveData = topFiveArrayList.get(position);

        TextView tvName = convertView.findViewById(R.id.tvName);
        TextView tvIncentive = convertView.findViewById(R.id.tvIncentive);
        TextView tvSellAmount = convertView.findViewById(R.id.tvSellAmount);
        TextView tvDistrict = convertView.findViewById(R.id.tvDistrict);

        Log.e("adapter value", "" + topFiveData.getDistrict());

        tvDistrict.setText(topFiveData.getDistrict());
        // Concatenating with an empty string hands setText the text form of each numeric field.
        tvIncentive.setText(topFiveData.getIncentiveAmount() + "");
        tvName.setText(topFiveData.getName());
        tvSellAmount.setText(topFiveData.getSalesAmount() + "");


        return convertView;
    }
}
