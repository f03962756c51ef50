// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.common.PDRectangle: Apache PDFBox's
// rectangle.
package com.tom_roush.pdfbox.pdmodel.common;

public class PDRectangle extends org.apache.pdfbox.pdmodel.common.PDRectangle {
    public static final PDRectangle A4 = new PDRectangle(org.apache.pdfbox.pdmodel.common.PDRectangle.A4);

    public PDRectangle(float width, float height) {
        super(width, height);
    }

    public PDRectangle(org.apache.pdfbox.pdmodel.common.PDRectangle rectangle) {
        super(rectangle.getLowerLeftX(), rectangle.getLowerLeftY(), rectangle.getWidth(), rectangle.getHeight());
    }
}
