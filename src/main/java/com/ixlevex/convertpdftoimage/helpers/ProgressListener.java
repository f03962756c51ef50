package com.ixlevex.convertpdftoimage.helpers;

/**
 * Progress-dialog callbacks of DialogUtils: the job may go on, or the user cancelled it.
 */
public interface ProgressListener {
    void onProgrssListener();

    void onProgressCancled();
}
