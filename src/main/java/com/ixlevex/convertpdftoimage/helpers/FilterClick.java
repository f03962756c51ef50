package com.ixlevex.convertpdftoimage.helpers;

/**
 * Click on a row of the filter, colour and selected-image lists, by adapter position.
 */
public interface FilterClick {
    void clickFilter(int position);
}
