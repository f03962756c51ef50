package com.ixlevex.convertpdftoimage.helpers;

/**
 * Events of the selected-images grid: drag reorder, removal and edit of one item.
 */
public interface GridListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemDeleted(int position);

    void onImageEdit(int position);
}
