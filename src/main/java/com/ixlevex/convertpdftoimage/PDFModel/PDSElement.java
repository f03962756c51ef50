package com.ixlevex.convertpdftoimage.PDFModel;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * An image placed on a PDF page. Its rect is in page units (PDF points, 1/72 inch) measured from
 * the page's top-left corner; PDSSaveAsPDF turns it into PDF coordinates (origin bottom-left).
 */
public class PDSElement {

    /**
     * What the image came from: a photo, a signature (also text, dates and library images), a stamp
     * or an icon.
     */
    public enum PDSElementType {
        PDSElementTypeImage,
        PDSElementTypeImageSign,
        PDSElementTypeImageStamps,
        PDSElementTypeImageIcon
    }

    private final PDSElementType mType;
    private final Bitmap mBitmap;
    private final RectF mRect;
    private final float mDefaultWidth, mDefaultHeight;

    /**
     * The size the element is created with is its default size.
     */
    public PDSElement(PDSElementType type, Bitmap bitmap, RectF rect) {
        mType = type;
        mBitmap = bitmap;
        mRect = rect;
        mDefaultWidth = rect.width();
        mDefaultHeight = rect.height();
    }

    public PDSElementType getType() {
        return mType;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * The live rect: moving the element changes it in place.
     */
    public RectF getRect() {
        return mRect;
    }

    public float getmDefaultWidth() {
        return mDefaultWidth;
    }

    public float getmDefaultHeight() {
        return mDefaultHeight;
    }
}
