// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.PDPageContentStream: hands on to Apache
// PDFBox's content stream on the wrapped document and page.
package com.tom_roush.pdfbox.pdmodel;

import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.Closeable;
import java.io.IOException;

public class PDPageContentStream implements Closeable {
    private final org.apache.pdfbox.pdmodel.PDPageContentStream stream;

    public PDPageContentStream(PDDocument document, PDPage page) throws IOException {
        stream = new org.apache.pdfbox.pdmodel.PDPageContentStream(document.doc, page.page);
    }

    public PDPageContentStream(PDDocument document, PDPage page, boolean appendContent, boolean compress, boolean resetContext) throws IOException {
        stream = new org.apache.pdfbox.pdmodel.PDPageContentStream(document.doc, page.page,
                appendContent ? org.apache.pdfbox.pdmodel.PDPageContentStream.AppendMode.APPEND : org.apache.pdfbox.pdmodel.PDPageContentStream.AppendMode.OVERWRITE,
                compress, resetContext);
    }

    public void drawImage(PDImageXObject image, float x, float y, float width, float height) throws IOException {
        stream.drawImage(image.image, x, y, width, height);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
