package com.ixlevex.convertpdftoimage.utils;

/**
 * The ad settings record (APIService.readJson, AppPref.getAdStructure): when it was last updated.
 */
public class AdStructure {
    private long updateDateTime;

    public AdStructure(long updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public long getUpdateDateTime() {
        return updateDateTime;
    }
}
