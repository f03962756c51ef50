// Stand-in for uCrop's BitmapLoadUtils (com.yalantis.ucrop.util): the decode sample size only.
package com.yalantis.ucrop.util;

import android.graphics.BitmapFactory;

public class BitmapLoadUtils {

    /**
     * The largest power of two that, dividing the bounds read into options, still leaves the image at least
     * reqWidth x reqHeight. For example 4000x3000 towards 300x300 gives 8 (500x375).
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            while ((height / (inSampleSize * 2)) >= reqHeight && (width / (inSampleSize * 2)) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
