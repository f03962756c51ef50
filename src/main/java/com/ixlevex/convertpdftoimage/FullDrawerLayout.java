/*
 * Lets a drawer span the whole layout. After DrawerLayout's normal pass, each child with a gravity
 * and a match_parent width is measured again at exactly the layout's size minus its own margins.
 */
package com.ixlevex.convertpdftoimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The home screen's DrawerLayout. A drawer whose width is match_parent gets the full width (a plain
 * DrawerLayout always leaves a 64dp margin beside it).
 */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so getMeasuredWidth and getMeasuredHeight are set for the loop.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Children without a gravity (the main content) keep their first measurement.
            if (lp.gravity != Gravity.NO_GRAVITY && lp.width == LayoutParams.MATCH_PARENT) {
                // Example: a 1080 x 1920 layout and a drawer with 16 px side margins give a drawer
                // exactly 1048 wide and 1920 tall.
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
            }
        }
    }
}
