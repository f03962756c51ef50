// Stand-in for the office document viewer's Word view: reads a .doc (HWPF) or .docx (XWPF) through Apache POI and
// flows its paragraphs, as text, over A4 pages (595 x 842 px, one pixel per point) that it draws into bitmaps.
package com.example.pdfconverter.wp.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import com.example.pdfconverter.control.DocumentPagesView;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.CharacterRun;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Word extends DocumentPagesView {
    private static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 56;
    private static final float DEFAULT_SIZE = 11f;

    /** A paragraph's text with the size and weight of its first run. */
    private static class Para {
        final String text;
        final float size;
        final boolean bold, pageBreakBefore;

        Para(String text, float size, boolean bold, boolean pageBreakBefore) {
            this.text = text;
            this.size = size;
            this.bold = bold;
            this.pageBreakBefore = pageBreakBefore;
        }
    }

    public Word(Context context, String filePath) {
        super(context, filePath);
    }

    public int getPageCount() {
        return pages().size();
    }

    /** Page number (1-based) as a bitmap, or null past the end. */
    public Bitmap pageToImage(int number) {
        return renderPage(number);
    }

    @Override
    protected List<Page> readPages(File file, Paint measure) throws Exception {
        List<Para> paras;
        try (InputStream in = new FileInputStream(file)) {
            paras = file.getName().toLowerCase().endsWith(".docx") ? readDocx(in) : readDoc(in);
        }
        List<Page> pages = new ArrayList<>();
        Page page = new Page(PAGE_WIDTH, PAGE_HEIGHT);
        pages.add(page);
        float y = MARGIN;
        for (Para para : paras) {
            // A form feed in the text is a hard page break, like pageBreakBefore.
            String[] parts = para.text.split("\f", -1);
            for (int i = 0; i < parts.length; i++) {
                if ((i > 0 || para.pageBreakBefore) && !page.lines.isEmpty()) {
                    page = new Page(PAGE_WIDTH, PAGE_HEIGHT);
                    pages.add(page);
                    y = MARGIN;
                }
                setFont(measure, para.size, para.bold);
                float lineHeight = para.size * 1.4f;
                for (String text : wrap(parts[i], measure, PAGE_WIDTH - 2 * MARGIN)) {
                    if (y + lineHeight > PAGE_HEIGHT - MARGIN && !page.lines.isEmpty()) {
                        page = new Page(PAGE_WIDTH, PAGE_HEIGHT);
                        pages.add(page);
                        y = MARGIN;
                    }
                    page.lines.add(new Line(text, MARGIN, y + para.size, para.size, para.bold));
                    y += lineHeight;
                }
            }
            y += para.size * 0.4f;
        }
        return pages;
    }

    private static List<Para> readDocx(InputStream in) throws Exception {
        List<Para> paras = new ArrayList<>();
        try (XWPFDocument doc = new XWPFDocument(in)) {
            for (IBodyElement element : doc.getBodyElements()) {
                if (element instanceof XWPFParagraph) {
                    XWPFParagraph p = (XWPFParagraph) element;
                    XWPFRun first = p.getRuns().isEmpty() ? null : p.getRuns().get(0);
                    Double size = first == null ? null : first.getFontSizeAsDouble();
                    paras.add(new Para(p.getText(), size == null ? DEFAULT_SIZE : size.floatValue(),
                            first != null && first.isBold(), p.isPageBreak()));
                } else if (element instanceof XWPFTable) {
                    // One line per table row, its cells apart by a tab.
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        List<String> cells = new ArrayList<>();
                        for (XWPFTableCell cell : row.getTableCells()) {
                            cells.add(cell.getText().replace('\n', ' '));
                        }
                        paras.add(new Para(String.join("\t", cells), DEFAULT_SIZE, false, false));
                    }
                }
            }
        }
        return paras;
    }

    private static List<Para> readDoc(InputStream in) throws Exception {
        List<Para> paras = new ArrayList<>();
        try (HWPFDocument doc = new HWPFDocument(in)) {
            Range range = doc.getRange();
            for (int i = 0; i < range.numParagraphs(); i++) {
                org.apache.poi.hwpf.usermodel.Paragraph p = range.getParagraph(i);
                // Field codes and object marks are dropped, cell and row marks (0x07) go,
                // 0x0B and CR inside the text are line breaks; a form feed (0x0C) stays as a page break.
                String text = Range.stripFields(p.text()).replaceAll("[\\r\\n\\x07]+$", "")
                        .replaceAll("[\\x00-\\x08\\x0E-\\x1F]", "").replaceAll("[\\x0B\\r]", "\n");
                if (p.isInTable() && text.isEmpty()) continue;
                CharacterRun run = p.numCharacterRuns() > 0 ? p.getCharacterRun(0) : null;
                float size = run == null || run.getFontSize() <= 0 ? DEFAULT_SIZE : run.getFontSize() / 2f;
                paras.add(new Para(text, size, run != null && run.isBold(), p.pageBreakBefore()));
            }
        }
        return paras;
    }
}
