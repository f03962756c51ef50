// Host stand-in (Robolectric shadow) for android.graphics.pdf.PdfDocument, whose natives the host
// lacks: each page's canvas draws into a Bitmap of the page size (one pixel per point; real pixels
// in Robolectric's NATIVE graphics mode), and writeTo puts each finished page's bitmap as a lossless
// image onto a page of that size in an Apache PDFBox document. Text drawn on a page ends up as pixels.
package robohost;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import com.tom_roush.pdfbox.android.BitmapImages;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> pageInfos = new ArrayList<>();
    private final List<Bitmap> pageBitmaps = new ArrayList<>();
    private Bitmap currentBitmap;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        currentBitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(currentBitmap);
        Rect content = pageInfo.getContentRect();
        canvas.clipRect(content);
        canvas.translate(content.left, content.top);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pageInfos.add(page.getInfo());
        pageBitmaps.add(currentBitmap);
        currentBitmap = null;
        ReflectionHelpers.callInstanceMethod(page, "finish");
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pageInfos.size(); i++) {
                PDRectangle size = new PDRectangle(pageInfos.get(i).getPageWidth(), pageInfos.get(i).getPageHeight());
                PDPage page = new PDPage(size);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(LosslessFactory.createFromImage(document, BitmapImages.toImage(pageBitmaps.get(i))),
                            0, 0, size.getWidth(), size.getHeight());
                }
            }
            // Saved to memory first: PDFBox closes the stream it saves to, the caller owns out.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            document.save(bytes);
            out.write(bytes.toByteArray());
        }
    }
}
