package com.ixlevex.convertpdftoimage.helpers;

/**
 * Moves and dismissals that an ItemTouchHelper callback hands to a reorderable adapter.
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void reallyMoved(int from, int to);
}
