/*
 * Opens a PDF, shows it page by page, lets the user place image elements on pages and saves the
 * result. initVariable reads the ActivityAction extra to choose the source: a file picker, a URI
 * to update in place, a file path, or a list of URIs. OpenPDFViewer turns that source into a
 * PDSPDFDocument that backs a PDSPageAdapter on the view pager. Each tool card opens a helper
 * screen or picker, and the returned bitmap is centred on the focused page by addElement or
 * addElementText; both raise elementActive, so back navigation offers to save. Saving goes through
 * PDSSaveAsPDF, and makeResult returns the new file path to the caller.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.PDFModel.PDSElement;
import com.ixlevex.convertpdftoimage.PdfSignature.Document.PDSPageViewer;
import com.ixlevex.convertpdftoimage.PdfSignature.Document.PDSSaveAsPDF;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFDocument;
import com.ixlevex.convertpdftoimage.PdfSignature.adapter.PDSPageAdapter;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.databinding.ActivityDigitalSignatureBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogSignatureBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.BetterActivityResult;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.ImageCompressionAsyncTask;
import com.ixlevex.convertpdftoimage.utils.PremiumDialog;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity behind the PDF signature and editor screen; BaseActivityBinding drives setup through
 * the overridden setBinding, setToolbar, initVariable and setOnClicks hooks.
 */
public class DigitalSignatureActivity extends BaseActivityBinding {

