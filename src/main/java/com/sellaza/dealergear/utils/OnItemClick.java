package com.sellaza.dealergear.utils;

import com.sellaza.dealergear.model.FileShowModel;

/**
 * A tap on one of a specification's pictures.
 */
public interface OnItemClick {

    /**
     * item is the picture tapped and position its place in the list.
     */
    void onClickItem(FileShowModel item, int position);
}
