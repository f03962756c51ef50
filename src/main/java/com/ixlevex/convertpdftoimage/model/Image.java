/*
 * A Parcelable value for one image that other screens pass or hand back in lists. It writes its
 * path, name, size, date and selected flag to a Parcel and reads them back in the same order
 * through CREATOR. Equality and hashCode use only path.
 */
package com.ixlevex.convertpdftoimage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One image: its path (file path or content Uri), name, size in bytes, date in ms and selection.
 * Equal by path.
 */
public class Image implements Parcelable {
    private String path, name;
    private long size, date;
    private boolean selected;

    /**
     * Leaves path and name null, size and date 0, and selected false.
     */
    public Image() {
    }

    public Image(String path, String name, long size, long date, boolean selected) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.selected = selected;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them (path, name, size, date,
     * selected); a change to one side needs the same change to the other.
     */
    protected Image(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        date = in.readLong();
        // Any non-zero byte counts as selected, matching the 1 or 0 written below.
        selected = in.readByte() != 0;
    }

    /**
     * Parcel readers and typed lists such as MainModel's find this field by name to rebuild Image
     * objects.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(date);
        // A boolean travels as one byte: 1 for selected, 0 otherwise.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        // Only path counts, so two images with the same path but a different name or selection are
        // equal; two null paths are also equal.
        return this == o || (o instanceof Image && Objects.equals(path, ((Image) o).path));
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only path, with 0 for a null path, so hash-based collections
        // treat images with one path as a single entry.
        return Objects.hashCode(path);
    }
}
