// Host stand-in for the device's media provider (authority "media", android.provider.MediaStore),
// which Robolectric lacks. Rows live in an in-memory SQLite table, the bytes in files under
// Environment.getExternalStorageDirectory()/<relative_path>/<display_name> (the _data column). As on
// a device, files the app writes or deletes there directly show up in (or leave) the table at the
// next query. Registered for tests by register(), from TestMyApplication; never by the app.
package robohost;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaStoreProvider extends ContentProvider {
    /** The provider registered last; its table is closed when the next test registers a new one. */
    private static MediaStoreProvider current;
    private SQLiteDatabase db;

    /** Creates the provider on the given context and registers it for the "media" authority. */
    public static MediaStoreProvider register(Context context) {
        if (current != null) {
            current.db.close();
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        MediaStoreProvider provider = new MediaStoreProvider();
        provider.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
        current = provider;
        return provider;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, relative_path TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, is_pending INTEGER DEFAULT 0, bucket_id INTEGER,"
                + " bucket_display_name TEXT, width INTEGER, height INTEGER)");
        return true;
    }

    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * The app turns its absolute folder paths into relative ones by cutting a device's volume root,
     * "/storage/emulated/0/"; the host's volume root lies elsewhere, so it is cut here from relative
     * paths (and from the arguments of a selection on them).
     */
    private static String onVolume(String path) {
        return path == null ? null : path.replace(root().getPath() + "/", "");
    }

    /** The collection named by the URI: "file", "images", "video", "audio" or "downloads". */
    private static String kind(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() > 1 ? segments.get(1) : "file";
    }

    /** The row id at the end of an item URI, or -1 for a collection URI. */
    private static long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    /** Builds the WHERE clause for the URI's collection and item plus the caller's selection. */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        StringBuilder where = new StringBuilder("1");
        String kind = kind(uri);
        if (kind.equals("images") || kind.equals("video") || kind.equals("audio")) {
            where.append(" AND mime_type LIKE ?");
            args.add((kind.equals("images") ? "image" : kind) + "/%");
        } else if (kind.equals("downloads")) {
            where.append(" AND relative_path LIKE ?");
            args.add(Environment.DIRECTORY_DOWNLOADS + "/%");
        }
        if (id(uri) >= 0) {
            where.append(" AND _id = ?");
            args.add(String.valueOf(id(uri)));
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(" AND (").append(selection).append(")");
            if (selectionArgs != null) {
                boolean relative = selection.toLowerCase().contains(MediaStore.MediaColumns.RELATIVE_PATH);
                for (String arg : selectionArgs) args.add(relative ? onVolume(arg) : arg);
            }
        }
        return where.toString();
    }

    private static String defaultFolder(String kind, String mimeType) {
        if (kind.equals("images") || (mimeType != null && mimeType.startsWith("image/"))) return Environment.DIRECTORY_PICTURES;
        if (kind.equals("video") || (mimeType != null && mimeType.startsWith("video/"))) return Environment.DIRECTORY_MOVIES;
        if (kind.equals("audio") || (mimeType != null && mimeType.startsWith("audio/"))) return Environment.DIRECTORY_MUSIC;
        return Environment.DIRECTORY_DOWNLOADS;
    }

    /** Sets _data and the bucket columns from relative_path and _display_name. */
    private static void placeFile(ContentValues row) {
        String relativePath = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File dir = new File(root(), relativePath);
        row.put(MediaStore.MediaColumns.DATA, new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        row.put("bucket_id", dir.getPath().toLowerCase().hashCode());
        row.put("bucket_display_name", dir.getName());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        scan();
        ContentValues row = new ContentValues(values);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) {
            name = row.getAsString(MediaStore.MediaColumns.TITLE) != null ? row.getAsString(MediaStore.MediaColumns.TITLE) : String.valueOf(System.currentTimeMillis());
        }
        String mimeType = row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(name);
            if (mimeType == null) { // as a device: the collection's own type
                mimeType = Map.of("images", "image/jpeg", "video", "video/mp4", "audio", "audio/mpeg").get(kind(uri));
            }
            row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        }
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (name.lastIndexOf('.') <= 0 && extension != null) {
            name = name + "." + extension; // as a device does for a name without one
        }
        String relativePath = onVolume(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        if (relativePath == null) {
            relativePath = defaultFolder(kind(uri), mimeType);
        }
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath.endsWith("/") ? relativePath : relativePath + "/");
        // As on a device, a name already taken in that folder gets " (1)", " (2)"... before its extension.
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        String candidate = name;
        for (int n = 1; new File(new File(root(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)), candidate).exists(); n++) {
            candidate = name.substring(0, dot) + " (" + n + ")" + name.substring(dot);
        }
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, candidate);
        if (!row.containsKey(MediaStore.MediaColumns.TITLE)) {
            row.put(MediaStore.MediaColumns.TITLE, candidate.lastIndexOf('.') > 0 ? candidate.substring(0, candidate.lastIndexOf('.')) : candidate);
        }
        long now = System.currentTimeMillis() / 1000;
        if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) row.put(MediaStore.MediaColumns.DATE_ADDED, now);
        if (!row.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        row.put(MediaStore.MediaColumns.SIZE, 0);
        placeFile(row);
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("cannot create " + file, e);
        }
        long id = db.insertOrThrow("files", null, row);
        Uri collection = id(uri) >= 0 ? Uri.parse(uri.toString().substring(0, uri.toString().lastIndexOf('/'))) : uri;
        Uri item = ContentUris.withAppendedId(collection, id);
        getContext().getContentResolver().notifyChange(item, null);
        return item;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) { // no thumbnail made yet: callers read the image itself
            return new MatrixCursor(projection != null ? projection : new String[]{MediaStore.MediaColumns.DATA});
        }
        scan();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        Cursor cursor = db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** Updates the matching rows; a new display name or relative path moves the file with it. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        scan();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        int count = 0;
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data", "_display_name", "relative_path"}, where, args.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues(values);
                if (values.containsKey(MediaStore.MediaColumns.DISPLAY_NAME) || values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)) {
                    if (!row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) row.put(MediaStore.MediaColumns.DISPLAY_NAME, cursor.getString(2));
                    String relativePath = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? onVolume(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)) : cursor.getString(3);
                    row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath.endsWith("/") ? relativePath : relativePath + "/");
                    placeFile(row);
                    File to = new File(row.getAsString(MediaStore.MediaColumns.DATA));
                    to.getParentFile().mkdirs();
                    new File(cursor.getString(1)).renameTo(to);
                }
                count += db.update("files", row, "_id = ?", new String[]{cursor.getString(0)});
            }
        }
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** Deletes the matching rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        scan();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        int count = db.delete("files", where, args.toArray(new String[0]));
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return id(uri) >= 0 && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (id(uri) >= 0 && cursor.moveToFirst()) path = cursor.getString(0);
        }
        if (path == null) throw new FileNotFoundException("No item at " + uri);
        File file = new File(path);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Brings the table in line with the files, as a device's media provider does for files written
     * or deleted directly: drops rows whose file is gone, refreshes _size, and adds rows for new files
     * (app-private Android/ and hidden files are left out).
     */
    private void scan() {
        Set<String> known = new HashSet<>();
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data", "_size"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(1));
                String[] id = {cursor.getString(0)};
                if (!file.exists()) {
                    db.delete("files", "_id = ?", id);
                } else {
                    known.add(file.getPath());
                    if (file.length() != cursor.getLong(2)) {
                        ContentValues size = new ContentValues();
                        size.put(MediaStore.MediaColumns.SIZE, file.length());
                        db.update("files", size, "_id = ?", id);
                    }
                }
            }
        }
        File[] top = root().listFiles();
        if (top != null) {
            for (File dir : top) {
                if (dir.isDirectory() && !dir.getName().equals("Android") && !dir.getName().startsWith(".")) {
                    addFiles(dir, known);
                }
            }
        }
    }

    private void addFiles(File dir, Set<String> known) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) {
                addFiles(file, known);
            } else if (!known.contains(file.getPath())) {
                ContentValues row = new ContentValues();
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                row.put(MediaStore.MediaColumns.RELATIVE_PATH, root().toURI().relativize(dir.toURI()).getPath());
                row.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
                int dot = file.getName().lastIndexOf('.');
                row.put(MediaStore.MediaColumns.TITLE, dot > 0 ? file.getName().substring(0, dot) : file.getName());
                row.put(MediaStore.MediaColumns.SIZE, file.length());
                row.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
                row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
                placeFile(row);
                db.insert("files", null, row);
            }
        }
    }
}
