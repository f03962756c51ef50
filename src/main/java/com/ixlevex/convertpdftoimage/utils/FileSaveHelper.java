package com.ixlevex.convertpdftoimage.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Simple helper class to save files. Supports scoped storage as well as the "legacy" method.
 */
public class FileSaveHelper implements LifecycleObserver {

    /**
     * Listener that is used to notify the app that a file has been created.
     */
    public interface OnFileCreateResult {
        void onFileCreateResult(boolean created, String filePath, String error, Uri uri);
    }

    /**
     * Holds the latest result. notifyThatFileIsNowPubliclyAvailable reads it again to clear the
     * pending flag on the same uri.
     */
    private final MutableLiveData<FileMeta> fileCreatedResult;
    private final ContentResolver mContentResolver;
    /**
     * A single worker thread runs createFile and the pending-flag update in the order they were
     * submitted.
     */
    private final ExecutorService executor;

    // listener that is triggered when a file as been created, or if there was an error
    private OnFileCreateResult resultListener;

    /**
     * LiveData delivers this on the main thread, and only while the owner is at least started. The
     * ContentResolver-only constructor adds no observer, so with it the listener is never called.
     */
    private final Observer<FileMeta> observer = fileMeta -> {
        if (resultListener != null) {
            resultListener.onFileCreateResult(
                    fileMeta.isCreated, fileMeta.filePath, fileMeta.error, fileMeta.uri);
        }
    };

    public FileSaveHelper(ContentResolver contentResolver) {
        mContentResolver = contentResolver;
        executor = Executors.newSingleThreadExecutor();
        fileCreatedResult = new MutableLiveData<>();
    }

    public FileSaveHelper(AppCompatActivity appCompatActivity) {
        this(appCompatActivity.getContentResolver());
        addObserver(appCompatActivity);
    }

    private void addObserver(LifecycleOwner lifecycleOwner) {
        fileCreatedResult.observe(lifecycleOwner, observer);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @SuppressWarnings({"unused"})
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (executor != null) {
            // shutdownNow interrupts running work and drops queued tasks. A dropped save never
            // reaches its listener.
            executor.shutdownNow();
        }
    }

    /**
     * This is true from API 29 (Q) onward.
     */
    public static boolean isSdkHigherThan28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    /**
     * Create a file in the shared storage.
     *
     * @param displayName  the display name of the file
     * @param resultListener    listener that will be called once the file creation has been
     *                         handled
     */
    public void createFile(Context context, String displayName, OnFileCreateResult resultListener) {
        // Only the latest listener is kept. A second call before the first result arrives replaces
        // the listener for both results.
        this.resultListener = resultListener;
        executor.submit(() -> {
            try {
                ContentValues contentValues = new ContentValues();

                Uri imageCollection = buildUriCollection(contentValues);
                Uri uri = getEditedImageUri(context, displayName, contentValues, imageCollection);
                // On API 29+ the new entry still has IS_PENDING set to 1 here. It stays hidden
                // until notifyThatFileIsNowPubliclyAvailable clears the flag.
                updateResult(true, getFilePath(null, uri), null, uri,contentValues);
            } catch (Exception e) {
                e.printStackTrace();
                // Errors reach the listener with created false, a null uri, and the exception
                // message, which may itself be null.
                updateResult(false, null, e.getMessage(), null,null);
            }
        });
    }

    private String getFilePath(Cursor cursor, Uri uri) {
        // On API 29+ the path is read from the DATA column of the inserted row. Below that, the
        // uri string itself is returned as the path.
        if (isSdkHigherThan28()) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor1 = mContentResolver.query(uri, projection, null, null, null);
            try {
                int column_index_data = cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor1.moveToFirst();
                return cursor1.getString(column_index_data);
            } finally {
                cursor1.close();
            }
        } else {
            return uri.toString();
        }
    }

    Uri uri;
    private Uri getEditedImageUri(Context context, String displayName, ContentValues contentValues, Uri imageCollection) throws IOException {
        if (isSdkHigherThan28()) {
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            try {
                uri = context.getContentResolver().insert(imageCollection, contentValues);

            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e.getMessage(), e);
            }
            return uri;
        } else {
            File image = new File(Constant.getTargetPath(), displayName);
            Constant.refreshFiles(context, image);
            return Uri.parse(image.getPath());
        }
    }


    private Bitmap uriToBitmap(Context context, Uri selectedFileUri) {
        Bitmap image = null;
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Build the right collection uri depending on the sdk and adds the necessary info to the
     * {@link ContentValues} if needed.
     *
     * @param values ContentValues that, for Android 10+, are modified to indicate that the file
     *               should be hidden until it has been completed.
     * @return uri of the collection for the given file type
     */
    private Uri buildUriCollection(ContentValues values) {
        if (isSdkHigherThan28()) {
            Uri collection  = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            // IS_PENDING 1 hides the new entry from other apps until it is set back to 0.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            return collection;
        } else {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
    }


    /**
     * Notify the system that the file is now available for public consumption.
     *
     * @param contentResolver    instance used to perform the operation
     */
    public void notifyThatFileIsNowPubliclyAvailable(ContentResolver contentResolver) {
        // Does nothing below API 29, where no pending flag was set.
        if (isSdkHigherThan28()) {
            executor.submit(() -> {
                FileMeta fileMeta = fileCreatedResult.getValue();
                // The value is null until a result has been posted.
                if (fileMeta != null) {
                    // The stored values are cleared, so the update sends only IS_PENDING 0.
                    fileMeta.imageDetails.clear();
                    fileMeta.imageDetails.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    contentResolver.update(fileMeta.uri, fileMeta.imageDetails, null, null);
                }
            });
        }
    }

    /**
     * Post a result to the {@link #fileCreatedResult} live data.
     *
     * @param created    indicates if the file was actually created
     * @param fileName   path of the file
     * @param error      contains the reason of the error if unsuccessful
     * @param uri        uri of the file if created successfully
     * @param values     content values used to create the file
     */
    private void updateResult(boolean created, String fileName, String error, Uri uri,ContentValues values) {
        // postValue is used because this runs on the executor thread. If two results are posted
        // before the main thread reads, only the last is delivered.
        fileCreatedResult.postValue(new FileMeta(created, fileName, uri, error,values));
    }

    private static class FileMeta {
        public boolean isCreated;
        public String filePath;
        public Uri uri;
        public String error;
        public ContentValues imageDetails;

        public FileMeta(boolean created, String fileName, Uri uri, String error,ContentValues imageDetails) {
            this.isCreated = created;
            this.filePath = fileName;
            this.uri = uri;
            this.error = error;
            this.imageDetails = imageDetails;

        }
    }


    /**
     * Inserts a record, then opens and closes an output stream without writing bytes. If either
     * step fails, the inserted record is deleted and the exception is rethrown.
     */
    private Uri savePDFBox(Context context, String displayName, String relativeFilePath) throws IOException {
        ContentResolver resolver = context.getContentResolver();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativeFilePath);



        OutputStream outputStream = null;
        Uri imageUri = null;

        try {

            imageUri = resolver.insert(MediaStore.Images.Media.getContentUri("external"), values);
            Log.e("Custom11", imageUri + "");

            if (imageUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            outputStream = resolver.openOutputStream(imageUri);
            if (outputStream == null) {
                throw new IOException("Failed to get output stream.");
            }
        } catch (IOException e) {
            if (imageUri != null) {
                resolver.delete(imageUri, null, null);
            }
            throw e;
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        return imageUri;
    }

}
