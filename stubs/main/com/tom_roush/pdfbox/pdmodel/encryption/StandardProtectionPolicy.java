// Stands in for pdfbox-android's com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy:
// holds Apache PDFBox's password policy.
package com.tom_roush.pdfbox.pdmodel.encryption;

/**
 * Unlike pdfbox-android's class, this extends no ProtectionPolicy; setters forward to the Apache
 * policy.
 */
public class StandardProtectionPolicy {
    public final org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy policy;

    public StandardProtectionPolicy(String ownerPassword, String userPassword, AccessPermission permissions) {
        policy = new org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy(ownerPassword, userPassword, permissions);
    }

    public void setEncryptionKeyLength(int length) {
        policy.setEncryptionKeyLength(length);
    }

    public void setPermissions(AccessPermission permissions) {
        policy.setPermissions(permissions);
    }
}
