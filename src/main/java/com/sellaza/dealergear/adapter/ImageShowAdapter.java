/*
 * Shows a list of image URIs, building each row from image_show_list_item and loading its picture
 * with Glide.
 */
package com.sellaza.dealergear.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellaza.dealergear.R;

import java.util.ArrayList;

public class ImageShowAdapter extends BaseAdapter {

    Context mContext ;

    ArrayList<Uri> imageArraylist;

    /**
     * The list is kept by reference, so the count follows later changes to it.
     */
    public ImageShowAdapter(Context context,  ArrayList<Uri> arrlist) {

        mContext = context;
        imageArraylist = arrlist;

    }

    @Override
    public int getCount() {
        return imageArraylist.size();
    }

    @Override
    public Object getItem(int position) {
        return imageArraylist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is kept only as a fallback. When the inflater service is available, a new
        // row is inflated on each call; otherwise the recycled view is reused as is.
        View view = convertView;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            view = inflater.inflate(R.layout.image_show_list_item, null);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        TextView imagePathView = (TextView) view.findViewById(R.id.imagePath);

        // Glide takes the Uri directly and loads it asynchronously into the row's ImageView.
        Glide.with(mContext).load(imageArraylist.get(position))
                .into(imageView);

        return view;
    }


}
