package com.ixlevex.convertpdftoimage.helpers;

/**
 * Reports the chosen item (e.g. the sort option 1-6 of PDFSortByBottomSheet).
 */
public interface RecyclerItemClick {
    void onItemClick(int position);
}
