package com.ixlevex.convertpdftoimage.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One image being edited: the shown bitmap, the original the filters start from, the Uri of the
 * current (edited) file and the Uri the image was picked from. Models are equal when their picked
 * (old) Uris are, so a model can be found by the Uri of its grid item.
 */
public class BitmapModel {
    Bitmap bitmap;
    Bitmap originalBitmap;
    Uri uri;
    Uri oldUri;
    boolean selected;

    public BitmapModel(Bitmap bitmap, Bitmap originalBitmap, Uri uri, Uri oldUri) {
        this.bitmap = bitmap;
        this.originalBitmap = originalBitmap;
        this.uri = uri;
        this.oldUri = oldUri;
    }

    public BitmapModel(Uri oldUri) {
        this.oldUri = oldUri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getOldUri() {
        return oldUri;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapModel)) return false;
        Uri other = ((BitmapModel) o).oldUri;
        return oldUri == null ? other == null : oldUri.equals(other);
    }

    @Override
    public int hashCode() {
        return oldUri == null ? 0 : oldUri.hashCode();
    }
}
