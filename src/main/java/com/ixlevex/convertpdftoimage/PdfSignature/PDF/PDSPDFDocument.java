package com.ixlevex.convertpdftoimage.PdfSignature.PDF;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The PDF being signed. open() reads it from its Uri through PdfRenderer, which gives the page
 * count, each page's size in points and the page images; stream stays open on the same Uri as the
 * fallback source PDSSaveAsPDF reads when the Uri cannot be opened again.
 */
public class PDSPDFDocument {
    private final Context mContext;
    private final Uri mDocumentUri;
    public InputStream stream;
    private PdfRenderer mRenderer;
    private PDSPDFPage[] mPages = new PDSPDFPage[0];

    public PDSPDFDocument(Context context, Uri uri) {
        mContext = context;
        mDocumentUri = uri;
    }

    /**
     * Throws when the file cannot be read, is not a PDF or is password protected.
     */
    public void open() throws IOException {
        ParcelFileDescriptor fd = mContext.getContentResolver().openFileDescriptor(mDocumentUri, "r");
        if (fd == null) throw new FileNotFoundException(mDocumentUri.toString());
        try {
            mRenderer = new PdfRenderer(fd);
        } catch (IOException | RuntimeException e) {
            fd.close();
            throw e;
        }
        mPages = new PDSPDFPage[mRenderer.getPageCount()];
        stream = mContext.getContentResolver().openInputStream(mDocumentUri);
    }

    public int getNumPages() {
        return mPages.length;
    }

    public Uri getDocumentUri() {
        return mDocumentUri;
    }

    public synchronized PDSPDFPage getPage(int index) {
        if (index < 0 || index >= mPages.length) return null;
        if (mPages[index] == null) {
            try (PdfRenderer.Page page = mRenderer.openPage(index)) {
                mPages[index] = new PDSPDFPage(index, page.getWidth(), page.getHeight());
            }
        }
        return mPages[index];
    }

    /**
     * The page drawn on white into a width x height bitmap (the renderer draws only one page at a
     * time, hence synchronized: the page views render from background threads).
     */
    public synchronized Bitmap renderPage(int index, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (PdfRenderer.Page page = mRenderer.openPage(index)) {
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
        return bitmap;
    }
}
