/*
 * A callback that receives the position of the tapped list row.
 */
package com.sellaza.dealergear.utils;

public interface RecyclerViewClickListener {
     void onItemClick(int position);
}
