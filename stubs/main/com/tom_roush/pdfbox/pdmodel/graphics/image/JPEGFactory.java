// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory: the Bitmap
// becomes a BufferedImage and Apache PDFBox's JPEGFactory encodes it.
package com.tom_roush.pdfbox.pdmodel.graphics.image;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.android.BitmapImages;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

public final class JPEGFactory {
    private JPEGFactory() {
    }

    public static PDImageXObject createFromImage(PDDocument document, Bitmap image, float quality) throws IOException {
        return new PDImageXObject(org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory.createFromImage(document.doc, BitmapImages.toImage(image), quality));
    }
}
