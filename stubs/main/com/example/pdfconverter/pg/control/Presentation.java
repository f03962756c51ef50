// Stand-in for the office document viewer's Presentation view: reads a .ppt (HSLF) or .pptx (XSLF) through Apache POI
// and draws each slide's text, wrapped inside its shape's box, into a bitmap of the slide's size (one pixel per point).
package com.example.pdfconverter.pg.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import com.example.pdfconverter.control.DocumentPagesView;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TableCell;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.xslf.usermodel.XMLSlideShow;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Presentation extends DocumentPagesView {
    private static final float DEFAULT_SIZE = 18f, INSET = 7f;

    public Presentation(Context context, String filePath) {
        super(context, filePath);
    }

    public int getSlideCount() {
        return pages().size();
    }

    /** Slide number (1-based) as a bitmap, or null past the end. */
    public Bitmap slideToImage(int number) {
        return renderPage(number);
    }

    @Override
    protected List<Page> readPages(File file, Paint measure) throws Exception {
        List<Page> pages = new ArrayList<>();
        try (InputStream in = new FileInputStream(file);
             SlideShow<?, ?> show = file.getName().toLowerCase().endsWith(".pptx")
                     ? new XMLSlideShow(in) : new HSLFSlideShow(in)) {
            Dimension size = show.getPageSize();
            for (Slide<?, ?> slide : show.getSlides()) {
                Page page = new Page(size.width, size.height);
                addShapes(slide.getShapes(), page, measure);
                pages.add(page);
            }
        }
        return pages;
    }

    private static void addShapes(List<? extends Shape<?, ?>> shapes, Page page, Paint measure) {
        for (Shape<?, ?> shape : shapes) {
            if (shape instanceof GroupShape) {
                addShapes(((GroupShape<?, ?>) shape).getShapes(), page, measure);
            } else if (shape instanceof TableShape) {
                TableShape<?, ?> table = (TableShape<?, ?>) shape;
                for (int r = 0; r < table.getNumberOfRows(); r++) {
                    for (int c = 0; c < table.getNumberOfColumns(); c++) {
                        TableCell<?, ?> cell = table.getCell(r, c);
                        if (cell != null) addText(cell, page, measure);
                    }
                }
            } else if (shape instanceof TextShape) {
                addText((TextShape<?, ?>) shape, page, measure);
            }
        }
    }

    /** Each paragraph in the size and weight of its first run, bullets marked, from the top of the shape's box down. */
    private static void addText(TextShape<?, ?> shape, Page page, Paint measure) {
        Rectangle2D box = shape.getAnchor();
        float x = box == null ? INSET : (float) box.getX() + INSET;
        float width = box == null || box.getWidth() <= 2 * INSET ? page.width - 2 * x : (float) box.getWidth() - 2 * INSET;
        float y = box == null ? INSET : (float) box.getY() + INSET;
        for (TextParagraph<?, ?, ? extends TextRun> para : shape.getTextParagraphs()) {
            StringBuilder text = new StringBuilder();
            float size = DEFAULT_SIZE;
            boolean bold = false;
            for (TextRun run : para.getTextRuns()) {
                if (text.length() == 0) {
                    Double runSize = run.getFontSize();
                    if (runSize != null && runSize > 0) size = runSize.floatValue();
                    bold = run.isBold();
                }
                text.append(run.getRawText());
            }
            if (text.length() > 0 && para.getBulletStyle() != null && para.getBulletStyle().getBulletCharacter() != null) {
                text.insert(0, para.getBulletStyle().getBulletCharacter() + " ");
            }
            setFont(measure, size, bold);
            for (String line : wrap(text.toString().replace('\u000B', '\n').replace('\r', '\n'), measure, width)) {
                page.lines.add(new Line(line, x, y + size, size, bold));
                y += size * 1.2f;
            }
        }
    }
}
