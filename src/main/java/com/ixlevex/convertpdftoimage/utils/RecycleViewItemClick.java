package com.ixlevex.convertpdftoimage.utils;

import android.view.View;

/**
 * Tap and long press on a grid/list row, with the view pressed and its adapter position.
 */
public interface RecycleViewItemClick {
    void onItemClick(View view, int position);

    void onLongClick(View view, int position);
}
