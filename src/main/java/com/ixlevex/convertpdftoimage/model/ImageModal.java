package com.ixlevex.convertpdftoimage.model;

import android.net.Uri;

/**
 * One saved signature image: its content Uri (Android 11 and later, else null), the file (the Uri
 * string or an absolute path), name, size in bytes and date in ms.
 */
public class ImageModal {
    private final Uri uri;
    private final String file, name;
    private final long size, longDateAndTime;

    public ImageModal(Uri uri, String file, String name, long size, long longDateAndTime) {
        this.uri = uri;
        this.file = file;
        this.name = name;
        this.size = size;
        this.longDateAndTime = longDateAndTime;
    }

    public ImageModal(String file, String name, long size, long longDateAndTime) {
        this(null, file, name, size, longDateAndTime);
    }

    public Uri getUri() {
        return uri;
    }

    public String getFile() {
        return file;
    }

    public long getLongDateAndTime() {
        return longDateAndTime;
    }
}
