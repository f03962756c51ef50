package com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters;

import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.Filter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.SubFilter;

/**
 * Stretches each channel's distance from mid-grey (128) by the factor of
 * Constant.getContrastFinal: 1 leaves the image unchanged, above 1 adds contrast.
 */
public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Filter.argb(p, stretch((p >> 16) & 0xFF), stretch((p >> 8) & 0xFF), stretch(p & 0xFF));
        }
    }

    private long stretch(int c) {
        return Math.round((c - 128) * (double) contrast + 128);
    }
}
