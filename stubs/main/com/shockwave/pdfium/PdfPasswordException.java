// Stands in for pdfium-android's com.shockwave.pdfium.PdfPasswordException: thrown by the PdfiumCore
// stand-in when Apache PDFBox refuses the password. The app's viewer recognises it by this message.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
