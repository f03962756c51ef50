package com.ixlevex.convertpdftoimage.utils;

/**
 * Scales an image of the given size to fit a box, keeping its aspect ratio.
 */
public class ScaleImageMatrix {
    private final float width, height;
    private float scaledWidth, scaledHeight;

    public ScaleImageMatrix(float width, float height) {
        this.width = width;
        this.height = height;
        scaledWidth = width;
        scaledHeight = height;
    }

    /**
     * The largest size that fits boxWidth x boxHeight: e.g. 1000 x 750 into 595 x 842 gives 595 x 446.25.
     */
    public void scaleToFit(float boxWidth, float boxHeight) {
        float scale = Math.min(boxWidth / width, boxHeight / height);
        scaledWidth = width * scale;
        scaledHeight = height * scale;
    }

    public float getScaledWidth() {
        return scaledWidth;
    }

    public float getScaledHeight() {
        return scaledHeight;
    }
}
