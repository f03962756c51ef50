/*
 * Stamps the bitmaps of signature and image elements placed on a document's pages into the PDF and
 * saves the result, while a full-screen progress dialog is shown. The constructor shows the
 * dialog, starts a timer that advances the counter, and at once runs savePdf on an IO thread,
 * passing its returned path or URI string to the activity's runPostExecution on the main thread.
 * savePdf first picks the output target. Above API level Q, that is a MediaStore record in the
 * signature folder created by savePDF28Above; when updating, it first deletes the file behind the
 * entry found by findExistingPdfUri. Otherwise it is a plain file in that folder. It then loads
 * the source PDF, draws each element's bitmap as an image, writes to the URI or else to the file,
 * and returns an empty string when it fails.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.Document;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.convertpdftoimage.PDFModel.PDSElement;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFDocument;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFPage;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DigitalSignatureActivity;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.ScaleImageMatrix;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDSSaveAsPDF {
    /**
     * Holds the subscription to the background save; it is public so the owner of this object can
     * dispose it.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    boolean isUpdate;
    DigitalSignatureActivity mCtx;

    CountDownTimer countDownTimer;
    ProgressDialogLayoutBinding progressBinding;
    Dialog main_dialog;
    /**
     * Shared with the timer callback, which raises it by one per tick. Once it reaches 99 the
     * check stops it, so the bar shows at most 98/100 until the dialog is dismissed.
     */
    int progressCount = 0;

    private Uri document = null;
    private String mfileName;
    private boolean isCanceled = false;

    public PDSSaveAsPDF(DigitalSignatureActivity ctx, String filename, boolean isUpdate) {

        // Inflated with a null parent; the view is attached to the dialog later by setContentView.
        progressBinding = DataBindingUtil.inflate(ctx.getLayoutInflater(), R.layout.progress_dialog_layout, null, false);

        main_dialog = new Dialog(ctx, R.style.DialogTheme);
        // Ticks every 800 ms for 980000 ms, so reaching 98 takes 99 ticks, about 79 seconds, far
        // short of the full run. The count is a timed estimate, not the save's real progress, and
        // onFinish does nothing.
        countDownTimer = new CountDownTimer(980000, 800) {
            public void onTick(long millisUntilFinished) {
                ctx.runOnUiThread(() -> {

                    if (progressCount <= 98) {
                        progressBinding.numberProgressBar.setProgress(progressCount);
                        progressBinding.progress.setText(progressCount + "/100");
                        progressCount++;
                    }

                });
            }

            public void onFinish() {
            }
        };
        try {
            // The window feature has to be requested before the dialog gets its content, or
            // Android rejects the request.
            main_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With both flags off, back and outside touches do not close the dialog; only the
            // close button or the result handlers dismiss it.
            main_dialog.setCancelable(false);
            main_dialog.setCanceledOnTouchOutside(false);
            main_dialog.show();
            main_dialog.setContentView(progressBinding.getRoot());
            main_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            main_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // progress bar setup
            progressBinding.numberProgressBar.setProgress(0);
            progressBinding.numberProgressBar.setMax(100);
            progressBinding.progress.setText("0/100");

            // The close button stops the timer, hides the dialog and finishes the activity.
            progressBinding.imgCLose.setOnClickListener(v -> {
                dismissDialog();
                isCanceled = true;
                ctx.finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try block, so the timer runs even if the dialog setup threw.
        countDownTimer.start();
        // These are assigned before the subscription below because savePdf reads them on the IO
        // thread.
        mCtx = ctx;
        mfileName = filename;
        this.isUpdate = isUpdate;
        mCtx.savingProgress.setVisibility(View.VISIBLE);
        // Subscribing here starts the save at once, so constructing the object is what triggers
        // saving. savePdf reports most failures as an empty string rather than an exception, so
        // the success handler decides by checking for empty text.
        disposable.add(
                Observable.fromCallable(this::savePdf)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            try {
                                dismissDialog();
                                mCtx.runPostExecution(result);
                                if (TextUtils.isEmpty(result)) {
                                    Toast.makeText(mCtx, "Something went wrong while Signing PDF document, Please try again", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(mCtx, "PDF document saved successfully", Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                            // Reached when savePdf throws; the activity receives an empty result,
                            // the same as a reported failure.
                            try {
                                error.printStackTrace();
                                dismissDialog();
                                mCtx.runPostExecution("");
                                Toast.makeText(mCtx, "Something went wrong while Signing PDF document, Please try again", Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }));
    }


    public void dismissDialog() {
        // Cancelling the timer stops further ticks. The isShowing check and the catch make
        // repeated calls harmless, since the close button and both result handlers call this.
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (main_dialog != null && main_dialog.isShowing()) {
                main_dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This matches the display name in the signature folder only, and returns the first row found.
     * It returns null when nothing matches or the query gives no cursor.
     */
    private static Uri findExistingPdfUri(Context context, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {MediaStore.Files.FileColumns._ID};
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " = ? AND " + MediaStore.Files.FileColumns.RELATIVE_PATH + " = ?";
        // The relative path is built the same way savePDF28Above stores it, with the storage
        // prefix removed and a trailing slash added. A path such as
        // /storage/emulated/0/Documents/Sign becomes Documents/Sign/.
        String[] selectionArgs = {fileName, FolderCreation.PATH_SIGNATURE().replace("/storage/emulated/0/", "") + "/"};

        // Try-with-resources closes the cursor. A null cursor is skipped at close, and the method
        // then falls through to return null.
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                long id = cursor.getLong(idColumn);
                return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
            }
        }
        return null;
    }

    /**
     * Creates a MediaStore record for a PDF and returns its URI without writing any content;
     * savePdf writes the document into it later. The output stream is opened only to confirm that
     * the entry is writable, and it is closed before returning.
     */
    public static Uri savePDF28Above(Context context, String pdfFileName, String directoryName) throws IOException {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, pdfFileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        // RELATIVE_PATH is set only when a directory is given; the prefix stripping and trailing
        // slash match the lookup in findExistingPdfUri.
        if (directoryName != null) {
            if (directoryName.contains("/storage/emulated/0/")) {
                directoryName = directoryName.replace("/storage/emulated/0/", "");
            }
            if (!directoryName.endsWith("/")) {
                directoryName += "/";
            }
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, directoryName);
        }

        ContentResolver contentResolver = context.getContentResolver();
        Uri itemUri = null;

        try {
            itemUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            if (itemUri != null) {
                try (OutputStream outputStream = contentResolver.openOutputStream(itemUri)) {
                    if (outputStream != null) {
                        return itemUri;
                    } else {
                        throw new IOException("Failed to get output stream.");
                    }
                }
            } else {
                throw new IOException("Failed to create new MediaStore record.");
            }
        } catch (IOException e) {
            // Only an IOException removes the record that was just inserted before it is rethrown,
            // so a failed open does not leave an empty entry behind.
            if (itemUri != null) {
                contentResolver.delete(itemUri, null, null);
            }
            throw e;
        }
    }

    /**
     * Runs on the IO thread. It returns the saved file's path when one exists, else the URI
     * string, else an empty string, which the caller treats as failure.
     */
    public String savePdf() {
        FolderCreation.CreateDirecory();
        Uri uri = null;
        InputStream signatureInputStream = null;
        PDDocument doc = null;

        PDSPDFDocument pdfDoc = mCtx.getDocument();
        // Without a loaded document there is nothing to stamp, so this reports failure at once.
        if (pdfDoc == null) {
            return "";
        }
        File file = null;
        // Strictly above Q, so API level 29 takes the direct-file branch below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                if (isUpdate) {
                    // an update replaces the previously saved file of the same name
                    Uri existingUri = findExistingPdfUri(((DigitalSignatureActivity) mCtx).context,mfileName);
                    if(existingUri != null) {
                        String path = Constant.getRealPathFromURI(mCtx,existingUri);
                        if(path != null) {
                             file = new File(path);
                        }
                    }
                    if(file != null && file.exists()) {
                        file.delete();
                    }
                 }
                // The same normalisation savePDF28Above applies, giving the relative path that the
                // record is stored under.
                String pdfFilePath = FolderCreation.PATH_SIGNATURE();
                if(pdfFilePath != null && pdfFilePath.contains("/storage/emulated/0/")) {
                    pdfFilePath = pdfFilePath.replace("/storage/emulated/0/","");
                }
                if(pdfFilePath != null && !pdfFilePath.endsWith("/")) {
                    pdfFilePath = pdfFilePath + "/";
                }
                uri = savePDF28Above(mCtx,mfileName,pdfFilePath);
                if(uri != null) {
                    String path = Constant.getRealPathFromURI(mCtx,uri);
                    if(path != null) {
                        file = new File(path);
                    }
                }
            }catch (Exception e){
                // Errors while preparing the target are only printed. uri and file keep whatever
                // was set, and the save below uses whichever target is available.
                e.printStackTrace();
            }
        } else {
            // At Q and below, the output is a file written straight into the folder. A fresh save
            // removes a file left with the same name, while an update keeps it.
            file = new File(FolderCreation.PATH_SIGNATURE(), mfileName);
            if (!isUpdate && file.exists()) {
                file.delete();
            }
        }


        try {
              // The document URI is preferred as the source. A file scheme is read directly, and
              // any other scheme goes through the content resolver.
              if (pdfDoc.getDocumentUri() != null) {
                Uri documentUri = pdfDoc.getDocumentUri();
                if ("file".equalsIgnoreCase(documentUri.getScheme()) && documentUri.getPath() != null) {
                    File docFile = new File(documentUri.getPath());
                    signatureInputStream = new FileInputStream(docFile);
                } else {
                    ContentResolver cr = mCtx.getContentResolver();
                    signatureInputStream = cr.openInputStream(documentUri);
                }
            }

            // Falls back to the document's own stream, which belongs to pdfDoc and is not closed
            // by this method.
            if (signatureInputStream == null) {
                signatureInputStream = pdfDoc.stream;
            }

            doc = PDDocument.load(signatureInputStream);

            // The bound comes from pdfDoc; a page missing on either side is skipped.
            for (int pageIndex = 0; pageIndex < pdfDoc.getNumPages(); ++pageIndex) {

                PDPage page = doc.getPage(pageIndex);
                if (page == null)
                    continue;
                PDSPDFPage pdsPage = pdfDoc.getPage(pageIndex);
                if (pdsPage == null)
                    continue;

                for (int j = 0; j < pdsPage.getNumElements(); ++j) {
                    PDSElement elem = pdsPage.getElement(j);

                    if (elem != null) {
                        RectF rect = elem.getRect();
                        float w = 0, h = 0;
                        Bitmap bitmap = elem.getBitmap();
                        // An element without a bitmap has nothing to draw.
                        if (bitmap == null) continue;
                         // A zero width means the element was never resized, so a default size is
                         // used. Image signatures get twice the default width: a default width of
                         // 60 gives 120, while other types get 60. A zero height takes the default
                         // height without doubling.
                         if (elem.getType() == PDSElement.PDSElementType.PDSElementTypeImageSign) {
                            if (rect.width() == 0) w = elem.getmDefaultWidth() * 2;
                            else w = rect.width();
                        } else if (rect.width() == 0)
                            w = elem.getmDefaultWidth();
                        else
                            w = rect.width();
                        if (rect.height() == 0)
                            h = elem.getmDefaultHeight();
                        else
                            h = rect.height();

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        // The image is built from the bitmap itself, and the scaler computes the
                        // fitted size used for both the position and the drawn size.
                        PDImageXObject pdImage = LosslessFactory.createFromImage(doc, bitmap);
                        ScaleImageMatrix scaler = new ScaleImageMatrix(pdImage.getWidth(), pdImage.getHeight());
                        scaler.scaleToFit(w, h);
                        // The image is drawn at its aspect-fitted size, centred in the w x h box:
                        // the left edge is shifted by half the difference between the scaled width
                        // and the target width. For example, left 50, w 100 and scaled width 80
                        // give 50 - (80 - 100) / 2 = 60. The bottom edge is shifted alike.
                        float left = (rect.left - (scaler.getScaledWidth() - w) / 2);
                        // PDF coordinates start at the bottom of the page while rect is measured
                        // from the top, so the box's top edge is flipped. A media height of 792,
                        // top of 100 and h of 50 give 792 - 150 = 642, the bottom of the box. The
                        // draw call then adds half the unused height to centre the image.
                        float y = page.getMediaBox().getHeight() - (rect.top + h);
                        // Appending keeps the page's existing content, and resetting the context
                        // stops earlier graphics state from shifting the image. Each element gets
                        // its own stream, which is closed before the next element and before the
                        // save.
                        PDPageContentStream pageContentStream = new PDPageContentStream(doc, page, true, false, true);
                        pageContentStream.drawImage(pdImage, left, y + (h - scaler.getScaledHeight()) / 2, scaler.getScaledWidth(), scaler.getScaledHeight());
                        pageContentStream.close();
                        stream.close();
                    }
                }
            }

            // The URI is tried first in rw mode. If it cannot be opened or writing fails, the PDF
            // is saved to the file path instead.
            boolean saveToUri = false;
            if (uri != null) {
                try (OutputStream source = mCtx.getContentResolver().openOutputStream(uri, "rw")) {
                    if (source != null) {
                        doc.save(source);
                        source.flush();
                        saveToUri = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (!saveToUri && file != null) {
                doc.save(file.getPath());
            }
            if (doc != null) {
                try {
                    doc.close();
                } catch (Exception e) {
                }
            }
            // Only a stream opened by this method is closed; pdfDoc.stream stays open for its
            // owner.
            if (signatureInputStream != null && signatureInputStream != pdfDoc.stream) {
                try {
                    signatureInputStream.close();
                } catch (Exception e1) {
                }
            }

            // The file path is preferred and the file is passed to refreshFiles; the URI string is
            // returned only when no existing file is known.
            if (file != null && file.exists()) {
                Constant.refreshFiles(mCtx, file);
                return file.getPath();
            }
            if(uri != null) {
                return uri.toString();
            }
            return "";
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure, any file at the target path is deleted so a partly written PDF is not
            // left behind. An update below Q targets the document itself, which is kept.
            if (file != null && file.exists() && (!isUpdate || uri != null)) {
                file.delete();
            }

            if (doc != null) {
                try {
                    doc.close();
                } catch (Exception e2) {
                }
            }
            if (signatureInputStream != null && signatureInputStream != pdfDoc.stream) {
                try {
                    signatureInputStream.close();
                } catch (Exception e3) {
                }
            }
            return "";
        } catch (Throwable t) {
            // Reached only by throwables that are not Exceptions, such as Errors. It releases the
            // document and the stream, then rethrows, and leaves any target file in place.
            if (doc != null) {
                try {
                    doc.close();
                } catch (Exception e2) {
                }
            }
            if (signatureInputStream != null && signatureInputStream != pdfDoc.stream) {
                try {
                    signatureInputStream.close();
                } catch (Exception e3) {
                }
            }
            throw t;
        }

    }

}
