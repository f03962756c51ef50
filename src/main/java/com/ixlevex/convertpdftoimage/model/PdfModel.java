/*
 * Holds one PDF's metadata in mutable fields, carries it between screens as a Parcelable, and
 * compares by path alone. The Parcel constructor reads the name, path, date, size and checked flag
 * in the same order that writeToParcel writes them. The no-argument constructor leaves both
 * strings null, both numbers 0 and the flag false.
 */
package com.ixlevex.convertpdftoimage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One PDF in the pickers and favourites: name, path (file path or content Uri), date in ms, size in
 * bytes and whether it is checked. Two models are equal when they name the same file, whatever
 * their checked state.
 */
public class PdfModel implements Parcelable {
    private String filename, filepath;
    private long fileDateTime, fileLength;
    private boolean checked;

    public PdfModel() {
    }

    public PdfModel(String filename, long fileDateTime, long fileLength, String filepath) {
        this.filename = filename;
        this.fileDateTime = fileDateTime;
        this.fileLength = fileLength;
        this.filepath = filepath;
    }

    /**
     * Reads must follow the write order exactly. Swapping two reads of the same type, such as the
     * two strings or the two longs, would silently swap their values instead of failing.
     */
    protected PdfModel(Parcel in) {
        filename = in.readString();
        filepath = in.readString();
        fileDateTime = in.readLong();
        fileLength = in.readLong();
        // Any non-zero byte reads back as checked. writeToParcel only ever writes 1 or 0.
        checked = in.readByte() != 0;
    }

    /**
     * The platform finds this factory through a public static field named CREATOR, so the field's
     * name and modifiers must stay as they are.
     */
    public static final Creator<PdfModel> CREATOR = new Creator<PdfModel>() {
        @Override
        public PdfModel createFromParcel(Parcel in) {
            return new PdfModel(in);
        }

        @Override
        public PdfModel[] newArray(int size) {
            return new PdfModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filename);
        dest.writeString(filepath);
        dest.writeLong(fileDateTime);
        dest.writeLong(fileLength);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public long getFileDateTime() {
        return fileDateTime;
    }

    public void setFileDateTime(long fileDateTime) {
        this.fileDateTime = fileDateTime;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        // Name, date, size and checked state are ignored, so a new model for the same path matches
        // a checked one in a list. Two models whose paths are both null are equal.
        return this == o || (o instanceof PdfModel && Objects.equals(filepath, ((PdfModel) o).filepath));
    }

    @Override
    public int hashCode() {
        // Hashes only the path, to stay consistent with equals. A null path hashes to 0.
        return Objects.hashCode(filepath);
    }
}
