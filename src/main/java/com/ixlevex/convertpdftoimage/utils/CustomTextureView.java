/*
 * Sizes a TextureView to a fixed width:height ratio. setAspectRatio stores the ratio and requests
 * a new layout. onMeasure then shrinks one side of the size the parent offers so the ratio holds.
 * While either ratio value is 0, it uses the full offer.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Camera preview that keeps the width:height ratio given to setAspectRatio, fitting the largest
 * such size inside the space its parent offers.
 */
public class CustomTextureView extends TextureView {

    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public CustomTextureView(Context context) {
        super(context);
    }

    public CustomTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (height == 0 || (long) width * ratioHeight < (long) height * ratioWidth) {
            setMeasuredDimension(width, (int) ((long) width * ratioHeight / ratioWidth));
        } else {
            setMeasuredDimension((int) ((long) height * ratioWidth / ratioHeight), height);
        }
    }
}
