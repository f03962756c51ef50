// Stands in for pdfbox-android's com.tom_roush.pdfbox.multipdf.PDFMergerUtility: hands on to Apache
// PDFBox's merger.
package com.tom_roush.pdfbox.multipdf;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFMergerUtility {
    private final org.apache.pdfbox.multipdf.PDFMergerUtility merger = new org.apache.pdfbox.multipdf.PDFMergerUtility();

    public void setDestinationFileName(String destination) {
        merger.setDestinationFileName(destination);
    }

    public void addSource(String source) throws FileNotFoundException {
        merger.addSource(source);
    }

    public void mergeDocuments(MemoryUsageSetting setting) throws IOException {
        merger.mergeDocuments(setting == null ? null : setting.setting);
    }
}
