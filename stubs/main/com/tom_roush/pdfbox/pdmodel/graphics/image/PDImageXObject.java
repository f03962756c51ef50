// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject: holds
// Apache PDFBox's image XObject.
package com.tom_roush.pdfbox.pdmodel.graphics.image;

/**
 * Exposes only width and height, unlike pdfbox-android's much larger class.
 */
public class PDImageXObject {
    public final org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject image;

    PDImageXObject(org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject image) {
        this.image = image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }
}
