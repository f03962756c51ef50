package com.ixlevex.convertpdftoimage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevex.convertpdftoimage.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One image folder (a MediaStore bucket): its images, name, size in bytes, date in ms and image
 * count. Equal by bucket id.
 */
public class MainModel implements Parcelable {
    private String bucketId, folderName;
    private long size, date;
    private int count;
    private final List<Image> imageList = new ArrayList<>();

    public MainModel() {
    }

    protected MainModel(Parcel in) {
        bucketId = in.readString();
        folderName = in.readString();
        size = in.readLong();
        date = in.readLong();
        count = in.readInt();
        in.readTypedList(imageList, Image.CREATOR);
    }

    public static final Creator<MainModel> CREATOR = new Creator<MainModel>() {
        @Override
        public MainModel createFromParcel(Parcel in) {
            return new MainModel(in);
        }

        @Override
        public MainModel[] newArray(int size) {
            return new MainModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketId);
        dest.writeString(folderName);
        dest.writeLong(size);
        dest.writeLong(date);
        dest.writeInt(count);
        dest.writeTypedList(imageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * The folder's list itself (adapters show and edit it in place).
     */
    public List<Image> getImageList() {
        return imageList;
    }

    public void AddImageList(Image image) {
        imageList.add(image);
    }

    /**
     * Takes over the folder's images as the given (complete) list has them, e.g. the list the image
     * viewer hands back after deletes and edits: each image is kept once, and the count follows.
     */
    public void addImageList(List<Image> images) {
        List<Image> copy = new ArrayList<>(images);
        imageList.clear();
        imageList.addAll(copy);
        count = imageList.size();
    }

    /** Adds one image's size to the folder's total (FolderActivity calls it once per image). */
    public void setSize(long size) {
        this.size += size;
    }

    public void removeSize(long size) {
        this.size -= size;
    }

    public String getStringSize() {
        return Constant.FileSizeWithUnits(size);
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDateLong() {
        return date;
    }

    public String getDate() {
        return Constant.getFormattedDate(date, Constant.FILE_DATE_FORMAT);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCount() {
        return String.valueOf(count);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof MainModel && Objects.equals(bucketId, ((MainModel) o).bucketId));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bucketId);
    }
}
