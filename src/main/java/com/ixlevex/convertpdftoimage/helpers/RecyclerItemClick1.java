package com.ixlevex.convertpdftoimage.helpers;

import android.view.View;

/**
 * Row callbacks of GeneratedPdfAdapter: the row menu (with its anchor view), a tap and a long press.
 */
public interface RecyclerItemClick1 {
    void onItemCLicked(int position, View view);

    void onCiickedRecyclerItem(int position);

    void onLongClick(int position);
}
