// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.PDDocument: hands on to an Apache
// PDFBox 2.0 document. A wrong or missing password comes out as this package's
// InvalidPasswordException.
package com.tom_roush.pdfbox.pdmodel;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDDocument implements Closeable {
    public final org.apache.pdfbox.pdmodel.PDDocument doc;

    public PDDocument() {
        this(new org.apache.pdfbox.pdmodel.PDDocument());
    }

    private PDDocument(org.apache.pdfbox.pdmodel.PDDocument doc) {
        this.doc = doc;
    }

    private interface Opener {
        org.apache.pdfbox.pdmodel.PDDocument open() throws IOException;
    }

    private static PDDocument open(Opener opener) throws IOException {
        try {
            return new PDDocument(opener.open());
        } catch (org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException e) {
            // Only the message carries over; the PDFBox exception is not attached as the cause.
            throw new InvalidPasswordException(e.getMessage());
        }
    }

    public static PDDocument load(File file) throws IOException {
        return open(() -> org.apache.pdfbox.pdmodel.PDDocument.load(file));
    }

    public static PDDocument load(File file, String password) throws IOException {
        return open(() -> org.apache.pdfbox.pdmodel.PDDocument.load(file, password));
    }

    public static PDDocument load(InputStream input) throws IOException {
        return open(() -> org.apache.pdfbox.pdmodel.PDDocument.load(input));
    }

    public static PDDocument load(InputStream input, String password) throws IOException {
        return open(() -> org.apache.pdfbox.pdmodel.PDDocument.load(input, password));
    }

    public static PDDocument load(InputStream input, MemoryUsageSetting setting) throws IOException {
        return open(() -> org.apache.pdfbox.pdmodel.PDDocument.load(input, setting.setting));
    }

    public boolean isEncrypted() {
        return doc.isEncrypted();
    }

    public void setAllSecurityToBeRemoved(boolean removeAllSecurity) {
        doc.setAllSecurityToBeRemoved(removeAllSecurity);
    }

    public void protect(StandardProtectionPolicy policy) throws IOException {
        doc.protect(policy.policy);
    }

    /** The page tree; callers only count it. */
    public org.apache.pdfbox.pdmodel.PDPageTree getPages() {
        // Unlike pdfbox-android, whose getPages gives its own PDPageTree, this hands back Apache
        // PDFBox's page tree.
        return doc.getPages();
    }

    public PDPage getPage(int pageIndex) {
        return new PDPage(doc.getPage(pageIndex));
    }

    public void addPage(PDPage page) {
        doc.addPage(page.page);
    }

    public void save(File file) throws IOException {
        doc.save(file);
    }

    public void save(String fileName) throws IOException {
        doc.save(fileName);
    }

    public void save(OutputStream output) throws IOException {
        doc.save(output);
    }

    @Override
    public void close() throws IOException {
        doc.close();
    }
}
