package com.ixlevex.convertpdftoimage.helpers;

import android.view.View;

/**
 * Row events of PDFListViewAdapter: a tap (with the row's option view as popup anchor), the long
 * press that starts selection, and the new selection count.
 */
public interface ViewCallBackListener {
    void onItemClicked(int viewId, int position, View view);

    void onItemLongClick(int position, int viewId);

    void onItemViewCount(int count);
}
