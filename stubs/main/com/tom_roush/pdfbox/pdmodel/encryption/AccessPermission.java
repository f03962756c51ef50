// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission: Apache
// PDFBox's permissions (all granted by default).
package com.tom_roush.pdfbox.pdmodel.encryption;

public class AccessPermission extends org.apache.pdfbox.pdmodel.encryption.AccessPermission {
}
