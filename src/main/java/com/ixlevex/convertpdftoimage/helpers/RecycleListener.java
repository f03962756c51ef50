package com.ixlevex.convertpdftoimage.helpers;

import android.view.View;

/**
 * A tap on a row's view: the view id tells which part was tapped, the view serves as popup anchor.
 */
public interface RecycleListener {
    void onItemClicked(int viewId, int position, View view);
}
