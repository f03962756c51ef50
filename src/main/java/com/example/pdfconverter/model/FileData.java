package com.example.pdfconverter.model;

import java.io.Serializable;

/**
 * The document handed to DocumentViewerActivity as the "model" extra: path, name, last-modified
 * date in ms and size in bytes.
 */
public class FileData implements Serializable {
    private String path, name;
    private long dateTime, size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
