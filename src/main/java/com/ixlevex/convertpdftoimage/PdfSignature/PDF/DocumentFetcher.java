package com.ixlevex.convertpdftoimage.PdfSignature.PDF;

import android.app.Activity;
import android.os.Environment;

import com.ixlevex.convertpdftoimage.model.FileListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Walks shared storage off the main thread for the documents of either of two types whose names
 * contain the given text ("" matches all), sorts them as asked and hands them to the callback on the
 * main thread. Hidden folders and Android/ (other apps' data) are skipped.
 */
public class DocumentFetcher {
    /** Word documents: .doc and .docx. */
    public static final int WORD = 1;
    /** By file name, A to Z, ignoring case. */
    public static final int ORDER_AZ = 1;

    public interface OnFetchListener {
        void onFetched(ArrayList<FileListModel> list);
    }

    public DocumentFetcher(Activity activity, int type, int otherType, String name, int order, OnFetchListener listener) {
        File root = Environment.getExternalStorageDirectory();
        Observable.fromCallable(() -> {
                    ArrayList<FileListModel> list = new ArrayList<>();
                    find(new File(root.getPath()), type, otherType, name.toLowerCase(Locale.ROOT), list, true);
                    if (order == ORDER_AZ)
                        list.sort((a, b) -> a.getFilename().compareToIgnoreCase(b.getFilename()));
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (!activity.isFinishing()) listener.onFetched(list);
                }, Throwable::printStackTrace);
    }

    private static void find(File dir, int type, int otherType, String name, ArrayList<FileListModel> list, boolean top) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String fileName = file.getName();
            if (fileName.startsWith(".") || (top && fileName.equals("Android"))) continue;
            if (file.isDirectory()) {
                find(file, type, otherType, name, list, false);
            } else if ((isType(fileName, type) || isType(fileName, otherType)) && fileName.toLowerCase(Locale.ROOT).contains(name)) {
                list.add(new FileListModel(file.getAbsolutePath(), fileName, file.lastModified(), file.length()));
            }
        }
    }

    private static boolean isType(String fileName, int type) {
        String lower = fileName.toLowerCase(Locale.ROOT);
        return type == WORD && (lower.endsWith(".doc") || lower.endsWith(".docx"));
    }
}
