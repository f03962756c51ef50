/*
 * Turns a Uri into a file-system path where one can be found. getPath chooses a route by scheme
 * and by document authority. Every database lookup goes through getDataColumn, which queries only
 * the MediaStore DATA column and returns the first row's value. Query failures give null instead
 * of an exception.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * The file path behind a Uri: file:// gives its path; a document of the external-storage,
     * downloads or media provider is resolved to its file; any other content Uri (e.g.
     * content://media/external/file/12) through its MediaStore DATA column. Null when none is known.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:id. The limit of 2 keeps any further colons in the
            // second part, so primary:Download/a:b.pdf splits into primary and Download/a:b.pdf.
            String[] split = docId.split(":", 2);
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                            ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                case "com.android.providers.downloads.documents":
                    // A raw id already holds the file path after its prefix.
                    if ("raw".equals(split[0])) return split[1];
                    try {
                        // Other download ids are taken as numeric row ids. A non-numeric id
                        // returns null here and does not fall through to the general content
                        // query.
                        return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                case "com.android.providers.media.documents":
                    // The type part of the id chooses the MediaStore table, with unknown types
                    // using the general files table. The row is then looked up by its _id.
                    Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Files.getContentUri("external");
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        }
        // Plain content Uris, and document Uris of other authorities, reach this direct DATA
        // query.
        if ("content".equalsIgnoreCase(uri.getScheme())) return getDataColumn(context, uri, null, null);
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            // getColumnIndexOrThrow throws when there is no DATA column. That error, and any
            // provider error, is caught below and gives null.
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
