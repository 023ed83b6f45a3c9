/*
 * Shows a list of uploaded or picked files as images in a RecyclerView and reports taps to an
 * OnItemClick callback. Each row inflates pager_item, and onBindViewHolder picks a source for each
 * item by its path. A local file is decoded through CommonUtils.compressImage, and a server copy
 * is fetched with Glide. The list is held by reference, so changes to it show only after the owner
 * notifies the adapter.
 */
package com.sellaza.dealergear.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.FileShowModel;
import com.sellaza.dealergear.utils.CommonUtils;
import com.sellaza.dealergear.utils.OnItemClick;
import com.sellaza.dealergear.utils.RetailerApiURI;

import java.util.ArrayList;
import java.util.List;

public class AdapterListImage extends RecyclerView.Adapter<AdapterListImage.MyViewHolder> {
    private List<FileShowModel> pList = new ArrayList<>();
    private Context context;
    private int value;
    OnItemClick mCallback;
    public AdapterListImage(Context context, List<FileShowModel> pList, OnItemClick callback) {
        this.context = context;
        this.pList = pList;
        mCallback = callback;
    }

    /**
     * Swaps the callback after construction. A click uses whichever callback is set when the tap
     * happens, not the one set when the row was bound.
     */
    public void addListener(OnItemClick mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pager_item, parent, false);
        return new AdapterListImage.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ImageView ivImageview = holder.ivImageview;
        // local files are decoded directly, other paths are loaded from the server
        if (pList.get(position).getFileUploadPath().contains("/storage")){
            ivImageview.setImageBitmap(CommonUtils.compressImage(pList.get(position).getFileUploadPath()));
        }else {
            // Glide loads asynchronously into the view and shows the profile drawable until the
            // bitmap arrives. The relative path is appended to a fixed base before
            // RetailerApiURI.serverUrl builds the final address.
            Glide.with(context)
                    .asBitmap()
                    .load(RetailerApiURI.serverUrl("http://203.0.113.10/spec" + pList.get(position).getFileUploadPath()))
                    .centerCrop()
                    .placeholder(R.drawable.profile)
                    .into(ivImageview);
            Log.e("image url ", String.valueOf(pList.get(position).getFileUploadPath()));

        }

        // position is the value captured at bind time, so the callback receives that index and the
        // element at that index when the tap happens.
        holder.ivImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onClickItem(pList.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        Log.e("sizeeee", String.valueOf(pList.size()));
        return pList.size();

    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImageview,imCross;
        MyViewHolder(View view) {
            super(view);
            ivImageview = view.findViewById(R.id.view_image);
            imCross = view.findViewById(R.id.cross);
        }
    }

}
