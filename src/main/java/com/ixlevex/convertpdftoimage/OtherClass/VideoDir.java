package com.ixlevex.convertpdftoimage.OtherClass;

import android.net.Uri;

import com.ixlevex.convertpdftoimage.model.VideoInfo;

import java.util.ArrayList;

/**
 * An album of the gallery: its name, MediaStore bucket id, cover Uri, image count and images.
 * Albums are equal when their bucket ids are (two without a bucket id are equal too).
 */
public class VideoDir {
    String dirName;
    String bucketId;
    Uri uri;
    int count;
    ArrayList<VideoInfo> arrayList = new ArrayList<>();

    public VideoDir(String dirName) {
        this.dirName = dirName;
    }

    /**
     * Made from the first image of a bucket, so the count starts at 1.
     */
    public VideoDir(String dirName, String bucketId) {
        this.dirName = dirName;
        this.bucketId = bucketId;
        this.count = 1;
    }

    public String getDirName() {
        return dirName;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getCountS() {
        return String.valueOf(count);
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Counts one more image.
     */
    public void setCount() {
        count++;
    }

    public ArrayList<VideoInfo> getArrayList() {
        return arrayList;
    }

    public void addInfoVideo(VideoInfo videoInfo) {
        arrayList.add(videoInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoDir)) return false;
        String other = ((VideoDir) o).bucketId;
        return bucketId == null ? other == null : bucketId.equals(other);
    }

    @Override
    public int hashCode() {
        return bucketId == null ? 0 : bucketId.hashCode();
    }
}
