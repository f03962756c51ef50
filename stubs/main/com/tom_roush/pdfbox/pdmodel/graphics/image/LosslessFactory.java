// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory: the
// Bitmap becomes a BufferedImage and Apache PDFBox's LosslessFactory encodes it.
package com.tom_roush.pdfbox.pdmodel.graphics.image;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.android.BitmapImages;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

public final class LosslessFactory {
    private LosslessFactory() {
    }

    public static PDImageXObject createFromImage(PDDocument document, Bitmap image) throws IOException {
        return new PDImageXObject(org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory.createFromImage(document.doc, BitmapImages.toImage(image)));
    }
}
