package com.ixlevex.convertpdftoimage.PdfSignature.Document;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ixlevex.convertpdftoimage.PDFModel.PDSElement;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFDocument;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFPage;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DigitalSignatureActivity;
import com.ixlevex.convertpdftoimage.databinding.ElementPropMenuLayoutBinding;
import com.ixlevex.convertpdftoimage.utils.ScaleImageMatrix;

/**
 * The view of one page: the page image fitted and centred in the view, and one child view per
 * element of the page. An element is dragged with a finger; a tap selects it and shows the delete
 * button at its top-right corner. Element rects are kept in page points (see PDSElement); this
 * view maps them to the screen with the page's current scale and offset.
 */
@SuppressLint("ViewConstructor")
public class PDSPageViewer extends ViewGroup {
    private final DigitalSignatureActivity mActivity;
    private final PDSPDFDocument mDocument;
    private final PDSPDFPage mPage;
    private final ImageButton mDelButton;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mFocusPaint = new Paint();
    /** The page's place on screen, and screen pixels per page point. */
    private final RectF mPageRect = new RectF();
    private float mScale = 1f;
    private Bitmap mPageBitmap;
    private int mRenderedWidth;
    private View mFocusedView;
    private float mLastX, mLastY;

    public PDSPageViewer(DigitalSignatureActivity activity, PDSPDFDocument document, PDSPDFPage page) {
        super(activity);
        mActivity = activity;
        mDocument = document;
        mPage = page;
        setWillNotDraw(false);
        // Focus marks the page in view: the activity adds elements to the pager's focused child.
        setFocusable(true);
        setFocusableInTouchMode(true);
        mFocusPaint.setStyle(Paint.Style.STROKE);
        mFocusPaint.setColor(Color.BLUE);
        mFocusPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);

        mDelButton = ElementPropMenuLayoutBinding.inflate(LayoutInflater.from(activity), this, false).delButton;
        mDelButton.setVisibility(GONE);
        mDelButton.setOnClickListener(v -> {
            if (mFocusedView == null) return;
            mPage.removeElement((PDSElement) mFocusedView.getTag());
            removeView(mFocusedView);
            removeFocusFromView();
            mActivity.invokeMenuButton(false);
        });
        addView(mDelButton);
        for (int i = 0; i < page.getNumElements(); i++) addElementView(page.getElement(i));
    }

    /**
     * Places bitmap in the box x, y, width, height (view pixels), keeping its aspect ratio, centred
     * in the box, and selects it.
     */
    public void createElement(PDSElement.PDSElementType type, Bitmap bitmap, float x, float y, float width, float height) {
        ScaleImageMatrix fit = new ScaleImageMatrix(bitmap.getWidth(), bitmap.getHeight());
        fit.scaleToFit(width, height);
        float left = (x + (width - fit.getScaledWidth()) / 2 - mPageRect.left) / mScale;
        float top = (y + (height - fit.getScaledHeight()) / 2 - mPageRect.top) / mScale;
        PDSElement element = new PDSElement(type, bitmap, new RectF(left, top, left + fit.getScaledWidth() / mScale, top + fit.getScaledHeight() / mScale));
        mPage.addElement(element);
        setElementFocus(addElementView(element));
    }

    /**
     * The part of the page that is on screen, in view pixels.
     */
    public RectF getVisibleRect() {
        RectF rect = new RectF(mPageRect);
        Rect visible = new Rect();
        if (getLocalVisibleRect(visible)) rect.intersect(new RectF(visible));
        return rect;
    }

    /**
     * Deselects the selected element. The page itself keeps the focus.
     */
    public void removeFocusFromView() {
        mFocusedView = null;
        mDelButton.setVisibility(GONE);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    private View addElementView(PDSElement element) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageBitmap(element.getBitmap());
        view.setTag(element);
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    requestFocus();
                    setElementFocus(v);
                    // Keeps the pager from taking a sideways drag of the element as a page swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveElement((PDSElement) v.getTag(), (event.getRawX() - mLastX) / mScale, (event.getRawY() - mLastY) / mScale);
                    break;
            }
            mLastX = event.getRawX();
            mLastY = event.getRawY();
            return true;
        });
        addView(view, indexOfChild(mDelButton));
        return view;
    }

    /**
     * Moves by dx, dy page points, keeping the element on the page.
     */
    private void moveElement(PDSElement element, float dx, float dy) {
        RectF r = element.getRect();
        dx = Math.max(-r.left, Math.min(dx, mPage.getWidth() - r.right));
        dy = Math.max(-r.top, Math.min(dy, mPage.getHeight() - r.bottom));
        r.offset(dx, dy);
        requestLayout();
    }

    private void setElementFocus(View view) {
        mFocusedView = view;
        mDelButton.setVisibility(VISIBLE);
        requestLayout();
        invalidate();
    }

    private RectF toView(RectF pageRect) {
        return new RectF(mPageRect.left + pageRect.left * mScale, mPageRect.top + pageRect.top * mScale,
                mPageRect.left + pageRect.right * mScale, mPageRect.top + pageRect.bottom * mScale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec), height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (width > 0 && height > 0 && mPage.getWidth() > 0 && mPage.getHeight() > 0) {
            mScale = Math.min(width / mPage.getWidth(), height / mPage.getHeight());
            float w = mPage.getWidth() * mScale, h = mPage.getHeight() * mScale;
            mPageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mDelButton) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                RectF r = toView(((PDSElement) child.getTag()).getRect());
                child.measure(MeasureSpec.makeMeasureSpec(Math.round(r.width()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.round(r.height()), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mDelButton) continue;
            RectF rect = toView(((PDSElement) child.getTag()).getRect());
            child.layout(Math.round(rect.left), Math.round(rect.top), Math.round(rect.left) + child.getMeasuredWidth(), Math.round(rect.top) + child.getMeasuredHeight());
        }
        if (mFocusedView != null) {
            int w = mDelButton.getMeasuredWidth(), h = mDelButton.getMeasuredHeight();
            int x = Math.max(0, Math.min(mFocusedView.getRight() - w / 2, getWidth() - w));
            int y = Math.max(0, Math.min(mFocusedView.getTop() - h / 2, getHeight() - h));
            mDelButton.layout(x, y, x + w, y + h);
        }
        renderPage();
    }

    /**
     * Renders the page at its on-screen size off the main thread, once per size.
     */
    private void renderPage() {
        int width = Math.round(mPageRect.width()), height = Math.round(mPageRect.height());
        if (width <= 0 || height <= 0 || width == mRenderedWidth) return;
        mRenderedWidth = width;
        int index = mPage.getIndex();
        new Thread(() -> {
            try {
                Bitmap bitmap = mDocument.renderPage(index, width, height);
                post(() -> {
                    mPageBitmap = bitmap;
                    invalidate();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // White until the page image arrives.
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mPageRect, mPaint);
        if (mPageBitmap != null) canvas.drawBitmap(mPageBitmap, null, mPageRect, mPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mFocusedView != null) {
            canvas.drawRect(mFocusedView.getLeft(), mFocusedView.getTop(), mFocusedView.getRight(), mFocusedView.getBottom(), mFocusPaint);
        }
    }

    /**
     * A touch on the page outside the elements deselects; the pager still gets the swipe.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            removeFocusFromView();
        }
        return true;
    }
}
