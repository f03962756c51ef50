// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException:
// thrown by the PDDocument stand-in when Apache PDFBox refuses the password.
package com.tom_roush.pdfbox.pdmodel.encryption;

import java.io.IOException;

public class InvalidPasswordException extends IOException {
    public InvalidPasswordException(String message) {
        super(message);
    }
}
