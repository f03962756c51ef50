// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.PDPage: a view of an Apache PDFBox page.
package com.tom_roush.pdfbox.pdmodel;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class PDPage {
    public final org.apache.pdfbox.pdmodel.PDPage page;

    PDPage(org.apache.pdfbox.pdmodel.PDPage page) {
        this.page = page;
    }

    public PDPage(PDRectangle mediaBox) {
        this(new org.apache.pdfbox.pdmodel.PDPage(mediaBox));
    }

    public PDPage(COSDictionary pageDictionary) {
        this(new org.apache.pdfbox.pdmodel.PDPage(pageDictionary.dict));
    }

    public COSDictionary getCOSObject() {
        // Each call gives a new wrapper over the same dictionary, where pdfbox-android returns one
        // object.
        return new COSDictionary(page.getCOSObject());
    }

    public PDRectangle getMediaBox() {
        return new PDRectangle(page.getMediaBox());
    }
}
