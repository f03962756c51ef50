// Stands in for pdfbox-android's com.tom_roush.pdfbox.rendering.PDFRenderer: Apache PDFBox renders the
// page and the image comes back as a Bitmap.
package com.tom_roush.pdfbox.rendering;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.android.BitmapImages;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

public class PDFRenderer {
    private final org.apache.pdfbox.rendering.PDFRenderer renderer;

    public PDFRenderer(PDDocument document) {
        renderer = new org.apache.pdfbox.rendering.PDFRenderer(document.doc);
    }

    /** The page at 72 dpi (one pixel per point) on white. */
    public Bitmap renderImage(int pageIndex) throws IOException {
        return BitmapImages.toBitmap(renderer.renderImage(pageIndex));
    }
}