    /**
     * Inflated in setBinding; every other view access in the activity, apart from a few
     * findViewById calls, goes through this binding.
     */
    ActivityDigitalSignatureBinding binding;
    /**
     * Looked up by id in initVariable and hidden again in runPostExecution once a save has
     * produced a path.
     */
    public ProgressBar savingProgress;
    /**
     * Running count of placed elements, loaded from AppPref at start and written back after each
     * addElement placement.
     */
    int signCount = 0;
    /**
     * Finishes a save: it hides the progress indicator, then passes the saved path to makeResult,
     * which returns it to the caller.
     */
    public void runPostExecution(String path) {
        savingProgress.setVisibility(View.INVISIBLE);
        makeResult(path);
    }
    /**
     * Set to true once any element has been placed on a page by addElement or addElementText.
     */
    public boolean isSigned = false;
    /**
     * The result is set only inside the BackPressedAd callback, so the caller receives RESULT_OK
     * with the NewPDFPath extra only after that step hands control back. The activity then
     * finishes.
     */
    public void makeResult(final String path){

        MainActivity.BackPressedAd(DigitalSignatureActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {

                Intent intent = new Intent();
                intent.putExtra("NewPDFPath",path);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    PremiumDialog premiumDialog;
    /**
     * Holds the value of AppPref.getIsAdFree read in initVariable.
     */
    boolean isAdShow = false;
    @Override
    protected void setBinding() {
        // DataBindingUtil both sets the content view and returns the generated binding, so binding
        // is non-null for every later setup hook.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_digital_signature);
    }

    @Override
    protected void setToolbar() {
        // The toolbar back arrow goes through the dispatcher, so it runs the same callback that
        // getBackCall registers, including the save prompt.
        binding.toolbarDigital.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }
    /**
     * Replaced on every successful OpenPDFViewer call, together with mDocument.
     */
    PDSPageAdapter imageAdapter;
    Uri pdfData = null;
    /**
     * True only for the PDFEdit action; it makes the Save button write back to updateFileName
     * instead of asking for a new name.
     */
    boolean is_Update = false;
    String updateFileName = "";
    @Override
    protected void initVariable() {
        // Ads are requested at start-up: a banner in the shimmer-backed frame and a rewarded ad.
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        AdConstant.loadRewardedAd(this);
        savingProgress = findViewById(R.id.savingProgress);
        premiumDialog = new PremiumDialog();
        signCount = AppPref.getSign(this);
        isAdShow = AppPref.getIsAdFree();
        // PdfBox-Android needs its resource loader initialised before any document is parsed, so
        // this runs before any OpenPDFViewer call below.
        PDFBoxResourceLoader.init(this.getApplicationContext());
        Intent intent = getIntent();
        // The caller's ActivityAction extra chooses where the PDF comes from; an action that
        // matches none of the four branches opens nothing.
        String action = intent.getStringExtra("ActivityAction");

        if (action.equals("FileSearch")) {
            performFileSearch();
        } else if (action.equals("PDFEdit")) {
            // In edit mode the save button reads Update, and the original URI and name come from
            // the PDFUri and PDFName extras.
            binding.txtSave.setText("Update");
            is_Update = true;
            Uri pdfUri = Uri.parse(intent.getStringExtra("PDFUri"));
            updateFileName = intent.getStringExtra("PDFName");
            OpenPDFViewer(pdfUri);
        } else if (action.equals("ImageToPdf") || action.equals("selectPdf")) {
            String path = intent.getStringExtra("filePath");
            OpenPDFViewer(Uri.fromFile(new File(path)));
        } else if (action.equals("PDFOpen")) {
            // Each URI is opened in turn. Every OpenPDFViewer call replaces mDocument and the
            // adapter, so the last URI in the list is the one left on screen.
            ArrayList<Uri> mSelectedUris = intent.getParcelableArrayListExtra("PDFOpen");
            if (mSelectedUris != null) {
                for (int i = 0; i < mSelectedUris.size(); i++) {
                    OpenPDFViewer(mSelectedUris.get(i));
                }
            }
        }



        // Registered after the document source is chosen, so back presses during the picker or
        // viewer use the save-aware callback.
        getBackCall();
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

        // If the screen was opened for editing, constructing PDSSaveAsPDF with the original name
        // and true starts the save at once. Otherwise renameFile asks for a name first. The object
        // is kept so onDestroy can dismiss its dialog.
        binding.mPdfSave.setOnClickListener(view -> {
            if(is_Update){
                pdsSaveAsPDF = new PDSSaveAsPDF(this, updateFileName, true);
            }else {
                renameFile();
            }
        });

        // Each tool card passes its own code to showPDFEditOption: 100 text, 111 signature, 222
        // date, 333 stamps, 444 icon, 555 gallery photo.
        findViewById(R.id.mcvText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPDFEditOption(100);
            }
        });
        findViewById(R.id.mcvSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPDFEditOption(111);
            }
        });
        findViewById(R.id.mcvDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPDFEditOption(222);
            }
        });

        findViewById(R.id.mcvStamps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPDFEditOption(333);
            }
        });
        findViewById(R.id.mcvIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPDFEditOption(444);
            }
        });

        findViewById(R.id.mcvPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPDFEditOption(555);
            }
        });
    }

    /**
     * Left empty; the screen's click listeners are all attached in setOnClicks.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Any failure here ends the screen. A null URI, or any exception while copying, opening or
     * binding the document, shows a toast and finishes the activity.
     */
    private void OpenPDFViewer(Uri pdfData) {
        if (pdfData == null) {
            Log.e("DigitalSignatureActivity", "PDF_READER_FAILED: pdfData is null");
            toast("Cannot open PDF, invalid file selection");
            finish();
            return;
        }

        Log.d("DigitalSignatureActivity", "PDF_READER_START: input URI=" + pdfData);
        try {
            Uri readableUri = pdfData;
            // Content URIs are first copied into the cache so PDSPDFDocument gets a file URI. If
            // the copy fails, the original content URI is passed on unchanged, and file URIs are
            // used as given.
            if ("content".equalsIgnoreCase(pdfData.getScheme())) {
                Log.d("DigitalSignatureActivity", "FILE_COPY_START: copying content URI to temp file");
                File localFile = getTempPdfFileFromUri(pdfData);
                if (localFile != null && localFile.exists()) {
                    readableUri = Uri.fromFile(localFile);
                    Log.d("DigitalSignatureActivity", "FILE_COPY_COMPLETE: local path=" + localFile.getAbsolutePath());
                } else {
                    Log.w("DigitalSignatureActivity", "FILE_COPY_FAILED: tempFile null or does not exist, falling back to original URI");
                }
            }

            PDSPDFDocument pdfDocument = new PDSPDFDocument(this, readableUri);
            pdfDocument.open();
            // mDocument must be set before updatePageNumber runs, because that method reads the
            // page count from it.
            this.mDocument = pdfDocument;

            binding.viewpager.setCurrentItem(0);
            imageAdapter = new PDSPageAdapter(getSupportFragmentManager(), pdfDocument);
            // Shows 1/N in the page overlay, where N is the new document's page count, and starts
            // the timer that fades the overlay.
            updatePageNumber(1);
            binding.viewpager.setAdapter(imageAdapter);

            Log.d("DigitalSignatureActivity", "PDF_VIEW_INITIALIZED: numPages=" + pdfDocument.getNumPages());
        } catch (Exception e) {
            Log.e("DigitalSignatureActivity", "PDF_READER_FAILED: Failed to load PDF from device", e);
            toast("Cannot open PDF, either PDF is corrupted or password protected");
            finish();
        }
    }

    // Copies the content URI into a cache file so the PDF can be read from a local path.
    private File getTempPdfFileFromUri(Uri uri) {
        // Returns null on any failure, including a provider that returns no stream, and logs the
        // exception.
        File tempFile = null;
        try {
            File tempDir = new File(getCacheDir(), "pdf_temp");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            // The millisecond timestamp gives each copy a distinct name, for example
            // temp_signature_1700000000000.pdf inside cache/pdf_temp.
            tempFile = new File(tempDir, "temp_signature_" + System.currentTimeMillis() + ".pdf");

            // try-with-resources closes both streams even when the copy loop throws. The catch
            // below then turns the exception into a null return.
            try (InputStream input = getContentResolver().openInputStream(uri);
                 FileOutputStream output = new FileOutputStream(tempFile)) {
                if (input == null) return null;
                // Copies in 8 KB chunks until read returns -1; only the first length bytes of each
                // chunk are written, so a short final read is not padded.
                byte[] buffer = new byte[8192];
                int length;
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
                output.flush();
            }
            return tempFile;
        } catch (Exception e) {
            Log.e("DigitalSignatureActivity", "Error copying content URI to temp file", e);
            return null;
        }
    }

    /**
     * Codes 100, 222, 333 and 444 open a helper activity that returns a rendered bitmap as the
     * image_byteArray extra. Code 111 opens the signature source dialog, and code 555 goes through
     * the gallery and the cropper.
     */
    private void showPDFEditOption(int i) {

        switch (i) {
            case 100:
                Intent intent = new Intent(getApplicationContext(), AddTextActivity.class);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            byte[] byteArray = data.getByteArrayExtra("image_byteArray");

                            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                            // Text results are placed as PDSElementTypeImageSign, square at the
                            // default sign-field height. Unlike addElement, this path does not
                            // change the stored sign count.
                            addElementText(PDSElement.PDSElementType.PDSElementTypeImageSign, bmp, getResources().getDimension(R.dimen.sign_field_default_height), getResources().getDimension(R.dimen.sign_field_default_height));


                        }
                    }
                });
                break;

            case 111:
                showSignatureCollection();
                break;

            case 222:
                Intent intentDate = new Intent(getApplicationContext(), DateFormatterActivity.class);
                activityLauncher.launch(intentDate, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            byte[] byteArray = data.getByteArrayExtra("image_byteArray");

                            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                            // Date results use the same element type and size as text results.
                            addElementText(PDSElement.PDSElementType.PDSElementTypeImageSign, bmp, getResources().getDimension(R.dimen.sign_field_default_height), getResources().getDimension(R.dimen.sign_field_default_height));


                        }
                    }
                });


                break;

            case 333:

                Intent intentStamps = new Intent(getApplicationContext(), StampsActivity.class);
                activityLauncher.launch(intentStamps, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            byte[] byteArray = data.getByteArrayExtra("image_byteArray");

                            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                            // Stamps get their own element type but the same square default size.
                            addElementText(PDSElement.PDSElementType.PDSElementTypeImageStamps, bmp, getResources().getDimension(R.dimen.sign_field_default_height), getResources().getDimension(R.dimen.sign_field_default_height));


                        }
                    }
                });

                break;

            case 444:

                Intent intentIcon = new Intent(getApplicationContext(), IconActivity.class);
                activityLauncher.launch(intentIcon, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            byte[] byteArray = data.getByteArrayExtra("image_byteArray");

                            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                            // Icons are placed as PDSElementTypeImageIcon at the default square
                            // size.
                            addElementText(PDSElement.PDSElementType.PDSElementTypeImageIcon, bmp, getResources().getDimension(R.dimen.sign_field_default_height), getResources().getDimension(R.dimen.sign_field_default_height));


                        }
                    }
                });

                break;

            case 555:
                Intent intentGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // The picked image URI goes to openDisposal for cropping; a cancelled pick or an
                // empty result adds nothing.
                activityLauncher.launch(intentGallery, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();

                        if(data != null)
                            openDisposal(data.getData());
                    }
                });

                break;
        }
    }


    /**
     * Configures and launches the cropper for a gallery image. The crop result arrives in the
     * cropImage callback, not here.
     */
    private void openDisposal(Uri sourceUri) {

        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.scaleType = CropImageView.ScaleType.FIT_CENTER;
        cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        cropOptions.guidelines = CropImageView.Guidelines.ON_TOUCH;
        cropOptions.aspectRatioX = 1; cropOptions.aspectRatioY = 1; cropOptions.fixAspectRatio = true;
        cropOptions.maxZoom = 4;
        cropOptions.autoZoomEnabled = true;
        cropOptions.multiTouchEnabled = true;
        cropOptions.centerMoveEnabled = true;
        cropOptions.showCropOverlay = true;
        cropOptions.allowFlipping = true;
        cropOptions.snapRadius = 3f;
        cropOptions.touchRadius = 48f;
        cropOptions.initialCropWindowPaddingRatio = 0.1f;
        cropOptions.borderLineThickness = 3f;
        cropOptions.borderLineColor = Color.argb(170, 255, 255, 255);
        cropOptions.borderCornerThickness = 2f;
        cropOptions.borderCornerOffset = 5f;
        cropOptions.borderCornerLength = 14f;
        cropOptions.borderCornerColor = Color.RED;
        cropOptions.guidelinesThickness = 1f;
        cropOptions.guidelinesColor = ContextCompat.getColor(this, R.color.fontColor);
        cropOptions.backgroundColor = Color.argb(119, 0, 0, 0);
        cropOptions.minCropWindowWidth = 24; cropOptions.minCropWindowHeight = 24;
        cropOptions.minCropResultWidth = 20; cropOptions.minCropResultHeight = 20;
        // The very large maximums leave the result size effectively uncapped. With both requested
        // output sizes at 0, RESIZE_INSIDE has no target to shrink to.
        cropOptions.maxCropResultWidth = 99999; cropOptions.maxCropResultHeight = 99999;
        cropOptions.activityTitle = "Crop";
        cropOptions.activityMenuIconColor = ContextCompat.getColor(this, R.color.tools);
        cropOptions.customOutputUri = null;
        // Crops are written as JPEG at quality 90. A null customOutputUri lets the library choose
        // where the file goes.
        cropOptions.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        cropOptions.outputCompressQuality = 90;
        cropOptions.outputRequestWidth = 0; cropOptions.outputRequestHeight = 0;
        cropOptions.outputRequestWidth = 0; cropOptions.outputRequestHeight = 0; cropOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        cropOptions.initialCropWindowRectangle = null;
        cropOptions.initialRotation = 0;
        cropOptions.allowCounterRotation = false;
        cropOptions.flipHorizontally = false;
        cropOptions.flipVertically = false;
        cropOptions.cropMenuCropButtonTitle = "Done";
        cropOptions.cropMenuCropButtonIcon = 0;
        cropOptions.allowRotation = true;
        cropOptions.noOutputImage = false;
        // This later assignment replaces the earlier true, so the cropper receives fixAspectRatio
        // false and the crop window is not held at 1:1.
        cropOptions.fixAspectRatio = false;
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(sourceUri, cropOptions);

        cropImage.launch(cropImageContractOptions);

    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * created, before it is started, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
        @Override
        public void onActivityResult(CropImageView.CropResult result) {
            if (result.isSuccessful()) {


                Uri uriContent = result.getUriContent();
                // The cropped image is handed to ImageCompressionAsyncTask by URI. Its callback
                // places the resulting bitmap as a plain image element, and a null bitmap adds
                // nothing.
                new ImageCompressionAsyncTask(context,  uriContent,  processedBitmap -> {

                    if (processedBitmap != null) {
                        try {


                            addElement(PDSElement.PDSElementType.PDSElementTypeImage,processedBitmap ,getResources().getDimension(R.dimen.sign_field_default_height),getResources().getDimension(R.dimen.sign_field_default_height));

                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });

            }
        }
    });

    /**
     * Shows a dialog with two signature sources: a drawn signature from SignatureActivity, or an
     * image picked from documents. Both paths place the result through addElement.
     */
    public void showSignatureCollection(){

        // This local binding shadows the activity's binding field inside this method; the dialog's
        // cards come from it.
        DialogSignatureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_signature,null,false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Window tweaks are applied only when the dialog has a window, giving full width, a
        // transparent background and the shared dialog animation.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        dialog.show();

        binding.mcvSignatureCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), SignatureActivity.class);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null)
                        {
                            String fileName = data.getStringExtra("FileName");
                            String filePath;
                            // Above Android Q, FileName holds a URI string that is turned into a
                            // file path. On Q and below it is already a path, and either way the
                            // bitmap is decoded from that file.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                                filePath = Constant.getRealPathFromURI(context, Uri.parse(fileName));
                            else
                                filePath = fileName;

                            File file = new File(filePath);
                            Bitmap myBitmap = BitmapFactory.decodeFile(file.getPath());

                            // A path that cannot be decoded yields null, and then nothing is
                            // placed.
                            if(myBitmap!=null)
                            {
                                addElement(PDSElement.PDSElementType.PDSElementTypeImageSign,myBitmap, getResources().getDimension(R.dimen.sign_field_default_height), getResources().getDimension(R.dimen.sign_field_default_height));

                            }
                        }
                    }
                });

            }
        });


        binding.mcvImageLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("image/jpeg");
                // The type is set to image/jpeg, but EXTRA_MIME_TYPES widens the picker to JPEG
                // and PNG.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            try {
                                InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // First pass: with inJustDecodeBounds set, only the image size is
                                // read into options and no pixels are decoded. The stream is then
                                // closed because this read consumed it.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeStream(imageStream, null, options);
                                imageStream.close();

                                int targetWidth = (int) getResources().getDimension(R.dimen.sign_field_default_height);
                                int targetHeight = (int) getResources().getDimension(R.dimen.sign_field_default_height);

                                // The subsampling factor comes from the measured bounds and the
                                // square target size. A second stream is opened for the real
                                // decode, since the first one was used up.
                                options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, targetWidth, targetHeight);
                                options.inJustDecodeBounds = false;

                                imageStream = getContentResolver().openInputStream(selectedImageUri);
                                Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
                                imageStream.close();

                                if (bitmap != null) {

                                    // Image-library signatures are placed at the truncated integer
                                    // target size rather than the float dimension used elsewhere.
                                    addElement(PDSElement.PDSElementType.PDSElementTypeImageSign, bitmap, targetWidth, targetHeight);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

            }
        });

    }

    /**
     * The page-number overlay stays up for this many milliseconds after the last page change
     * before fading.
     */
    private static final int DELAY_MILLIS = 1000;

    /**
     * Delivers the delayed fade message. The activity is held through a WeakReference, so a
     * pending message does not keep it reachable; if it has been collected, the message is
     * ignored.
     */
    private static class UIElementsHandler extends Handler {
        private final WeakReference<DigitalSignatureActivity> mActivity;

        public UIElementsHandler(DigitalSignatureActivity DigitalSignatureActivity) {
            mActivity = new WeakReference<DigitalSignatureActivity>(DigitalSignatureActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            DigitalSignatureActivity activity = mActivity.get();
            if (activity != null) {
                // Message code 1 is the only one handled; it is the code posted by
                // resetTimerHandlerForPageNumber.
                if (msg.what == 1)
                    activity.fadePageNumberOverlay();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Shows current/total, for example 3/12 on page 3 of a 12-page document, and restarts the fade
     * timer. mDocument must already be set.
     */
    public void updatePageNumber(int currentPage) {
        TextView pageNumberText = this.findViewById(R.id.pageNumberTxt);
        this.findViewById(R.id.pageNumberOverlay).setVisibility(View.VISIBLE);
        pageNumberText.setText(currentPage + "/" + mDocument.getNumPages());
        resetTimerHandlerForPageNumber(DELAY_MILLIS);
    }

    /**
     * Created with the no-argument Handler constructor during field initialization, so it uses the
     * looper of the thread that constructs the activity.
     */
    private final UIElementsHandler mUIElemsHandler = new UIElementsHandler(this);

    /**
     * Any pending fade is removed before a new one is posted. Rapid page changes therefore keep
     * pushing the fade back, and only the last change's timer fires.
     */
    private void resetTimerHandlerForPageNumber(int delay) {
        mUIElemsHandler.removeMessages(1);
        Message msg = new Message();
        msg.what = 1;
        mUIElemsHandler.sendMessageDelayed(msg, delay);
    }

    /**
     * Opens the system picker for a single PDF. A cancelled pick or an empty result finishes the
     * activity, and a valid pick goes to OpenPDFViewer.
     */
    public void performFileSearch() {
        Log.d("DigitalSignatureActivity", "FILE_PICKER_OPEN");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        activityLauncher.launch(intent, new BetterActivityResult.OnActivityResult<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent resultData = result.getData();
                    if (resultData != null && resultData.getData() != null) {
                        pdfData = resultData.getData();
                        Log.d("DigitalSignatureActivity", "RESULT_RECEIVED: URI=" + pdfData);

                        try {
                            // Keeping read access across restarts is attempted, but a failure,
                            // such as a provider that does not offer persistable grants, is only
                            // logged and the PDF still opens.
                            getContentResolver().takePersistableUriPermission(pdfData, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Exception e) {
                            Log.d("DigitalSignatureActivity", "Could not take persistable permission: " + e.getMessage());
                        }

                        OpenPDFViewer(pdfData);
                    } else {
                        Log.w("DigitalSignatureActivity", "Result OK but intent data is null");
                        finish();
                    }
                } else {
                    Log.d("DigitalSignatureActivity", "File picker cancelled or failed");
                    finish();
                }
            }
        });
    }

    /**
     * The fade runs only while the overlay is visible. The view is then marked INVISIBLE, and
     * updatePageNumber makes it visible again.
     */
    private void fadePageNumberOverlay() {
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        View pageOverlay = this.findViewById(R.id.pageNumberOverlay);
        if (pageOverlay.getVisibility() == View.VISIBLE) {
            pageOverlay.startAnimation(fade);
            pageOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Raised by invokeMenuButton(true) and lowered by invokeMenuButton(false); any value above
     * zero makes back navigation ask about saving.
     */
    int elementActive = 0;
    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With unsaved elements, back offers Save, which acts as the Save button (the name
                // prompt, or the update of the file opened for editing), or Exit, which finishes
                // without saving. With no elements, back finishes at once.
                if (elementActive > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(DigitalSignatureActivity.this)
                            .setTitle("Save Document")
                            .setMessage("Want to save your changes to PDF document?")
                            .setPositiveButton("Save", (d, which) -> {
                                binding.mPdfSave.performClick();
                            })
                            .setNegativeButton("Exit", (d, which) -> {
                                finish();
                            })
                            .show();
                    // The dialog's buttons can be fetched only after show(), which is why the
                    // colours are applied here rather than on the builder.
                    Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    positiveButton.setTextColor(Color.parseColor("#f53b50"));
                    negativeButton.setTextColor(Color.parseColor("#f53b50"));
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Places a bitmap centred on the visible part of the focused page. With the rect at left 0,
     * top 200, size 1080x1600 and a 150x150 element, the top-left corner lands at 465, 925.
     */
    private void addElementText(PDSElement.PDSElementType pdsElementTypeImageSign, Bitmap bmp, float width, float height) {

        // The pager child holding focus is taken as the current page, and its first child is cast
        // to PDSPageViewer. With no focused child or no bitmap, nothing is placed and
        // elementActive is unchanged.
        View focusedPage = binding.viewpager.getFocusedChild();
        if (focusedPage != null && bmp != null) {
            PDSPageViewer pageView = (PDSPageViewer) ((ViewGroup) focusedPage).getChildAt(0);

            if (pageView != null) {
                RectF bounds = pageView.getVisibleRect();
                pageView.createElement(pdsElementTypeImageSign, bmp, bounds.left + bounds.width() / 2 - width / 2, bounds.top + bounds.height() / 2 - height / 2, width, height);

                // Focus is cleared from the page view right after placement.
                pageView.removeFocusFromView();
            }

            isSigned = true;
            invokeMenuButton(true);
        }


    }


    /**
     * Uses the same centring rule as addElementText. It also raises signCount and writes it to
     * AppPref, but only when a page view was found.
     */
    public void addElement(PDSElement.PDSElementType signature,Bitmap myBitmap,float width, float height) {

        View focusedPage = binding.viewpager.getFocusedChild();
        if (focusedPage != null && myBitmap != null) {
            PDSPageViewer pageView = (PDSPageViewer) ((ViewGroup) focusedPage).getChildAt(0);

            if (pageView != null) {
                RectF bounds = pageView.getVisibleRect();
                pageView.createElement(signature, myBitmap, bounds.left + bounds.width() / 2 - width / 2, bounds.top + bounds.height() / 2 - height / 2, width, height);

                pageView.removeFocusFromView();
                isSigned = true;
                // The pre-increment stores the new total, so the first placement after a stored
                // count of 4 saves 5.
                AppPref.setSign(this,++signCount);
            }
            // Called whenever a focused page and a bitmap exist, even when no page view was found,
            // so elementActive can rise without a placed element.
            invokeMenuButton(true);
        }


    }
    /**
     * true adds one to elementActive and false removes one; there is no lower bound on the value.
     */
    public void invokeMenuButton(boolean isActivate){
        if(isActivate){
            elementActive++;
        }else {
            elementActive--;
        }
    }

    /**
     * Asks for a file name before a new save. The dialog cannot be dismissed by back or an outside
     * tap, so it closes only through Save or Cancel, and Cancel also finishes the activity without
     * saving.
     */
    public void renameFile() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdf_name_prompt_menu);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        TextView header = dialog.findViewById(R.id.header);
        header.setText("PDF Signature & Editor");

        EditText filename = dialog.findViewById(R.id.inputpdfname);
        filename.setHint("Enter Name");

        LinearLayout lnrPass = dialog.findViewById(R.id.passLayout);
        LinearLayout linSwitch = dialog.findViewById(R.id.linSwitch);
        LinearLayout linGroup = dialog.findViewById(R.id.linGroup);
        // The shared prompt layout also holds password, switch and group sections, which are
        // hidden for this screen.
        lnrPass.setVisibility(View.GONE);
        linSwitch.setVisibility(View.GONE);
        linGroup.setVisibility(View.GONE);

        MaterialCardView cardSave = dialog.findViewById(R.id.cardSave);
        MaterialCardView cardCancel = dialog.findViewById(R.id.cardCancel);
        cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                DigitalSignatureActivity.this.finish();
            }
        });

        cardSave.setOnClickListener(v -> {
            try {
                String strName = filename.getText().toString().trim();

                // The trimmed name must not be empty; on an empty name a toast is shown and the
                // dialog stays open.
                if (strName.length() == 0) {
                    toast("File name should not be empty");
                    return;
                }

                // .pdf is appended to the typed name, so Report becomes Report.pdf. Passing false
                // means this saves a new file rather than updating the opened one.
                pdsSaveAsPDF = new PDSSaveAsPDF(this, strName + ".pdf", false);
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }
    /**
     * Set by OpenPDFViewer after a successful open and returned by getDocument; it is null until
     * then.
     */
    private PDSPDFDocument mDocument = null;
    private PDSSaveAsPDF pdsSaveAsPDF = null;

    @Override
    protected void onDestroy() {
        // Only needed once a save has started, since pdsSaveAsPDF is assigned only by the save
        // paths.
        if (pdsSaveAsPDF != null)
            pdsSaveAsPDF.dismissDialog();
        super.onDestroy();
    }

    public boolean isFirstTap() {
        return mFirstTap;
    }

    public void setFirstTap(boolean mFirstTap) {
        this.mFirstTap = mFirstTap;
    }
    /**
     * Starts true and changes only through setFirstTap.
     */
    private boolean mFirstTap = true;

    /**
     * Cached after the first non-zero reading. If the viewer has not been laid out yet its height
     * is 0, so the next call measures again.
     */
    public int getVisibleWindowHeight() {
        if (mVisibleWindowHt == 0)
            mVisibleWindowHt = computeVisibleWindowHtForNonFullScreenMode();
        return mVisibleWindowHt;
    }
    private int mVisibleWindowHt = 0;

    /**
     * Uses the height of the document viewer view rather than the whole window.
     */
    private int computeVisibleWindowHtForNonFullScreenMode() {
        return binding.docviewer.getHeight();
    }

    /**
     * Returns null until a PDF has been opened successfully.
     */
    public PDSPDFDocument getDocument() {
        return mDocument;
    }

    /**
     * Only the base behaviour runs; this activity adds nothing of its own on a configuration
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
