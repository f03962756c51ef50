// Host stand-in (Robolectric shadow) for android.graphics.pdf.PdfRenderer.Page: the page's size in
// points and its rendering into a Bitmap come from Apache PDFBox (see ShadowPdfRenderer).
package robohost;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import com.tom_roush.pdfbox.android.BitmapImages;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer owner;
    private int index;
    /** Page width and height in points as shown (a quarter turn swaps them). */
    private float width;
    private float height;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        owner = Shadow.extract(renderer);
        this.index = index;
        PDPage page = owner.document.getPage(index);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        width = turned ? box.getHeight() : box.getWidth();
        height = turned ? box.getWidth() : box.getHeight();
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return (int) width;
    }

    @Implementation
    protected int getHeight() {
        return (int) height;
    }

    /**
     * Draws the page over the bitmap's pixels inside destClip (the whole bitmap if null). Without a
     * transform the page is stretched over that area; with one, the transform maps page points to
     * bitmap pixels.
     */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
        BufferedImage image = BitmapImages.toImage(destination);
        // PDFBox first clears the page with the background colour: draw onto a clear layer, then
        // lay it over the bitmap's own pixels
        BufferedImage layer = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = layer.createGraphics();
        g.setBackground(new Color(0, 0, 0, 0));
        g.clipRect(clip.left, clip.top, clip.width(), clip.height());
        float scaleX = 1, scaleY = 1;
        if (transform != null) {
            float[] v = new float[9];
            transform.getValues(v);
            g.transform(new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]));
        } else {
            g.translate(clip.left, clip.top);
            scaleX = clip.width() / width;
            scaleY = clip.height() / height;
        }
        try {
            owner.renderer.renderPageToGraphics(index, g, scaleX, scaleY,
                    renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW);
        } catch (IOException e) {
            throw new IllegalStateException("cannot render page " + index, e);
        } finally {
            g.dispose();
        }
        Graphics2D over = image.createGraphics();
        over.drawImage(layer, 0, 0, null);
        over.dispose();
        BitmapImages.copyInto(image, destination);
    }

    @Implementation
    protected void close() {
    }
}
