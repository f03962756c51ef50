/*
 * Pairs an icon's name with its bitmap in a mutable holder; the constructor fills both fields, and
 * the getters and setters read or replace each one.
 */
package com.ixlevex.convertpdftoimage.OtherClass;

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
