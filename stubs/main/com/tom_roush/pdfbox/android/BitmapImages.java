// Stand-in helper (no pdfbox-android counterpart): turns android.graphics.Bitmap into
// java.awt.image.BufferedImage and back, so the com.tom_roush and com.shockwave.pdfium stand-ins can
// hand Bitmaps to Apache PDFBox and take its rendered pages back as Bitmaps.
package com.tom_roush.pdfbox.android;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;

public final class BitmapImages {
    private BitmapImages() {
    }

    /** The bitmap's pixels as an image; with alpha only when the bitmap has alpha. */
    public static BufferedImage toImage(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, bitmap.hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        return image;
    }

    /** A new mutable ARGB_8888 bitmap holding the image's pixels. */
    public static Bitmap toBitmap(BufferedImage image) {
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        copyInto(image, bitmap);
        return bitmap;
    }

    /** Copies the image's pixels into the top-left corner of the (mutable) bitmap. */
    public static void copyInto(BufferedImage image, Bitmap bitmap) {
        int w = Math.min(image.getWidth(), bitmap.getWidth()), h = Math.min(image.getHeight(), bitmap.getHeight());
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    }
}
