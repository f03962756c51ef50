package com.ixlevex.convertpdftoimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of DigitalSignatureActivity, one PDSPageViewer per page. An element being dragged
 * keeps it from swiping (requestDisallowInterceptTouchEvent).
 */
public class PdsPager extends ViewPager {
    public PdsPager(Context context) {
        super(context);
    }

    public PdsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
