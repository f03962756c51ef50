/*
 * Callback interface that hands a chosen PhotoFilter to its implementer.
 */
package com.ixlevex.convertpdftoimage.utils;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
