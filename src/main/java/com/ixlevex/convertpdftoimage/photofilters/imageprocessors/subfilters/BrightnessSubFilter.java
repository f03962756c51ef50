package com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters;

import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.Filter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.SubFilter;

/**
 * Scales every colour channel by brightness / 10, the scale of Constant.getBrightnessFinal
 * (slider 0 gives 10, the unchanged image); above 10 brightens, below darkens.
 */
public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Filter.argb(p, (((p >> 16) & 0xFF) * brightness + 5) / 10,
                    (((p >> 8) & 0xFF) * brightness + 5) / 10, ((p & 0xFF) * brightness + 5) / 10);
        }
    }
}
