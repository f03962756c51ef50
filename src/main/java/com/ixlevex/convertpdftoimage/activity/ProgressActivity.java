/*
 * Renders the chosen PDF pages to image files on a background thread while showing progress, then
 * opens ImageResultActivity with the saved paths. initVariable reads the pages, document uri,
 * password, format and quality from the intent, derives the output folder from the PDF name and
 * starts convertImage. Pdfium draws each page into a bitmap, which saveImage or saveBitmap writes
 * depending on the Android version. pathList and success are shared by the worker and the UI
 * thread under a lock on pathList. Confirming the back dialog sets signal, which stops the worker
 * after its current page.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityProgressBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogDeleteBinding;
import com.ixlevex.convertpdftoimage.model.Image;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class ProgressActivity extends BaseActivityBinding {

    ActivityProgressBinding binding;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Opened on the worker thread in convertImage and closed in its finally block.
     */
    PdfDocument newDocument = null;
    /**
     * Page indexes to render, in the caller's order; replaced from the intent in initVariable.
     */
    List<Integer> selectBitmapList = new ArrayList<>();
    Intent intent;
    String format;
    String uri;
    String pdfPassword;
    String folderName;
    /**
     * Set by the confirm button on the UI thread and read by the worker after each saved page.
     */
    boolean signal;
    /**
     * Images saved so far; the list is also the lock that keeps it and success consistent between
     * the worker and the dialog.
     */
    List<Image> pathList = new ArrayList<>();
    String extension;
    /**
     * Pages saved so far; the result screen gets it as success, and the page count minus it as
     * skip.
     */
    int success;
    /**
     * Compression quality, 90 unless the intent supplies one; PNG output ignores it.
     */
    int quality = 90;
    Bitmap.CompressFormat compressFormat;
    /**
     * Percent shown by the next progress update; it grows by increment after each update.
     */
    int progress;
    int increment;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress);
    }

    @Override
    protected void initVariable() {
        intent = getIntent();
        selectBitmapList = intent.getIntegerArrayListExtra("selectedList");
        uri = intent.getStringExtra("uri");
        format = intent.getStringExtra("format");
        // Only the exact value .jpeg selects JPEG with a .jpg extension; any other value, or none,
        // gives PNG.
        if (TextUtils.equals(format, ".jpeg")) {
            compressFormat = Bitmap.CompressFormat.JPEG;
            extension = ".jpg";
        } else {
            compressFormat = Bitmap.CompressFormat.PNG;
            extension = ".png";
        }
        pdfPassword = intent.getStringExtra("pdfPassword");
        quality = intent.getIntExtra("quality", 90);
        String name = Constant.getFileName(context, Uri.parse(uri));

        // The folder takes the PDF's display name without its extension, so report.pdf saves into
        // a report folder.
        folderName = FilenameUtils.removeExtension(name);
        // The result screen lists and shares only the images of this run.
        Constant.pdfToImageNameList.clear();
        convertImage();
    }

    /**
     * Posts one progress step to the UI thread: shows the current percent and a stage text,
     * previews the page bitmap, then advances progress for the next call.
     */
    private void openProgress(Bitmap bitmap, int k) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.txtProgress.setText(progress + " %");
                // Stage thresholds: above 80 percent, above 20 percent, otherwise the waiting
                // text.
                if (progress > 80) {
                    binding.wait.setText("Almost Done...");
                } else if (progress > 20) {
                    binding.wait.setText("Processing pdf to images....");
                } else {
                    binding.wait.setText("Please Wait...");
                }
                // The Glide load is skipped once the activity is finishing or destroyed, because
                // the worker can still post updates after the user has left.
                if (!isFinishing() && !isDestroyed()) {
                    Glide.with(ProgressActivity.this).load(bitmap).into(binding.image);
                }
                progress = progress + increment;
            }
        });
    }

    /**
     * Confirmation for leaving during conversion. Cancelling only dismisses the dialog; confirming
     * sets signal and opens the result screen with the images saved so far.
     */
    private void deleteDialogue() {
        DialogDeleteBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(mBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        mBinding.save.setText("Confirm");
        dialog.show();

        mBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                signal = true;

                Intent intent = new Intent(getApplicationContext(), ImageResultActivity.class);
                intent.putExtra("storagePath", FolderCreation.PATH_PDF_TO_IMAGE() + "/" + folderName);
                // The counts and the copy of the list are taken under one lock, so success, skip
                // and pathList describe the same moment even while the worker keeps adding.
                synchronized (pathList) {
                    intent.putExtra("success", String.valueOf(success));
                    intent.putExtra("skip", String.valueOf(selectBitmapList.size() - success));
                    intent.putParcelableArrayListExtra("pathList", new ArrayList<Image>(pathList));
                }
                startActivity(intent);
                finish();
            }
        });
    }

    private void convertImage() {
        progress = 0;
        // Integer step per page: with 3 pages it is 33, so the updates read 0, 33 and 66 percent
        // before the result screen opens. The page list must not be empty.
        increment = 100 / selectBitmapList.size();
        // The callable runs on an io thread, and the success and error callbacks run on the main
        // thread.
        disposable.add(Observable.fromCallable(() -> {
            PdfiumCore pdfiumCore = new PdfiumCore(ProgressActivity.this);

            Log.d("ffkjjfjfjf", "convertImage: " + uri);
            ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
            try {
                newDocument = pdfiumCore.newDocument(fd, pdfPassword);

                for (int i = 0; i < selectBitmapList.size(); i++) {
                    pdfiumCore.openPage(newDocument, selectBitmapList.get(i));
                    // Pages render at twice their point size, so a 595 by 842 point page becomes a
                    // 1190 by 1684 ARGB_8888 bitmap.
                    int width = (pdfiumCore.getPageWidthPoint(newDocument, selectBitmapList.get(i)) * 2);
                    int height = (pdfiumCore.getPageHeightPoint(newDocument, selectBitmapList.get(i)) * 2);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    pdfiumCore.renderPageBitmap(newDocument, bitmap, selectBitmapList.get(i), 0, 0, width, height, true);
                    String path = "";
                    // Above Android 10 the page is written through saveImage, otherwise through
                    // saveBitmap.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        path = saveImage(bitmap);
                    } else {
                        path = saveBitmap(bitmap);
                    }
                    Image image = new Image();
                    image.setPath(path);
                    synchronized (pathList) {
                        pathList.add(image);
                        // success is set to i + 1 rather than incremented, so it equals the number
                        // of pages handled by this loop so far.
                        success = i + 1;
                    }
                    Log.d("process", "dispose");
                    // The stop request is checked only after a page is saved, so the current page
                    // is always finished. Disposing also keeps the completion callback from
                    // opening a second result screen.
                    if (signal) {
                        disposable.dispose();
                        break;
                    } else {
                        openProgress(bitmap, i);
                    }
                }
            } finally {
                // Closing the document does the cleanup when it opened; the descriptor is closed
                // directly only if opening the document failed.
                if (newDocument != null) {
                    pdfiumCore.closeDocument(newDocument);
                } else if (fd != null) {
                    fd.close();
                }
            }
            // The returned value is unused; reaching the subscriber is what signals that
            // conversion is complete.
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
            Intent intent = new Intent(ProgressActivity.this, ImageResultActivity.class);
            intent.putExtra("storagePath", FolderCreation.PATH_PDF_TO_IMAGE() + "/" + folderName);
            // this.success reads the field, because the lambda parameter of the same name hides
            // it.
            intent.putExtra("success", String.valueOf(this.success));
            intent.putExtra("skip", String.valueOf(selectBitmapList.size() - this.success));
            // The cast holds because pathList is created as an ArrayList.
            intent.putParcelableArrayListExtra("pathList", (ArrayList<? extends Parcelable>) pathList);
            intent.putExtra("folderName", folderName);
            startActivity(intent);
            finish();
        }, throwable -> {
            // An exception from opening, rendering or saving ends the screen with a short message.
            Log.e("ProgressActivity", "convertImage failed", throwable);
            Toast.makeText(ProgressActivity.this, "Unable to convert pdf", Toast.LENGTH_SHORT).show();
            finish();
        }));
    }

    /**
     * Writes one bitmap under a millisecond-timestamp name and records that name in
     * Constant.pdfToImageNameList. Above Android 10 it returns a content uri string; otherwise it
     * returns an absolute file path.
     */
    private String saveImage(Bitmap bitmap) {
        FolderCreation.CreateDirecory();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = timeStamp + extension;
        Constant.pdfToImageNameList.add(imageFileName);
        String path = "";
        Uri uri = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The MediaStore entry goes under Documents, then parentFolder,
                // FOLDER_PDF_TO_IMAGE and folderName, giving one folder per PDF.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + Constant.parentFolder + File.separator + FolderCreation.FOLDER_PDF_TO_IMAGE + File.separator + folderName);
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                String mime = extension.equals(".png") ? "image/png" : "image/jpeg";

                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                Log.i("saveImageAndGetURI", "saveImageAndGetURI: " + null);
                uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                OutputStream output = resolver.openOutputStream(uri);

                bitmap.compress(compressFormat, quality, output);
                output.close();
            } catch (Exception e) {
                // Insert and write errors are only printed; the path stays empty unless the insert
                // produced an uri.
                e.printStackTrace();
            }
            if (uri != null) {
                path = uri.toString();
            }
        } else {
            // The file goes into the PDF's folder under PATH_PDF_TO_IMAGE and is then passed to
            // Constant.refreshFiles.
            File file = new File(FolderCreation.PATH_PDF_TO_IMAGE() + "/" + folderName, imageFileName);

            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(compressFormat, quality, fos);
                fos.flush();
                fos.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            path = file.getAbsolutePath();
            Constant.refreshFiles(this, file);
        }
        return path;

    }

    /**
     * Writes one bitmap and returns its absolute path on Android 10 and below, creating the PDF's
     * folder first; above that it returns a MediaStore image uri string. Any exception is logged
     * and yields null, and an opened stream is closed in finally.
     */
    public String saveBitmap(Bitmap bitmap) {
        OutputStream fos = null;

        try {
            String timeStamp = String.valueOf(System.currentTimeMillis());
            String imageFileName = timeStamp + extension;
            Constant.pdfToImageNameList.add(imageFileName);
            String savedImagePath = null;

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                File folder = new File(FolderCreation.PATH_PDF_TO_IMAGE(), folderName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File image = new File(folder, imageFileName);
                savedImagePath = image.getAbsolutePath();
                fos = new FileOutputStream(image);
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName);
                values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
                String mime = extension.equals(".png") ? "image/png" : "image/jpeg";

                values.put(MediaStore.Images.Media.MIME_TYPE, mime);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, FolderCreation.PATH_PDF_TO_IMAGE() + File.separator + folderName);

                Uri contentUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (contentUri != null) {
                    fos = getContentResolver().openOutputStream(contentUri);
                    savedImagePath = contentUri.toString();
                }
            }

            if (fos != null) {
                // The format is chosen from extension, which matches the compressFormat set in
                // initVariable.
                bitmap.compress(extension.equals(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, fos);
                fos.flush();
            }

            return savedImagePath;

        } catch (Exception e) {
            Log.e("BitmapSaver", "Error saving bitmap", e);
            return null;

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    Log.e("BitmapSaver", "Error closing output stream", e);
                }
            }
        }
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    /**
     * The back button opens the confirmation dialog instead of leaving directly.
     */
    @Override
    protected void setToolbar() {
        binding.toolBar.titleTxt.setText("");
        binding.toolBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialogue();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps the main-thread callbacks from running for this destroyed activity.
        disposable.dispose();
    }
}
