// Stand-in for the RoundCornerProgressBar library's RoundCornerProgressBar: a rounded horizontal progress bar view.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float max = 100f;
    private float progress;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's own XML attributes, so progress, max, radius and colours set in
     * a layout are ignored.
     */
    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#D9D9D9"));
        progressPaint.setColor(Color.parseColor("#3F51B5"));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max > 0 ? max : 100f;
        setProgress(progress);
    }

    public float getProgress() {
        return progress;
    }

    /** Kept between 0 and max. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        // Always half the height, where the library uses its radius setting.
        float radius = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        float filled = w * progress / max;
        if (filled > 0) {
            rect.right = getPaddingLeft() + Math.max(filled, Math.min(w, 2 * radius));
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
