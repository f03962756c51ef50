package com.ixlevex.convertpdftoimage.photofilters.imageprocessors;

/**
 * One colour adjustment, applied in place to ARGB pixels.
 */
public interface SubFilter {
    void process(int[] pixels);
}
