/*
 * Text view that draws its text in the app's bold font, filled with a diagonal blue gradient.
 * Every constructor runs the same setup.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.ixlevex.convertpdftoimage.R;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
        init(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Typeface customFont = ResourcesCompat.getFont(context, R.font.bold);
        setTypeface(customFont);
        // Set the gradient
        setGradient();
    }

    /**
     * Posting defers the work until after layout; before that, getWidth and getHeight are 0 and
     * the gradient would have no span. The gradient runs from the top-left corner to the
     * bottom-right and is built only once, so a later resize keeps the first span.
     */
    private void setGradient() {
        post(new Runnable() {
            @Override
            public void run() {
                // #FF5AC8F1 (Light Blue) and #FF1DB0E6 (Darker Blue)
                int startColor = 0xFF5AC8F1;
                int endColor = 0xFF1DB0E6;

                LinearGradient linearGradient = new LinearGradient(
                        0, 0, getWidth(), getHeight(),
                        startColor, endColor,
                        Shader.TileMode.CLAMP
                );

                // Setting the shader alone does not repaint, so invalidate forces a redraw.
                getPaint().setShader(linearGradient);
                invalidate();
            }
        });
    }
}
