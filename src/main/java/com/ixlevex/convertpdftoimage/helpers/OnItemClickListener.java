package com.ixlevex.convertpdftoimage.helpers;

import android.view.View;

/**
 * A tap on a grid item, with the tapped view and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
