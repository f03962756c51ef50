/*
 * Builds and creates the output folders for each feature, counts their contents and checks whether
 * a named result already exists. Every feature folder sits under a PdfToImage root. There are two
 * sets of paths. The PATH_ fields are fixed when the class loads and start from the external
 * storage root. The PATH_ methods are rebuilt on each call under the public Documents directory,
 * and CreateDirecory and the lookups use those. getLength and isFolderExists query the MediaStore
 * Files collection. getNumberOfFiles reads the file system directly.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixlevex.convertpdftoimage.MyApplication;

import java.io.File;

public class FolderCreation {


    /**
     * The only final name here; every path below nests a feature folder under it.
     */
    public static final String FOLDER_NAME = "PdfToImage";
    /**
     * These names are not final. Reassigning one changes what the matching path method returns
     * from then on, but not the PATH_ fields, which were already built.
     */
    public static String FOLDER_IMAGE_TO_PDF = "MyDoc";
    public static String FOLDER_PDF_TO_IMAGE = "Pdf to Image";
    public static String FOLDER_MERGE = "Merge Pdf";
    public static String FOLDER_SPLIT = "Split Pdf";
    public static String FOLDER_DELETE_PAGE = "Delete Page";
    public static String FOLDER_EXTRACT_PAGE = "Extract Page";
    public static String FOLDER_LOCK = "Lock";
    public static String FOLDER_UNLOCK = "UnLock";
    public static String FOLDER_SIGNATURE = "SignEditor";
    public static String FOLDER_DOC_TO_PDF = "Doc to Pdf";
    public static String FOLDER_SMART_SCAN = "Smart Scan";
    public static String FOLDER_TEMP = "Temp Folder";


    /**
     * Each field is built once at class initialisation as <external storage
     * root>/PdfToImage/<feature folder>. These fields do not sit under Documents and do not follow
     * later changes to the folder names.
     */
    public static String PATH_IMAGE_TO_PDF = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_IMAGE_TO_PDF;
    public static String PATH_PDF_TO_IMAGE = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_PDF_TO_IMAGE;
    public static String PATH_MERGE = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_MERGE;
    public static String PATH_SPLIT = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_SPLIT;
    public static String PATH_DELETE_PAGE = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_DELETE_PAGE;
    public static String PATH_EXTRACT_PAGE = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_EXTRACT_PAGE;
    public static String PATH_LOCK_PAGE = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_LOCK;
    public static String PATH_UNLOCK_PAGE = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_SIGNATURE;
    public static String PATH_ROTATE_PAGE = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_DOC_TO_PDF;
    public static String PATH_ADD_WATERMARK = Environment.getExternalStorageDirectory()+"/"+FOLDER_NAME+"/"+FOLDER_SMART_SCAN;

    public FolderCreation() {}

    /**
     * Each path method rebuilds its string on every call as <public Documents>/PdfToImage/<feature
     * folder>, for example .../Documents/PdfToImage/Merge Pdf. These methods only build strings
     * and create nothing on disk.
     */
    public static String PATH_IMAGE_TO_PDF() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_IMAGE_TO_PDF;
    }
    public static String PATH_PDF_TO_IMAGE() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/"  + FOLDER_PDF_TO_IMAGE ;
    }
    public static String PATH_MERGE() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_MERGE  ;
    }
    public static String PATH_SPLIT() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_SPLIT  ;
    }
    public static String PATH_DELETE_PAGE() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_DELETE_PAGE ;
    }
    public static String PATH_EXTRACT_PAGE() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_EXTRACT_PAGE  ;
    }
    public static String PATH_LOCK() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_LOCK  ;
    }
    public static String PATH_UNLOCK() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_UNLOCK ;
    }
    public static String PATH_SIGNATURE() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_SIGNATURE ;
    }
    public static String PATH_DOC_TO_PDF() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_DOC_TO_PDF  ;
    }
    public static String PATH_SMART_SCAN() {
        return
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + FOLDER_NAME + "/" + FOLDER_SMART_SCAN ;
    }
    /**
     * Returns the absolute path of a TempFile folder inside the app's private files directory,
     * creating it first when it is missing.
     */
    public static String getTempRootPath(Context context){
        File f = new File(context.getFilesDir(), "TempFile");
        if (!f.exists()) {
            f.mkdir();
        }
        return f.getAbsolutePath();
    }
    /**
     * Gives the same folder as getTempRootPath, reached through the application context from
     * MyApplication, so callers need no Context.
     */
    public static String PATH_TEMP() {
        return
                getTempRootPath(MyApplication.getAppContext())  ;
    }


    /**
     * Scratch reference that CreateDirecory reuses for each folder in turn; after that call it
     * holds the temp folder. Because it is shared static state, concurrent calls overwrite each
     * other's value.
     */
    public static File makeFile;

    /**
     * Alias for the image-to-PDF folder path.
     */
    public static String getPublicPDFRootPath() {
        return PATH_IMAGE_TO_PDF();
    }

    /**
     * File.mkdir creates only the last path segment, so the PdfToImage root is made before the
     * feature folders, and the Documents directory itself must already exist. Folders already
     * present are left alone, so calling this again changes nothing for them.
     */
    public static void CreateDirecory() {
        makeFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/" + FOLDER_NAME);
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }

        makeFile = new File(PATH_IMAGE_TO_PDF());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }


        makeFile = new File(PATH_PDF_TO_IMAGE());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_MERGE());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_SPLIT());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_DELETE_PAGE());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_EXTRACT_PAGE());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_LOCK());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_UNLOCK());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_SIGNATURE());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_DOC_TO_PDF());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        makeFile = new File(PATH_SMART_SCAN());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }
        // The temp folder lives in private app storage, not under Documents. PATH_TEMP goes
        // through getTempRootPath, which has already created it.
        makeFile = new File(PATH_TEMP());
        if (!makeFile.exists()) {
            makeFile.mkdir();
        }

    }

    /**
     * Counts MediaStore Files rows whose RELATIVE_PATH contains
     * Documents/PdfToImage/<folderName>/. With % on both sides, rows in subfolders match too.
     * Returns 0 when the query yields no cursor or no rows. The RELATIVE_PATH column exists from
     * Android 10 on.
     */
    public static int getLength(Context context,String folderName) {

        String[] projection = {
                MediaStore.MediaColumns._ID,
        };
        // A relative path, for example Documents/PdfToImage/Merge Pdf/ when folderName is "Merge
        // Pdf".
        String folderPath = Environment.DIRECTORY_DOCUMENTS+File.separator+FOLDER_NAME+File.separator+folderName+File.separator;

        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? ";
        String[] selectionArgs = {"%" + folderPath + "%"};
        String sortOrder = MediaStore.MediaColumns.DATE_TAKEN + " DESC";



        Uri collection = MediaStore.Files.getContentUri("external");
        Cursor cursor = context.getApplicationContext().getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );
        int count = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // moveToFirst only tests whether any row exists; the count is the size of the
                // whole result.
                count = cursor.getCount();
            }
            cursor.close();
        }
        return count;
    }

    /**
     * Counts rows in imagesUri whose BUCKET_ID equals galleryId, which are the images in one
     * folder bucket. Returns 0 for a null or empty cursor, and closes any cursor it gets.
     */
    private static int getCount(Context context, Uri imagesUri, String galleryId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] args = {galleryId};

        final Cursor query = contentResolver.query(imagesUri, null, selection, args, null);

        int count = 0;

        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    count = query.getCount();
                }
            } finally {
                if (query != null)
                    query.close();
            }
        }
        return count;

    }
    /**
     * Returns the number of direct entries of a directory, with a subfolder counting as one.
     * Returns 0 when the path is missing or cannot be listed, as for a plain file.
     */
    public static int getNumberOfFiles(File file)
    {


        if (!file.exists()) return 0;

        final File[] files = file.listFiles();
        if (files != null) {
            for (final File file1 : files) {
                if (file1.isDirectory()) {
                    getNumberOfFiles(file1);
                }
            }
            return files.length;
        }

        return 0;
    }

    /**
     * Walks the rows of the external Files collection under Documents/PdfToImage/<folderName>/
     * and returns on the first match.
     * PDF-to-image output is a folder of images, so there the bucket (folder) name is compared
     * with fileName. Every other feature compares the display name with fileName + ".pdf".
     */
    public static boolean isFolderExists(Context context, String folderName, String fileName) {
        String[] projection = new String[]{
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        };
        // Unlike getLength, this builds an absolute path and matches it against DATA, the row's
        // full file path, giving a pattern like %<public Documents>/PdfToImage/Lock/%.
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+File.separator+FOLDER_NAME+File.separator+folderName+File.separator;

        String folderPattern = "%" + folderPath + "%";

        String sortOrder = MediaStore.MediaColumns.DATE_TAKEN + " DESC";

        Uri collection = MediaStore.Files.getContentUri("external");
        Cursor cursor = context.getApplicationContext().getContentResolver().query(
                collection,
                projection,
                MediaStore.MediaColumns.DATA + " LIKE ?",
                new String[]{folderPattern},
                sortOrder
        );

        // The finally block also closes the cursor on the early returns inside the loop.
        try {
        if (cursor != null && cursor.moveToFirst()) {
            do {
                if (TextUtils.equals(folderName, FolderCreation.FOLDER_PDF_TO_IMAGE)) {
                    // The bucket display name is the name of the folder holding the row. An image
                    // inside Documents/PdfToImage/Pdf to Image/<fileName>/ therefore matches
                    // fileName.
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                    if (TextUtils.equals(displayName, fileName)) {
                        return true;
                    }

                } else {
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    if (TextUtils.equals(displayName, fileName + ".pdf")) {
                        return true;
                    }

                }

            } while (cursor.moveToNext());
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

}
