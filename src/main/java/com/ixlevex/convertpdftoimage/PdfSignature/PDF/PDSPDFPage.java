package com.ixlevex.convertpdftoimage.PdfSignature.PDF;

import com.ixlevex.convertpdftoimage.PDFModel.PDSElement;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a PDSPDFDocument: its index, its size in PDF points and the elements placed on it.
 * The elements live here, not in the page's view, so they survive the pager recreating the view.
 */
public class PDSPDFPage {
    private final int mIndex;
    private final float mWidth, mHeight;
    private final List<PDSElement> mElements = new ArrayList<>();

    public PDSPDFPage(int index, float width, float height) {
        mIndex = index;
        mWidth = width;
        mHeight = height;
    }

    public int getIndex() {
        return mIndex;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public int getNumElements() {
        return mElements.size();
    }

    public PDSElement getElement(int index) {
        return mElements.get(index);
    }

    public void addElement(PDSElement element) {
        mElements.add(element);
    }

    public void removeElement(PDSElement element) {
        mElements.remove(element);
    }
}
