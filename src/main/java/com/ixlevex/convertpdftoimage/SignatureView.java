/*
 * Records touch strokes as a list of Paths with a parallel list of Paints. One entry is appended
 * to each list on every finger down, so index i of one always matches index i of the other. Moves
 * extend only the last path. onDraw and getSignatureBitmap both replay the pairs in order through
 * drawStrokes.
 */
package com.ixlevex.convertpdftoimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The signature pad: each finger stroke is kept with the pen colour and width it was drawn with.
 * getSignatureBitmap gives the strokes on a transparent background, cut to their bounds.
 */
public class SignatureView extends View {
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Paint> mPaints = new ArrayList<>();
    private int mPenColor = Color.BLACK;
    /**
     * The stroke width in pixels used until setPenSize is called.
     */
    private float mPenSize = 8f;

    public SignatureView(Context context) {
        super(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    public void setPenSize(float size) {
        mPenSize = size;
    }

    public void clear() {
        // Both lists are cleared together so their indexes stay paired.
        mPaths.clear();
        mPaints.clear();
        invalidate();
    }

    public boolean isEmpty() {
        return mPaths.isEmpty();
    }

    /**
     * Null when nothing has been drawn.
     */
    public Bitmap getSignatureBitmap() {
        if (mPaths.isEmpty()) return null;
        RectF bounds = new RectF(), stroke = new RectF();
        // computeBounds covers only the path line, not the ink around it, so the union of all
        // paths is grown on every side by the widest stroke. Example: one stroke from (10,10) to
        // (110,60) at width 8 has bounds 100x50, grown to (2,2)-(118,68), which gives a 116x66
        // bitmap.
        float margin = 0;
        for (int i = 0; i < mPaths.size(); i++) {
            mPaths.get(i).computeBounds(stroke, true);
            if (i == 0) bounds.set(stroke);
            else bounds.union(stroke);
            margin = Math.max(margin, mPaints.get(i).getStrokeWidth());
        }
        bounds.inset(-margin, -margin);
        // Math.max(1, ...) keeps both sizes at least 1, which createBitmap requires. The translate
        // then puts the top-left corner of the bounds at the bitmap's origin.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(bounds.width())), Math.max(1, Math.round(bounds.height())), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-bounds.left, -bounds.top);
        drawStrokes(canvas);
        return bitmap;
    }

    private void drawStrokes(Canvas canvas) {
        for (int i = 0; i < mPaths.size(); i++) canvas.drawPath(mPaths.get(i), mPaints.get(i));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Colour and width are copied into a new Paint at each finger down, so later pen
                // changes leave earlier strokes as they were.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(mPenColor);
                paint.setStrokeWidth(mPenSize);
                Path path = new Path();
                path.moveTo(x, y);
                // A dot: a tap with no move still leaves a mark.
                path.lineTo(x + 0.1f, y);
                mPaths.add(path);
                mPaints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no stroke started yet is not consumed.
                if (mPaths.isEmpty()) return false;
                mPaths.get(mPaths.size() - 1).lineTo(x, y);
                break;
            // Up, cancel and other actions add nothing. The next down starts a new path.
            default:
                return true;
        }
        invalidate();
        // Returning true on down is what makes the view receive the following move events of the
        // gesture.
        return true;
    }
}
