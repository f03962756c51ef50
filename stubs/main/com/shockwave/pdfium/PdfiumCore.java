// Stands in for pdfium-android's com.shockwave.pdfium.PdfiumCore, for the app (ProgressActivity) and
// the served PDF viewer (com.github.barteksc.pdfviewer): opens, measures and renders documents
// through Apache PDFBox instead of the Android-only pdfium natives.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.BitmapImages;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    /** Screen density: page sizes in points become pixels at this many dots per inch. */
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole file behind the descriptor; it stays open until closeDocument. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // Not closed here: closing the stream would close the descriptor the caller still holds.
        byte[] data = new FileInputStream(fd.getFileDescriptor()).readAllBytes();
        return new PdfDocument(load(data, password), fd);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(load(data, password), null);
    }

    private static PDDocument load(byte[] data, String password) throws IOException {
        try {
            return PDDocument.load(data, password == null ? "" : password);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException("Password required or incorrect password.");
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Pages need no opening here; the handle is the page index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** Width and height in points of the page as shown (a quarter turn swaps them). */
    private static float[] pageSize(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return new float[]{turned ? box.getHeight() : box.getWidth(), turned ? box.getWidth() : box.getHeight()};
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            return (int) pageSize(doc, pageIndex)[0];
        }
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            return (int) pageSize(doc, pageIndex)[1];
        }
    }

    /** The page size in pixels at the screen density. */
    public Size getPageSize(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            float[] size = pageSize(doc, pageIndex);
            return new Size((int) (size[0] * densityDpi / 72), (int) (size[1] * densityDpi / 72));
        }
    }

    /**
     * Draws the page, scaled to sizeX x sizeY pixels with its top-left corner at (startX, startY),
     * onto the bitmap over a white page area; bitmap pixels outside the page are kept.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int sizeX, int sizeY, boolean renderAnnot) {
        synchronized (doc) {
            float[] size = pageSize(doc, pageIndex);
            BufferedImage image = BitmapImages.toImage(bitmap);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(startX, startY, sizeX, sizeY);
            g.setBackground(Color.WHITE); // PDFBox clears the page with it before drawing
            g.translate(startX, startY);
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            try {
                doc.renderer.renderPageToGraphics(pageIndex, g, sizeX / size[0], sizeY / size[1]);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                g.dispose();
            }
            BitmapImages.copyInto(image, bitmap);
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        synchronized (doc) {
            PdfDocument.Meta meta = new PdfDocument.Meta();
            meta.title = doc.document.getDocumentInformation().getTitle();
            meta.author = doc.document.getDocumentInformation().getAuthor();
            return meta;
        }
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        synchronized (doc) {
            List<PdfDocument.Bookmark> list = new ArrayList<>();
            PDOutlineNode outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                addBookmarks(doc, outline, list);
            }
            return list;
        }
    }

    private static void addBookmarks(PdfDocument doc, PDOutlineNode node, List<PdfDocument.Bookmark> list) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            Integer page = null;
            try {
                page = pageIndexOf(doc, item.getDestination() != null ? item.getDestination() : destinationOf(item.getAction()));
            } catch (IOException e) {
                e.printStackTrace();
            }
            bookmark.pageIdx = page == null ? -1 : page;
            addBookmarks(doc, item, bookmark.children);
            list.add(bookmark);
        }
    }

    /** The page's link annotations with their target page or URI. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            List<PdfDocument.Link> links = new ArrayList<>();
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDAction action = link.getAction();
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    Integer page = pageIndexOf(doc, link.getDestination() != null ? link.getDestination() : destinationOf(action));
                    PDRectangle r = link.getRectangle();
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY()), page, uri));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return links;
        }
    }

    private static PDDestination destinationOf(PDAction action) throws IOException {
        return action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : null;
    }

    private static Integer pageIndexOf(PdfDocument doc, PDDestination destination) throws IOException {
        if (destination instanceof PDNamedDestination) {
            destination = doc.document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) destination);
        }
        if (destination instanceof PDPageDestination) {
            int index = ((PDPageDestination) destination).retrievePageNumber();
            return index < 0 ? null : index;
        }
        return null;
    }

    /**
     * Maps a rectangle in page points (origin bottom-left of the crop box) onto the device area where
     * the page is drawn at sizeX x sizeY from (startX, startY). Only the unrotated layout (rotate 0,
     * which the viewer passes) is mapped.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        synchronized (doc) {
            PDRectangle box = doc.document.getPage(pageIndex).getCropBox();
            float sx = sizeX / box.getWidth(), sy = sizeY / box.getHeight();
            return new RectF(startX + (coords.left - box.getLowerLeftX()) * sx,
                    startY + (box.getUpperRightY() - coords.top) * sy,
                    startX + (coords.right - box.getLowerLeftX()) * sx,
                    startY + (box.getUpperRightY() - coords.bottom) * sy);
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
                if (doc.fileDescriptor != null) {
                    doc.fileDescriptor.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
