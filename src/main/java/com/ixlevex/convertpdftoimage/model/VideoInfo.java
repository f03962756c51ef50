/*
 * Carries one gallery image between screens as a Parcelable and lets lists find it by Uri. The
 * Parcel constructor reads the Uri, size, date and selected flag in the order writeToParcel writes
 * them. The one-argument constructor leaves size and date at 0 and selected false.
 */
package com.ixlevex.convertpdftoimage.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One gallery image: its Uri, size in bytes, the MediaStore date kept as "duration", and whether
 * it is selected. Two items are equal when their Uris are, so contains/indexOf/remove find an
 * image by Uri alone.
 */
public class VideoInfo implements Parcelable {
    Uri uri;
    long size;
    long duration;
    boolean selected;

    public VideoInfo(Uri uri) {
        this.uri = uri;
    }

    public VideoInfo(Uri uri, long size, long duration) {
        this.uri = uri;
        this.size = size;
        this.duration = duration;
    }

    protected VideoInfo(Parcel in) {
        // The Uri is itself a Parcelable, so a class loader is passed to rebuild its concrete
        // type.
        uri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readLong();
        duration = in.readLong();
        selected = in.readByte() != 0;
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoInfo)) return false;
        Uri other = ((VideoInfo) o).uri;
        // Null-safe: two items whose Uris are both null are equal. Size, date and selected state
        // play no part.
        return uri == null ? other == null : uri.equals(other);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null Uri, which keeps hashing consistent with equals for hash-based sets
        // and maps.
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on to the Uri's own writeToParcel.
        dest.writeParcelable(uri, flags);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
