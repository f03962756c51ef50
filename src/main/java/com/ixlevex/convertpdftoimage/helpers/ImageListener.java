package com.ixlevex.convertpdftoimage.helpers;

import android.graphics.Bitmap;

/**
 * Receives the compressed copy of an image.
 */
public interface ImageListener {
    void onImageCopy(Bitmap bitmap);
}
