// Stands in for pdfbox-android's com.tom_roush.pdfbox.android.PDFBoxResourceLoader. The stand-ins hand
// on to Apache PDFBox, which reads its resources (fonts, glyph lists, CMaps) from its own jar, so
// there is nothing to copy out of the app's assets.
package com.tom_roush.pdfbox.android;

import android.content.Context;

public final class PDFBoxResourceLoader {
    private PDFBoxResourceLoader() {
    }

    public static void init(Context context) {
    }
}
