/*
 * Holds an icon name together with its bitmap; the constructor sets both, and each getter and
 * setter reads or replaces one field, with no checks on the values.
 */
package com.ixlevex.convertpdftoimage.PDFModel;

import android.graphics.Bitmap;

public class IconBitmapModel {

    String IconName;
    Bitmap IconBitmap;

    public IconBitmapModel(String iconName, Bitmap iconBitmap) {
        IconName = iconName;
        IconBitmap = iconBitmap;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public Bitmap getIconBitmap() {
        return IconBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        IconBitmap = iconBitmap;
    }

}
