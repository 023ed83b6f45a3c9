/*
 * Supplies ViewPager pages, one per file, each an image fetched from the server with Glide.
 * instantiateItem inflates and attaches a page, then returns that same view as its key.
 * isViewFromObject matches a page to its key by identity, and destroyItem detaches it again, so
 * all three methods must agree on the object used.
 */
package com.sellaza.dealergear.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.FileShowModel;
import com.sellaza.dealergear.utils.OnItemClick;
import com.sellaza.dealergear.utils.RetailerApiURI;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    List<FileShowModel> mArrayList;
    private OnItemClick mCallback;

    public CustomPagerAdapter(Context context, List<FileShowModel> imagesList, OnItemClick callback) {
        mContext = context;
        mArrayList = imagesList;
        mCallback=callback;
        Log.e("inside adapter",String.valueOf(mArrayList.size()));
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity comparison works because instantiateItem returns the page view itself as
        // the key.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.viewPagerItem_image1);

        // The image loads asynchronously after the page is attached, and the profile drawable
        // shows until then.
        Glide.with(mContext)
                .asBitmap()
                .load(RetailerApiURI.serverUrl("http://203.0.113.10/spec"+mArrayList.get(position).getFileUploadPath()))
                .centerCrop()
                .placeholder(R.drawable.profile)
                .into(imageView);
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the key from instantiateItem to be a LinearLayout, which depends on the
        // root element of pager_item.
        container.removeView((LinearLayout) object);
    }
}
