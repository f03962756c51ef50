/*
 * Removes the pages a user lists by number from a PDF, or in the other mode keeps only those
 * pages, and saves the result as a new, optionally password-protected PDF. The source path arrives
 * as the "path" extra. The document is loaded on a background thread, which also posts its page
 * count into size for the input checks. The Next button validates the comma-separated list, and
 * the save dialog collects a file name and password. ManipulatePagesAsyntask then shows a
 * full-screen progress dialog with a timed bar while an RxJava job on the io scheduler copies
 * pages and writes the file. On success, after a fixed delay and MainActivity.BackPressedAd's
 * callback, CompleteActivity opens with the output; a native ad loaded for the screen is reused
 * inside the progress dialog.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityDeletePdfPageBinding;
import com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.DialogUtils;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeletePdfPageActivity extends BaseActivityBinding {
    ActivityDeletePdfPageBinding binding;
    ProgressDialogLayoutBinding progressBinding;
    int numofPage;
    /**
     * Source document loaded by initVariable's background task; the copy job reads it and closes
     * it once the output is saved or the job is canceled.
     */
    PDDocument document;
    String filepath;
    DialogUtils dialogUtils;
    /**
     * Set by callAsync; creating the instance already starts the job, so nothing runs through this
     * reference.
     */
    ManipulatePagesAsyntask asyntask;
    /**
     * Full-screen progress dialog, created in setBinding and shown by each job.
     */
    Dialog main_dialog;

    /**
     * Page count of document as read at the start of the copy job.
     */
    int n;
    /**
     * Status written by the job ("Successful", "notfound" or "Nopages"); the subscriber falls back
     * to it when the returned value matches none of its first checks.
     */
    String string;
    /**
     * Page count posted to the main thread after loading; it stays 0 until then, so taps on Next
     * before the load ends hit the one-page check.
     */
    int size;
    FrameLayout frameLayout;
    /**
     * Set by the progress dialog's close button and polled by the copy loop once per page; cleared
     * again before each new run.
     */
    boolean isCanceled = false;
   /**
    * True selects delete mode (keep the unlisted pages, save under the delete-page folder); false
    * selects extract mode (keep only the listed pages, save under the extract-page folder).
    */
   boolean isDeletepage = true;

    /**
     * Inflates the screen, starts the banner and native ad loads, and prepares the progress
     * binding and dialog that ManipulatePagesAsyntask shows later.
     */
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_pdf_page);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        refreshAd();
        // Inflated without a parent so it can become the dialog's content view.
        progressBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.progress_dialog_layout,null, false);
        main_dialog = new Dialog(this, R.style.DialogTheme);
        // Requested once, before the dialog's first setContentView.
        main_dialog.requestWindowFeature(1);
    }

    @Override
    protected void initVariable() {


        ((TextView)findViewById(R.id.titleTxt)).setText("Delete Page");

        filepath = getIntent().getStringExtra("path");
        // A single-thread executor keeps the file parse off the main thread; shutdown right after
        // lets the one queued task finish and then frees the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            // Handler to post the result to the main thread
            Handler mainHandler = new Handler(Looper.getMainLooper());
            try{
                document = PDDocument.load(new File(filepath));

                // Encrypted files cannot be edited here, so the screen closes; this case and any
                // load failure show the same message.
                if (document.isEncrypted()) {
                    mainHandler.post(() -> {
                        Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                        finish();
                    });
                }
            }catch (IOException e){
                mainHandler.post(() -> {
                    Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                    finish();
                });
                e.printStackTrace();
            }

            // Posted after the load so size is written on the main thread, where the click handler
            // reads it; if loading failed, document is null and size stays 0.
            mainHandler.post(() -> {
                 if(document != null) size = document.getPages().getCount();
            });
        });
        executorService.shutdown();

        binding.txtPath.setText(filepath);


        binding.llPath.setOnClickListener(v -> {
            startActivity(new Intent(DeletePdfPageActivity.this, ActivityPdfViewer.class).putExtra("pathView",filepath).putExtra("isNotUri",true));
        });

        // Validation order: non-empty text, more than one page, each number in 1..size, then at
        // least one page left in delete mode; only then does the save dialog open.
        binding.nextBtn.setOnClickListener(v -> {

            try {
                if (binding.pageNoEdittext.getText().length() != 0) {
                    String trim = binding.pageNoEdittext.getText().toString();
                    // Does not return here: entries Integer.parseInt cannot read throw into the
                    // catch at the end, while readable ones such as "1, 2" pass the range checks
                    // and are then rejected by the second regex check.
                    if (!binding.pageNoEdittext.getText().toString().matches("^(?:[0-9]+,)*[0-9]+$")) {
                        binding.pageNoEdittext.setError("Enter valid string format");
                        binding.pageNoEdittext.requestFocus();
                    }

                    // Checked before parsing, so a one-page file, or one still loading with size
                    // 0, is refused for any input.
                    if (size <= 1) {
                        Toast.makeText(context, "File only contain one page", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String[] str_array = trim.split(",");
                    // A set, so repeats count once: "2,2,3" gives {2,3}, which matters for the
                    // leave-one-page check.
                    HashSet<Integer> chosenPages = new HashSet<>();
                    for (String number : str_array) {
                        int pageNumber = Integer.parseInt(number.trim());
                        if (pageNumber == 0) {
                            Toast.makeText(getApplicationContext(), "One or more page numbers are zero", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Page numbers are 1-based here; for a 5-page file 5 passes and 6 is
                        // refused.
                        if (pageNumber > size) {
                            Toast.makeText(getApplicationContext(), "One or more page numbers are greater than the maximum size", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        chosenPages.add(pageNumber);
                    }
                    // Deleting every page is refused: with size 5, both "1,2,3,4,5" and
                    // "5,4,3,2,1,1" give 5 distinct pages and stop here, while extract mode may
                    // select all pages.
                    if (isDeletepage && chosenPages.size() >= size) {
                        Toast.makeText(getApplicationContext(), "Leave at least one page in the file", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (binding.pageNoEdittext.getText().toString().matches("^(?:[0-9]+,)*[0-9]+$")) {

                        // Reset so a cancel from an earlier run cannot stop the new copy loop at
                        // its first page.
                        isCanceled = false;
                        // Makes sure the output folders exist before the save dialog's existence
                        // checks and the later save.
                        FolderCreation.CreateDirecory();

                        mainpulatepdf();



                    } else {
                        Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();


                }

            } catch (Exception e2) {
                // Parse failures and any other error end the click after logging, with no message
                // to the user.
                e2.printStackTrace();
            }

        });
    }

    @Override
    protected void setToolbar() {
        findViewById(R.id.backBtn).setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {

    }

    /**
     * Opens the save dialog; its callback refuses a name already used in the target folder and
     * otherwise starts the job. The two branches differ only in which folder they check.
     */
    private void mainpulatepdf() {

        dialogUtils = new DialogUtils(this, true, (fileName, password, isPasswordEnabled) -> {

            if(isDeletepage){

                // Above Android 10 the name is also checked through FolderCreation.isFolderExists
                // with the context; the plain File.exists check below runs on every version.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    boolean blnAvailable = FolderCreation.isFolderExists(context, FolderCreation.FOLDER_DELETE_PAGE, fileName);
                    if (blnAvailable) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The name gets a .pdf suffix, so "report" is checked as report.pdf in the
                // delete-page folder, the same path the job writes.
                File outputFile = new File(FolderCreation.PATH_DELETE_PAGE() + "/" + fileName + ".pdf");
                if (outputFile.exists()) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    return;
                }

                callAsync(fileName,password, isPasswordEnabled);

            }else{

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    boolean blnAvailable = FolderCreation.isFolderExists(context, FolderCreation.FOLDER_EXTRACT_PAGE, fileName);
                    if (blnAvailable) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                File outputFile = new File(FolderCreation.PATH_EXTRACT_PAGE() + "/" + fileName + ".pdf");
                if (outputFile.exists()) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    return;
                }

                callAsync(fileName,password, isPasswordEnabled);

            }

        });
        dialogUtils.onSaveDialog("Delete Page");
    }


    /**
     * Closes the save dialog's progress indicator, then constructs the job; construction itself
     * shows the progress dialog and subscribes the work, so nothing else needs calling.
     */
    private void callAsync(String fileName, String password, boolean isPasswordEnabled){
        dialogUtils.dismissProgressDialog();

        asyntask = new ManipulatePagesAsyntask(fileName,password, isPasswordEnabled);
    }

    /**
     * A holder whose constructor does all the work. It shares the activity's document, binding,
     * dialog and disposable with the RxJava job it subscribes.
     */
    public class ManipulatePagesAsyntask {

        File f1;
        /**
         * Progress counter advanced by the timer, independent of how many pages have been copied.
         */
        int  progressCount =0;
        String filename;
        String password;
        boolean isPasswordEnbled;
        /**
         * Zero-based index of the first selected page found above n, shown in the notfound toast.
         */
        int invalidpage;
        String[] PageNoList;
        CountDownTimer countDownTimer;
        int i;
        /**
         * Cleared when a selected index exceeds n; then no file is written and the job reports
         * notfound.
         */
        boolean checkedPAge = true;

        public ManipulatePagesAsyntask(String fileName, String password, boolean isPasswordEnabled) {

            this.filename = fileName;
            this.password = password;
            this.isPasswordEnbled = isPasswordEnabled;

            // The output path matches the one mainpulatepdf checked, so the existence check and
            // the save refer to the same file.
            if (isDeletepage)
                f1 = new File(FolderCreation.PATH_DELETE_PAGE() + "/" + filename + ".pdf");
            else
                f1 = new File(FolderCreation.PATH_EXTRACT_PAGE() + "/" + filename + ".pdf");

            try {

                // Dialog Settings
                main_dialog.setCancelable(false);
                main_dialog.setCanceledOnTouchOutside(false);
                // show comes before setContentView and the window calls; -1 for both sizes is
                // MATCH_PARENT, so the dialog fills the screen.
                main_dialog.show();
                main_dialog.setContentView(progressBinding.getRoot());
                main_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                main_dialog.getWindow().setLayout(-1, -1);
                main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                // Initialize ad layout
                frameLayout = main_dialog.findViewById(R.id.adLayout);
                // Shows only a native ad that refreshAd has already loaded; otherwise the frame is
                // hidden.
                setNativeLayout();
                // Set progress bar and text
                progressBinding.numberProgressBar.setProgress(0);
                progressBinding.numberProgressBar.setMax(100);
                progressBinding.progress.setText("0/100");

                // Handle close button
                progressBinding.imgCLose.setOnClickListener(v -> {
                    // Closing stops everything: the flag lets a still-running copy loop remove f1
                    // and return, disposing drops the pending result, and the activity finishes
                    // without showing a result.
                    main_dialog.dismiss();
                    DeletePdfPageActivity.this.isCanceled = true;
                    disposable.dispose(); // Cancel the RxJava operations
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    finish();
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs up to 980 s with a 50 ms tick, but the bar stops at 98/100 after 99 ticks,
            // about 5 s; the cancel calls on close, error and hand-off stop it sooner.
            countDownTimer = new CountDownTimer(980000, 50) {

                public void onTick(long millisUntilFinished) {

                    // Update progress at regular intervals
                    runOnUiThread(() -> {
                        // Counter values 0 to 98 are shown, and then the counter rests at 99, so
                        // the bar never reaches 100 on its own.
                        if (progressCount <= 98) {
                            progressBinding.numberProgressBar.setProgress(progressCount);
                            progressBinding.progress.setText(progressCount + "/100");
                            progressCount++;
                        }
                    });

                }

                public void onFinish() {

                }

            }.start();

            // The callable runs on the io scheduler and the result is handled on the main thread;
            // the subscription goes into disposable so the close button can drop it.
            disposable.add(Observable.fromCallable(() -> {

                        n = document.getPages().getCount();

                        List<Integer> selectedPages = new ArrayList<>();

                        // Re-reads the text rather than using the validated set, so repeats stay
                        // in the list; the contains checks below treat them as one.
                        PageNoList = binding.pageNoEdittext.getText().toString().split(",");
                        for (String pageNumberStr : PageNoList) {

                            // Converts to zero-based indices: "2,4" becomes [1,3].
                            selectedPages.add(Integer.parseInt(pageNumberStr) - 1);
                        }

                        for (int i = 0; i < selectedPages.size(); i++) {

                            if (selectedPages.get(i) > n) {

                                invalidpage = selectedPages.get(i);
                                checkedPAge = false;
                                break;
                            }
                        }
                        //Checking if there are enough pages to remove
                        if (n <= 1) {
                            string = "Nopages";
                        }

                        // Builds a new document from copies of the source pages; the source stays
                        // open until after the save because the copied dictionaries still point at
                        // its content streams.
                        if (checkedPAge) {
                            PDDocument pdDocument = new PDDocument();

                            for (int i = 0; i < n; i++) {

                                // Polled once per page, so a cancel takes effect between pages.
                                if (!isCanceled) {

                                    PDPage pdPage = document.getPage(i);
                                    COSDictionary cosObject = pdPage.getCOSObject();
                                    // Copies the page dictionary's entries so Annots can be
                                    // removed without touching the source page; the values are
                                    // shared, not deep-copied.
                                    COSDictionary cosDictionary = new COSDictionary(cosObject);
                                    // Dropping Annots leaves links, comments and form-field
                                    // widgets out of the output page.
                                    cosDictionary.removeItem(COSName.ANNOTS);
                                    pdPage = new PDPage(cosDictionary);

                                    // With n = 5 and input "2,4" (indices 1 and 3), delete mode
                                    // keeps indices 0, 2 and 4, and extract mode keeps 1 and 3.
                                    if(isDeletepage){

                                        if (!selectedPages.contains(i)) {
                                            pdDocument.addPage(pdPage);
                                        }

                                    } else {

                                        if (selectedPages.contains(i)) {
                                            pdDocument.addPage(pdPage);
                                        }

                                    }

                                } else {

                                    // On cancel the flag is reset and any existing output file is
                                    // removed; the job ends here and saves nothing.
                                    isCanceled = false;

                                    if (f1.exists()) {
                                        f1.delete();
                                    }

                                    document.close();
                                    pdDocument.close();
                                    return "Canceled";
                                }

                            }

                            // The output opens only with the password the save dialog asked for.
                            if (isPasswordEnbled) {
                                // The same string is both owner and user password, and the default
                                // AccessPermission grants every permission.
                                StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                                policy.setEncryptionKeyLength(128);
                                pdDocument.protect(policy);
                            }
                            // Saved before either document closes, because the output's pages
                            // still reference objects of the source.
                            pdDocument.save(f1.getPath());
                            pdDocument.close();
                            document.close();
                            string = "Successful";
                        } else {
                            string = "notfound";
                        }

                        return string;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {

                        // The returned value is checked first, then the shared string field; a
                        // "Successful" result passes every check and reaches the final else.
                        if (result == null) {
                            if (f1 != null && f1.exists()) {
                                f1.delete();
                            }
                            Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                        } else if (result.equals("Nopages")) {
                            Toast.makeText(getApplicationContext(), "PDF File must contain more than 1 pages.", Toast.LENGTH_SHORT).show();


                        } else if (result.equals("notfound")) {
                            Toast.makeText(getApplicationContext(), "PDF does not contain Page No. " + invalidpage, Toast.LENGTH_SHORT).show();

                        } else if (string == null) {
                            if (f1 != null && f1.exists()) {
                                f1.delete();
                            }
                            Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                        } else if (string.equals("notfound")) {
                            Toast.makeText(getApplicationContext(), "PDF does not contain Page No. " + invalidpage, Toast.LENGTH_SHORT).show();

                        } else if (string.equals("Nopages")) {
                            Toast.makeText(getApplicationContext(), "PDF does not have sufficient pages.", Toast.LENGTH_SHORT).show();


                        } else {

                            // The no-argument Handler binds to the current looper, which is the
                            // main thread here because of observeOn.
                            Handler handler1 = new Handler();
                            Intent intent = new Intent();

                            if (isCanceled) {
                                intent.putExtra("GeneratedPdf", false);
                            } else {
                                intent.putExtra("GeneratedPdf", true);
                            }

                            intent.putExtra("FilePath", f1.getPath());

                            // Asks the media scanner to index the new file.
                            refreshFile(context,f1);
                            if(isDeletepage) intent.putExtra(Constant.TOOL_CONSTANS,Constant.DELETE_PAGE);
                            else intent.putExtra(Constant.TOOL_CONSTANS,Constant.EXTRACT_PAGE);

                            // Waits 5000 ms, roughly the time the bar needs to reach 98, before
                            // handing off to MainActivity.BackPressedAd; the progress dialog stays
                            // up meanwhile.
                            handler1.postDelayed(() -> {

                                MainActivity.BackPressedAd(DeletePdfPageActivity.this, new adBackScreenListener() {
                                    @Override
                                    public void BackScreen() {

                                        Intent intent1 = new Intent(DeletePdfPageActivity.this, CompleteActivity.class)
                                                .putExtra("path", Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.fromFile(f1).toString() : f1.getAbsolutePath())
                                                .putExtra("name", f1.getName().replace(".pdf", ""))
                                                .putExtra("password", isPasswordEnbled);
                                        startActivity(intent1);
                                        finish();

                                        // Also finishes OpenPdfActivity through its static
                                        // reference when that is set.
                                        if(OpenPdfActivity.openPdfActivity != null) OpenPdfActivity.openPdfActivity.finish();

                                        main_dialog.cancel();
                                        countDownTimer.cancel();
                                    }
                                });
                            }, 5000); // Delay of 5 seconds

                        }

                        // Only success keeps the dialog and timer running until the delayed
                        // hand-off; every other outcome, including "Canceled", stops them now.
                        if (!"Successful".equals(result)) {
                            main_dialog.dismiss();
                            countDownTimer.cancel();
                        }
                        dialogUtils.dismissProgressDialog();
                    }, throwable -> {
                        // Any exception thrown in the callable lands here: the output file is
                        // deleted if present, and the dialog and timer stop.
                        throwable.printStackTrace();
                        if (f1 != null && f1.exists()) {
                            f1.delete();
                        }
                        Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                        main_dialog.dismiss();
                        countDownTimer.cancel();
                        dialogUtils.dismissProgressDialog();
                    }));


        }
    }



    public static void refreshFile(Context context, File paramFile) {
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(paramFile);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            return;
        } catch (Exception exception) {
            return;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setOnClicks() {

    }

    private NativeAd nativeAd;
    boolean isFailed = false;

    /**
     * Fills the progress dialog's ad frame from the already loaded nativeAd using the large
     * layout, or hides the frame when no ad is held or isFailed is set; it never starts a load.
     */
    public void setNativeLayout() {

        runOnUiThread(() -> {
            if (isFailed) {
                frameLayout.setVisibility(View.GONE);

            } else if (nativeAd != null) {

                // The same NativeAd may also be on screen in refreshAd's medium layout;
                // removeAllViews keeps a single view in the frame.
                try {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_large, null);
                    AdConstant.populateLarge(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);

                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else {
                if (frameLayout != null) {

                    frameLayout.setVisibility(View.GONE);


                }
            }

        });

    }

    /**
     * Loads one native ad for the screen's adLayout once the ad configuration is ready; for
     * ad-free users or an empty unit id the layout is hidden instead.
     */
    public void refreshAd() {
        try {
          
            if (AppPref.getIsAdFree()) {
                binding.adLayout.setVisibility(View.GONE);
                return;
            }

            AdConfigManager.getInstance().whenReady(() -> {
                String nativeAdUnit = AdConfigManager.getInstance().getNativeAdUnitId();
                
                if (TextUtils.isEmpty(nativeAdUnit)) {
                    Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                    runOnUiThread(() -> binding.adLayout.setVisibility(View.GONE));
                    return;
                }

                // Video starts muted, and the request asks for the NATIVE format only.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdRequest adRequest = new NativeAdRequest.Builder(nativeAdUnit,
                        Collections.singletonList(NativeAd.NativeAdType.NATIVE)).setVideoOptions(videoOptions).build();
                NativeAdLoader.load(adRequest, new NativeAdLoaderCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        runOnUiThread(() -> {
                            // An ad that arrives after the activity is destroyed is released at
                            // once and not shown.
                            if (isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            // The previous ad is destroyed before the field is replaced, so at
                            // most one ad is held, and onDestroy releases that one.
                            if (DeletePdfPageActivity.this.nativeAd != null) {
                                DeletePdfPageActivity.this.nativeAd.destroy();
                            }
                            DeletePdfPageActivity.this.nativeAd = nativeAd;
                            if (DeletePdfPageActivity.this.nativeAd != null) {
                                try {
                                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                    AdConstant.populateMedium(DeletePdfPageActivity.this.nativeAd, adView);
                                    binding.adLayout.removeAllViews();
                                    binding.adLayout.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed load hides both the screen's ad layout and, if the progress
                        // dialog has opened, its ad frame.
                        runOnUiThread(() -> {
                            if (frameLayout != null) {
                                frameLayout.setVisibility(View.GONE);
                            }
                            binding.adLayout.setVisibility(View.GONE);
                        });
                    }
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the held ad and clears the field so it is not destroyed a second time.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
