package com.ixlevex.convertpdftoimage.model;

import java.util.Comparator;
import java.util.Objects;

/**
 * One generated file (PDF or image): name, size in bytes, date in ms, size in bytes as a double and
 * as text (0 and "" where not worked out), and its path (file path or content Uri). Equal by path.
 */
public class PdfDirc {
    private String pdf_name, pdf_path;
    private final long pdf_sizeL, creadtedTime;
    private final double pdf_size;
    private final String pdf_sizeText;

    public PdfDirc(String pdf_name, long pdf_sizeL, long creadtedTime, double pdf_size, String pdf_sizeText, String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_sizeL = pdf_sizeL;
        this.creadtedTime = creadtedTime;
        this.pdf_size = pdf_size;
        this.pdf_sizeText = pdf_sizeText;
        this.pdf_path = pdf_path;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public long getPdf_sizeL() {
        return pdf_sizeL;
    }

    public long getCreadtedTime() {
        return creadtedTime;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PdfDirc && Objects.equals(pdf_path, ((PdfDirc) o).pdf_path));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pdf_path);
    }

    /**
     * Sort orders of the sort menus: name (ignoring case), date and size, each ascending (Aes) and
     * descending (Des).
     */
    public static class Comparators {
        public static final Comparator<PdfDirc> NAMEAes = (p1, p2) -> p1.pdf_name.toLowerCase().compareTo(p2.pdf_name.toLowerCase());
        public static final Comparator<PdfDirc> NAMEDes = (p1, p2) -> NAMEAes.compare(p2, p1);
        public static final Comparator<PdfDirc> DATEAes = (p1, p2) -> Long.compare(p1.creadtedTime, p2.creadtedTime);
        public static final Comparator<PdfDirc> DATEDes = (p1, p2) -> DATEAes.compare(p2, p1);
        public static final Comparator<PdfDirc> SIZEAes = (p1, p2) -> Long.compare(p1.pdf_sizeL, p2.pdf_sizeL);
        public static final Comparator<PdfDirc> SIZEDes = (p1, p2) -> SIZEAes.compare(p2, p1);
    }
}
