package com.ixlevex.convertpdftoimage.model;

/**
 * A document found on the device: absolute path, file name, last-modified date in ms and size in
 * bytes.
 */
public class FileListModel {
    private final String filePath, filename;
    private final long fileDate, fileSize;

    public FileListModel(String filePath, String filename, long fileDate, long fileSize) {
        this.filePath = filePath;
        this.filename = filename;
        this.fileDate = fileDate;
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFilename() {
        return filename;
    }

    public long getFileDate() {
        return fileDate;
    }

    public long getFileSize() {
        return fileSize;
    }
}
