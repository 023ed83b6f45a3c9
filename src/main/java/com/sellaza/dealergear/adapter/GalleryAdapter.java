/*
 * Backs a grid of picked image URIs, inflating a gv_item cell for each position.
 */
package com.sellaza.dealergear.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellaza.dealergear.R;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter
{
    private Context ctx;
    ArrayList<Uri> mArrayUri;
    /**
     * The Universal Image Loader singleton is obtained once per adapter instance.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();
    private  int pos;
    private LayoutInflater inflater;
    private ImageView ivGallery;
    public GalleryAdapter(Context c, ArrayList<Uri> mArrayUri)
    {
        ctx = c;
        this.mArrayUri = mArrayUri;
    }


    public int getCount()
    {
        return mArrayUri.size();
    }

    public Object getItem(int position)
    {
        return mArrayUri.get(position);
    }

    public long getItemId(int position)
    {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup)
    {



        // The position and the cell's ImageView are stored in fields, so after each call they
        // refer only to the most recently built cell.
        this.pos = position;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new cell is inflated on every call, and convertView is not reused.
        View itemView = inflater.inflate(R.layout.gv_item, viewGroup, false);
        ivGallery = (ImageView)itemView.findViewById (R.id.ivGallery);

        return itemView;
    }



}
