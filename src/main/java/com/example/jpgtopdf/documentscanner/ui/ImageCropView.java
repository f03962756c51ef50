/*
 * Lets the user outline a page on a FIT_CENTER image and straightens that outline into a
 * rectangle. Corners are kept in bitmap pixels. viewCorners maps them forward through the image
 * matrix for drawing, and a drag maps the finger back through the inverse matrix. Dragging edits
 * the corner objects in place, so an array passed to setCorners or got from getCorners sees the
 * changes. crop is static and works on any bitmap and four corners.
 */
package com.example.jpgtopdf.documentscanner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a page with four corners (top-left, top-right, bottom-right, bottom-left, in bitmap
 * pixels) that the user drags when cropping is enabled. getCroppedBitmap straightens the
 * quadrilateral they enclose into an upright rectangle.
 */
public class ImageCropView extends AppCompatImageView {

    private Bitmap bitmap;
    private PointF[] corners;
    private boolean cropEnabled = true;
    /**
     * Index 0 to 3 of the corner being dragged, or -1 when none; ACTION_DOWN sets it and ACTION_UP
     * or ACTION_CANCEL clears it.
     */
    private int dragged = -1;
    private final float radius;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // Twelve dp in pixels, also used for the stroke (a quarter) and the grab distance (three
        // times): at density 2 that is 24, 6 and 72 pixels.
        radius = 12 * getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(radius / 4);
        linePaint.setColor(0xFF1E88E5);
        cornerPaint.setColor(0xFF1E88E5);
    }

    /**
     * Shows the page and puts the corners on the whole image.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        // A null bitmap clears the corners, which turns off both drawing and dragging.
        corners = bm == null ? null : new PointF[]{new PointF(0, 0), new PointF(bm.getWidth(), 0),
                new PointF(bm.getWidth(), bm.getHeight()), new PointF(0, bm.getHeight())};
    }

    public PointF[] getCorners() {
        return corners;
    }

    public void setCorners(PointF[] corners) {
        this.corners = corners;
        invalidate();
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        return bitmap == null ? null : crop(bitmap, corners);
    }

    /**
     * Maps the quadrilateral of the given corners (in the bitmap's pixels) onto an upright
     * rectangle as wide and tall as its longer opposite sides.
     */
    public static Bitmap crop(Bitmap bitmap, PointF[] corners) {
        PointF a = corners[0], b = corners[1], c = corners[2], d = corners[3];
        // Example: a(0,0), b(100,10), c(110,200), d(0,190) give top 100.5 and bottom 110.5, so w
        // is 110. Left 190 and right 190.3 give h 190. The floor of 1 keeps a quad collapsed to a
        // point from asking for a zero-size bitmap.
        int w = Math.max(1, Math.round(Math.max(dist(a, b), dist(d, c))));
        int h = Math.max(1, Math.round(Math.max(dist(a, d), dist(b, c))));
        Matrix matrix = new Matrix();
        // Four point pairs give a perspective transform sending a, b, c, d to the output's corners
        // in the same order.
        matrix.setPolyToPoly(new float[]{a.x, a.y, b.x, b.y, c.x, c.y, d.x, d.y}, 0,
                new float[]{0, 0, w, 0, w, h, 0, h}, 0, 4);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Source pixels that land outside the w x h bitmap are dropped.
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static float dist(PointF p, PointF q) {
        return (float) Math.hypot(p.x - q.x, p.y - q.y);
    }

    /**
     * The corners in view coordinates, as x,y pairs.
     */
    private float[] viewCorners() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = corners[i].x;
            pts[2 * i + 1] = corners[i].y;
        }
        // The image matrix maps into the content area, so padding is added after it.
        getImageMatrix().mapPoints(pts);
        for (int i = 0; i < 8; i += 2) {
            pts[i] += getPaddingLeft();
            pts[i + 1] += getPaddingTop();
        }
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The plain image is still drawn by super when cropping is off.
        if (!cropEnabled || corners == null) {
            return;
        }
        float[] p = viewCorners();
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        for (int i = 2; i < 8; i += 2) {
            path.lineTo(p[i], p[i + 1]);
        }
        // Closes the outline from the last corner back to the first.
        path.close();
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawCircle(p[i], p[i + 1], radius, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cropEnabled || corners == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = viewCorners();
                dragged = -1;
                // Only a corner within three radii is grabbed; the nearest one wins, and on a tie
                // the lower index wins since the test is strict.
                float best = radius * 3;
                for (int i = 0; i < 4; i++) {
                    float dd = (float) Math.hypot(p[2 * i] - event.getX(), p[2 * i + 1] - event.getY());
                    if (dd < best) {
                        best = dd;
                        dragged = i;
                    }
                }
                // Returning false on a miss means this view gets no more events of that gesture.
                return dragged != -1;
            case MotionEvent.ACTION_MOVE:
                if (dragged == -1) {
                    return false;
                }
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                // Undoes viewCorners in reverse: padding first, then the inverse matrix.
                float[] pt = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(pt);
                // Clamps to the bitmap, so dragging to x = -20 sets x to 0.
                corners[dragged].set(Math.max(0, Math.min(bitmap.getWidth(), pt[0])),
                        Math.max(0, Math.min(bitmap.getHeight(), pt[1])));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
