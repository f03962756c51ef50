/*
 * Turns the document open in DocumentViewerActivity's control into a PDF by rendering each page or
 * slide to a bitmap and drawing it onto its own PdfDocument page. onCreate takes that view, closes
 * the screen unless it is a Word or Presentation, and asks for a file name. Confirming the name
 * sets fileName, and addDisposal then opens a progress dialog, starts a timer that animates the
 * bar, and renders on an io thread. On success it waits five seconds, goes through
 * MainActivity.BackPressedAd, and opens CompleteActivity with the output path and name. A native
 * ad is requested alongside and is shown in the progress dialog only if it has loaded when that
 * dialog opens.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.example.pdfconverter.pg.control.Presentation;
import com.example.pdfconverter.wp.control.Word;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.DocumentViewerActivity;
import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public class DocToPdfActivity extends AppCompatActivity {

    /**
     * Inflated once in onCreate and used as main_dialog's content; the timer, the ad code and the
     * success callback all write into it.
     */
    ProgressDialogLayoutBinding progressBinding;

    /**
     * Output folder; addDisposal joins it with fileName to form outputPDF.
     */
    private final String storageDir = FolderCreation.PATH_DOC_TO_PDF();
    /**
     * Document view taken from the viewer's control; the rendering path chosen in addDisposal
     * depends on whether it is a Word or a Presentation.
     */
    View view;
    /**
     * Simulated progress that the timer advances; it is not tied to how many pages have been
     * rendered.
     */
    int progressCount = 0;
    String outputPDF;
    Dialog main_dialog;
    CountDownTimer countDownTimer;
    /**
     * True when ads are off, the ad unit ID is empty or loading failed; setNativeLayout then hides
     * the ad slot.
     */
    boolean isFailed = false;
    String fileName, fPath = "";
    /**
     * Holds the conversion subscription so onDestroy can drop it.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    private NativeAd nativeAd;
    private Uri document = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_to_pdf);

        // Inflated before refreshAd runs, because the ad-free and failure paths hide
        // progressBinding.adLayout right away.
        progressBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.progress_dialog_layout, null, false);
        main_dialog = new Dialog(this, R.style.DialogTheme);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FolderCreation.CreateDirecory();
        // Ticks every 100 ms. The bar shows 0 through 98 over 99 ticks, about 9.9 seconds;
        // progressCount then stays at 99 and later ticks do nothing. The 980000 ms total only
        // keeps the timer alive, and 100/100 is set on success.
        countDownTimer = new CountDownTimer(980000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                runOnUiThread(() -> {
                    if (progressCount <= 98) {
                        progressBinding.numberProgressBar.setProgress(progressCount);
                        progressBinding.progress.setText(progressCount + "/100");
                        progressCount++;
                    }
                });
            }

            @Override
            public void onFinish() {

            }
        };
        refreshAd();

        // If the viewer instance or its control is gone, or getView throws, view stays null and
        // the check below closes this screen.
        try {
            DocumentViewerActivity doc = DocumentViewerActivity.getInstance();
            if (doc != null && doc.control != null) {
                view = doc.control.getView();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only Word and Presentation have a rendering method below, so any other view is rejected
        // before the name prompt opens.
        if (view == null || !(view instanceof Word || view instanceof Presentation)) {
            Toast.makeText(this, "Conversion failed: Unsupported document type", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        renameFile();
    }

    /**
     * The prompt cannot be cancelled, so Save or Cancel are the only ways out; Cancel also
     * finishes the activity. The shared layout's password, switch and group rows are hidden
     * because they do not apply here.
     */
    public void renameFile() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdf_name_prompt_menu);
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        TextView head = dialog.findViewById(R.id.header);
        head.setText("DOC To PDF");
        EditText fileTitleInput = dialog.findViewById(R.id.inputpdfname);
        fileTitleInput.setHint("Enter Name");
        LinearLayout linPassword = dialog.findViewById(R.id.passLayout);
        LinearLayout linSwitch = dialog.findViewById(R.id.linSwitch);
        LinearLayout linGroup = dialog.findViewById(R.id.linGroup);
        linPassword.setVisibility(View.GONE);
        linSwitch.setVisibility(View.GONE);
        linGroup.setVisibility(View.GONE);

        MaterialCardView btnYes = dialog.findViewById(R.id.cardSave);
        MaterialCardView btnNo = dialog.findViewById(R.id.cardCancel);
        btnNo.setOnClickListener(view1 -> {
            dialog.dismiss();
            finish();
        });

        btnYes.setOnClickListener(view1 -> {

            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/PdfToImage";
            String sFileName = fileTitleInput.getText().toString().trim();

            // Emptiness is judged on the trimmed text, and the file name below is built from the
            // same trimmed text.
            if (sFileName.isEmpty()) {
                fileTitleInput.setError("Please enter file name");
                fileTitleInput.requestFocus();
                return;
            }

            // A duplicate is detected by looking up the trimmed name plus ".pdf" under
            // Documents/PdfToImage.
            if (Constant.isFileExistsInRandomFolders(path, sFileName + ".pdf")) {
                fileTitleInput.setError("Enter Name is Exist");
                fileTitleInput.requestFocus();
                return;
            }

            // fileName keeps the extension; addDisposal needs it set first, since it builds
            // outputPDF from it.
            fileName = sFileName + ".pdf";
            // The conversion is set up before the timer starts, so the progress dialog is already
            // showing when the bar begins to move.
            addDisposal(); // Start the conversion process
            countDownTimer.start();
            dialog.dismiss();
        });

    }

    /**
     * Called once per conversion, from addDisposal. An ad that loads after this point is kept in
     * nativeAd but not shown, and if populating it throws, the slot is left as it was.
     */
    public void setNativeLayout() {

        runOnUiThread(() -> {
            if (isFailed) {
                progressBinding.adLayout.setVisibility(View.GONE);
                return;
            }

            if (nativeAd != null) {
                try {
                    NativeAdView adView;

                    LayoutInflater inflater = getLayoutInflater();
                    adView = (NativeAdView) inflater.inflate(R.layout.ad_admob_native_large, null);
                    AdConstant.populateLarge(nativeAd, adView);

                    progressBinding.adLayout.removeAllViews();
                    progressBinding.adLayout.addView(adView);
                } catch (Exception ignored) {
                }
            } else {
                progressBinding.adLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Skips loading when the user is ad-free. Otherwise whenReady defers the request until the ad
     * configuration is available, and the result lands in nativeAd or sets isFailed.
     */
    private void refreshAd() {
        try {
            if (AppPref.getIsAdFree()) {
                isFailed = true;
                progressBinding.adLayout.setVisibility(View.GONE);
                return;
            }

            isFailed = false;
            AdConfigManager.getInstance().whenReady(() -> {
                String adUnitId = AdConfigManager.getInstance().getNativeAdUnitId();
                if (TextUtils.isEmpty(adUnitId)) {
                    Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                    isFailed = true;
                    progressBinding.adLayout.setVisibility(View.GONE);
                    return;
                }

                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdRequest nativeAdRequest = new NativeAdRequest.Builder(adUnitId, Collections.singletonList(NativeAd.NativeAdType.NATIVE)).setVideoOptions(videoOptions).build();

                NativeAdLoader.load(nativeAdRequest, new NativeAdLoaderCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd ad) {
                        runOnUiThread(() -> {
                            // A later load replaces an earlier ad, and the earlier one is
                            // destroyed first so it is not leaked.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = ad;
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        runOnUiThread(() -> {
                            isFailed = true;
                            // Guarded because this failure callback can arrive at any time after
                            // the request.
                            if (progressBinding != null && progressBinding.adLayout != null) {
                                progressBinding.adLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing drops the subscription, so a result that arrives after the activity is gone
        // does not touch its views or start CompleteActivity.
        disposable.clear();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Renders pages 1 through getPageCount, one PDF page per bitmap. Each page is sized to its
     * bitmap, so a 1240×1754 bitmap gives a 1240×1754-point page. Returns the canonical path of
     * the written file, or null when writing fails.
     */
    private String WordMethod(Word word, Context context) {

        final String DESTINATION_FILENAME = outputPDF;
        int pageCount = word.getPageCount();
        PdfDocument array = new PdfDocument();
        for (int index = 0; index < pageCount; ) {
            // PageInfo page numbers and pageToImage both take the 1-based number, while the loop
            // counter is 0-based.
            int page = index + 1;
            try {
                Bitmap image = word.pageToImage(page);
                if (image != null) {
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(image.getWidth(), image.getHeight(), page).create();
                    PdfDocument.Page startPage = array.startPage(pageInfo);
                    Canvas canvas = startPage.getCanvas();
                    Paint paint = new Paint();
                    // The page is filled white first, so transparent areas of the bitmap come out
                    // white rather than blank.
                    paint.setColor(Color.parseColor("#ffffff"));
                    canvas.drawPaint(paint);
                    canvas.drawBitmap(image, 0.0f, 0.0f, null);
                    array.finishPage(startPage);
                    // Recycled right after the page is finished to free bitmap memory between
                    // pages.
                    image.recycle();
                }
                // The counter advances on success and on failure alike, so a page that throws or
                // renders null is skipped, not retried, and the PDF can have fewer pages than the
                // document.
                index = page;
            } catch (Exception e) {
                index = page;
            }
        }
        // If the stream cannot be opened, fos stays null, writeTo then fails, and one of the catch
        // branches below closes the document and leads to the null return.
        File file = new File(DESTINATION_FILENAME);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            array.writeTo(fos);
            String string = file.getCanonicalPath();
            array.close();
            if (fos != null) {
                fos.close();
            }

            // Hands the written file to Constant.refreshFiles before returning its path.
            Constant.refreshFiles(context, new File(string));
            return string;
        } catch (IOException ioException) {
            ioException.printStackTrace();
            try {
                array.close();
            } catch (Exception e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        } catch (Throwable throwable) {
            try {
                array.close();

            } catch (Exception e) {

            }
        }
        // Reached only through a catch branch; addDisposal reads null as a failed conversion.
        return null;
    }


    /**
     * Same steps as WordMethod, but counts and renders slides with getSlideCount and slideToImage;
     * the same skip-on-failure and null-return rules apply.
     */
    private String pptMethod(Presentation word, Context context) {
        final String DESTINATION_FILENAME = outputPDF;
        int pageCount = word.getSlideCount();
        PdfDocument array = new PdfDocument();
        for (int index = 0; index < pageCount; ) {
            int page = index + 1;
            try {
                Bitmap image = word.slideToImage(page);
                if (image != null) {
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(image.getWidth(), image.getHeight(), page).create();
                    PdfDocument.Page startPage = array.startPage(pageInfo);
                    Canvas canvas = startPage.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#ffffff"));
                    canvas.drawPaint(paint);
                    canvas.drawBitmap(image, 0.0f, 0.0f, null);
                    array.finishPage(startPage);
                    image.recycle();
                }
                index = page;
            } catch (Exception e) {
                index = page;
            }
        }
        File file = new File(DESTINATION_FILENAME);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            array.writeTo(fos);
            String string = file.getCanonicalPath();
            array.close();
            if (fos != null) {
                fos.close();
            }

            Constant.refreshFiles(context, new File(string));
            return string;
        } catch (IOException ioException) {
            ioException.printStackTrace();
            try {
                array.close();
            } catch (Exception e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        } catch (Throwable throwable) {
            try {
                array.close();

            } catch (Exception e) {

            }
        }
        return null;
    }


    private void addDisposal() {
        document = getIntent().getData();

        // Depends on fileName already set by the name prompt; for an input of report this gives
        // storageDir + "/report.pdf".
        outputPDF = this.storageDir + "/" + fileName;
        try {
            // The no-title feature has to be requested before setContentView, or the dialog will
            // not accept it.
            main_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            main_dialog.setCancelable(false);
            main_dialog.setCanceledOnTouchOutside(false);
            main_dialog.setContentView(progressBinding.getRoot());
            main_dialog.show();
            //this will make the dialog background transparent
            Objects.requireNonNull(main_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            main_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            // Runs once the dialog is showing, so whatever nativeAd holds at this moment decides
            // whether the ad slot shows.
            setNativeLayout();
            progressBinding.numberProgressBar.setProgress(0);
            progressBinding.numberProgressBar.setMax(100);
            progressBinding.progress.setText("0/100");

            // Closing stops the timer and finishes the screen; the background rendering is only
            // dropped when onDestroy clears the disposable.
            progressBinding.imgCLose.setOnClickListener(view1 -> {
                countDownTimer.cancel();
                main_dialog.dismiss();
                finish();
            });
        } catch (Exception e) {

        }


        // Rendering runs on the io scheduler so the UI thread stays free to animate the progress
        // dialog. The callable tells whether the PDF was written; a failure closes this screen.
        disposable.add(Observable.fromCallable(() -> {

            String written = null;
            if (view instanceof Word) {
                written = WordMethod((Word) view, this);
            } else if (view instanceof Presentation) {
                written = pptMethod((Presentation) view, DocToPdfActivity.this);
            }

            return written != null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // On failure the timer is stopped and the dialog dismissed before finishing, so
            // neither outlives the screen.
            if (!result) {
                Toast.makeText(this, "Conversion failed", Toast.LENGTH_SHORT).show();
                countDownTimer.cancel();
                main_dialog.dismiss();
                finish();
                return;
            }

            Constant.refreshFile(this, new File(outputPDF));
            // The FileProvider URI's path is rewritten by replacing its external_files segment
            // with the external storage root, giving a file-system path that is logged here and
            // passed on below.
            Uri uriPdf = FileProvider.getUriForFile(this, "com.ixlevex.convertpdftoimage.fileprovider", new File(outputPDF));
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Log.d("CONVERT_TAG", "onPostExecute: " + uriPdf.getPath().replace("external_files", rootPath));
            Log.d("CONVERT_TAG", "onPostExecute:---> " + Uri.fromFile(new File(uriPdf.getPath().replace("external_files", rootPath))));

            // The five-second delay comes before BackPressedAd, and CompleteActivity opens only
            // from BackScreen, the listener handed to it.
            new Handler().postDelayed(() -> MainActivity.BackPressedAd(DocToPdfActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    startActivity(new Intent(DocToPdfActivity.this, CompleteActivity.class)

                            .putExtra("path", Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.fromFile(new File(uriPdf.getPath().replace("external_files", rootPath))).toString() : outputPDF).putExtra("name", fileName.replace(".pdf", "")));
                    finish();
                    // The bar shows 100/100 after finish is called; this still works because
                    // finish does not tear down the views at once.
                    progressBinding.progress.setText("100/100");
                    progressBinding.numberProgressBar.setProgress(100);
                    countDownTimer.cancel();
                    main_dialog.dismiss();
                }
            }), 5000);
        }));


    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
