// Stand-in for the office document viewer's page-drawing view (the base of Word and Presentation): no office renderer;
// the document's text, read through Apache POI, is laid out line by line into pages of a fixed size and drawn with
// android.graphics (Canvas/Paint). Pages are read from the file on first use.
package com.example.pdfconverter.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DocumentPagesView extends View {

    /** One line of text at its baseline position, in page pixels. */
    protected static class Line {
        final String text;
        final float x, y, size;
        final boolean bold;

        public Line(String text, float x, float y, float size, boolean bold) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.size = size;
            this.bold = bold;
        }
    }

    protected static class Page {
        public final int width, height;
        public final List<Line> lines = new ArrayList<>();

        public Page(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private static final int PAGE_GAP = 8;
    protected final String filePath;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Page> pages;

    protected DocumentPagesView(Context context, String filePath) {
        super(context);
        this.filePath = filePath;
        setBackgroundColor(Color.LTGRAY);
    }

    /** Reads the file and lays its text out into pages. */
    protected abstract List<Page> readPages(File file, Paint measure) throws Exception;

    protected synchronized List<Page> pages() {
        if (pages == null) {
            try {
                pages = readPages(new File(filePath), new Paint(Paint.ANTI_ALIAS_FLAG));
            } catch (Exception | LinkageError e) {
                Log.e("DocumentPagesView", "Cannot read " + filePath, e);
                pages = new ArrayList<>();
            }
        }
        return pages;
    }

    /** Page number (1-based) drawn on white into a new bitmap of the page's size; null past the end. */
    protected Bitmap renderPage(int number) {
        List<Page> list = pages();
        if (number < 1 || number > list.size()) return null;
        Page page = list.get(number - 1);
        Bitmap bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        synchronized (paint) {
            drawPage(canvas, page, paint);
        }
        return bitmap;
    }

    private static void drawPage(Canvas canvas, Page page, Paint paint) {
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.BLACK);
        for (Line line : page.lines) {
            setFont(paint, line.size, line.bold);
            canvas.drawText(line.text, line.x, line.y, paint);
        }
    }

    protected static void setFont(Paint paint, float size, boolean bold) {
        paint.setTextSize(size);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /** Breaks text into lines no wider than maxWidth, at spaces, or inside a word that is wider on its own. */
    protected static List<String> wrap(String text, Paint paint, float maxWidth) {
        List<String> out = new ArrayList<>();
        for (String part : text.replace("\t", "    ").split("\n", -1)) {
            String line = null;
            for (String word : part.split(" ", -1)) {
                String candidate = line == null ? word : line + " " + word;
                if (paint.measureText(candidate) <= maxWidth) {
                    line = candidate;
                    continue;
                }
                if (line != null) out.add(line);
                while (word.length() > 1 && paint.measureText(word) > maxWidth) {
                    int n = word.length() - 1;
                    while (n > 1 && paint.measureText(word, 0, n) > maxWidth) n--;
                    out.add(word.substring(0, n));
                    word = word.substring(n);
                }
                line = word;
            }
            out.add(line);
        }
        return out;
    }

    /** As wide as offered; as high as all pages scaled to that width, one under another. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = PAGE_GAP;
        for (Page page : pages()) {
            height += Math.round((float) page.height * width / page.width) + PAGE_GAP;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = PAGE_GAP;
        for (Page page : pages()) {
            float scale = (float) getWidth() / page.width;
            canvas.save();
            canvas.translate(0, top);
            canvas.scale(scale, scale);
            canvas.clipRect(0, 0, page.width, page.height);
            synchronized (paint) {
                drawPage(canvas, page, paint);
            }
            canvas.restore();
            top += page.height * scale + PAGE_GAP;
        }
    }
}
