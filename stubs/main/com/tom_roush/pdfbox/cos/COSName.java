// Stands in for pdfbox-android's com.tom_roush.pdfbox.cos.COSName: holds the Apache PDFBox name.
package com.tom_roush.pdfbox.cos;

public final class COSName {
    public static final COSName ANNOTS = new COSName(org.apache.pdfbox.cos.COSName.ANNOTS);

    public final org.apache.pdfbox.cos.COSName name;

    private COSName(org.apache.pdfbox.cos.COSName name) {
        this.name = name;
    }
}
