// Stands in for pdfbox-android's com.tom_roush.pdfbox.cos.COSDictionary: a view of an Apache PDFBox
// dictionary.
package com.tom_roush.pdfbox.cos;

public class COSDictionary {
    public final org.apache.pdfbox.cos.COSDictionary dict;

    /** Wraps the given dictionary (no copy). */
    public COSDictionary(org.apache.pdfbox.cos.COSDictionary dict) {
        this.dict = dict;
    }

    /** A shallow copy of the given dictionary, as in PDFBox. */
    public COSDictionary(COSDictionary other) {
        this(new org.apache.pdfbox.cos.COSDictionary(other.dict));
    }

    public void removeItem(COSName key) {
        dict.removeItem(key.name);
    }
}
