package com.ixlevex.convertpdftoimage.PDFModel;

/**
 * One signed PDF in PDFMainActivity's list: name, size in bytes, creation date in ms and path (a
 * content Uri string above Android 10, else a file path).
 */
public class PDFFileModel {
    private String pdf_name;
    private final long pdf_sizeL, creadtedTime;
    private final String pdf_path;

    /**
     * Every caller passes 0.0 and "" for the two middle values, which nothing reads.
     */
    public PDFFileModel(String pdf_name, long pdf_sizeL, long creadtedTime, double unusedSize, String unusedText, String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_sizeL = pdf_sizeL;
        this.creadtedTime = creadtedTime;
        this.pdf_path = pdf_path;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public long getPdf_sizeL() {
        return pdf_sizeL;
    }

    public long getCreadtedTime() {
        return creadtedTime;
    }

    public String getPdf_path() {
        return pdf_path;
    }
}
