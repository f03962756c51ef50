// Stands in for pdfbox-android's com.tom_roush.pdfbox.io.MemoryUsageSetting: holds the Apache
// PDFBox setting.
package com.tom_roush.pdfbox.io;

public final class MemoryUsageSetting {
    public final org.apache.pdfbox.io.MemoryUsageSetting setting;

    private MemoryUsageSetting(org.apache.pdfbox.io.MemoryUsageSetting setting) {
        this.setting = setting;
    }

    public static MemoryUsageSetting setupMainMemoryOnly() {
        return new MemoryUsageSetting(org.apache.pdfbox.io.MemoryUsageSetting.setupMainMemoryOnly());
    }

    public static MemoryUsageSetting setupTempFileOnly() {
        return new MemoryUsageSetting(org.apache.pdfbox.io.MemoryUsageSetting.setupTempFileOnly());
    }
}
