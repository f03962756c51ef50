package com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters;

import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.Filter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.SubFilter;

/**
 * Moves each channel away from (above 1) or towards (below 1) the pixel's luma by the factor of
 * Constant.getSaturation: 1 leaves the image unchanged, 0 gives grey.
 */
public class SaturationSubFilter implements SubFilter {
    private final float saturation;

    public SaturationSubFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
            double luma = 0.299 * r + 0.587 * g + 0.114 * b;
            pixels[i] = Filter.argb(p, Math.round(luma + (r - luma) * saturation),
                    Math.round(luma + (g - luma) * saturation), Math.round(luma + (b - luma) * saturation));
        }
    }
}
