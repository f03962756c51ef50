/*
 * Splits one PDF, received as a file path in the "path" extra, into two new PDFs: one with the
 * pages the user picks and one with every other page. initVariable loads the source on a
 * background thread to learn its page count, then wires the mode popup and the Next button, which
 * checks the input against that count before splitPdf opens a save dialog asking for two names and
 * an optional password. The inner SplitPDF class shows a full-screen progress dialog with a
 * timer-driven bar and copies pages on an RxJava io thread. Back on the main thread it either
 * reports a failure or runs a media scan and a back-press ad before opening CompleteActivity. The
 * isCanceled flag, f1/f2 and the shared progress dialog link the cancel paths to the running job,
 * and native ads fill both the screen and that dialog.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivitySplitPdfBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomSplitPopupBinding;
import com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.convertpdftoimage.helpers.ProgressListener;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Of the overridden hooks, setBinding, setToolbar and initVariable carry the work; setOnClicks,
 * initMethods, setAdapter and onClick are empty.
 */
public class SplitPdfActivity extends BaseActivityBinding{

    /**
     * Binding for the screen layout. showCustomPopup declares a local popup binding with the same
     * name, so inside it the screen's binding is reached as SplitPdfActivity.this.binding.
     */
    ActivitySplitPdfBinding binding;

    /**
     * Split mode: true means a comma list of page numbers, false means one "start-end" range. It
     * picks the regex used in both validation passes and decides how SplitPDF parses the input;
     * initVariable starts it in range mode.
     */
    boolean split_type = true;
    /**
     * Loaded on the background executor to read the page count, then closed and reloaded on each
     * Next tap. SplitPDF loads its own local copy from filepath and does not use this one.
     */
    PDDocument document;
    /**
     * Set on the main thread by the close button and by the DialogUtils cancel callbacks. The
     * split worker polls it before each page and resets it when it stops.
     */
    boolean isCanceled = false;
    int numofPage = 0;
   String pdfFileModel;

   DialogUtils dialogUtils;
   TextView txtPath;
   TextView hint_tv;
   TextView btnNext;
   EditText page_no_edittext;
   CardView cardpage;

    /**
     * Output file for the selected pages, while f2 receives every other page. Both are set when
     * SplitPDF is built and are deleted on cancel or failure.
     */
    File f1;
    File f2;
   String filepath;
   ImageView icon;
    ProgressDialogLayoutBinding progressBinding;
    Dialog main_dialog;
    /**
     * Page count of the source, written on the main thread once the background load posts it. It
     * stays 0 until then, so a Next tap before that reports a one-page file.
     */
    int size;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_split_pdf);
        setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);

        // The progress layout and its dialog are built once here and reused by every SplitPDF run,
        // which attaches progressBinding's root with setContentView each time.
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.progress_dialog_layout, null, false);
        main_dialog = new Dialog(this, R.style.DialogTheme);
        // Requested once, before the dialog's first setContentView.
        main_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Constant.ifCount counts successful splits. It is reset here when the screen starts and
        // again when the completion ad callback fires.
        Constant.ifCount =0;

        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initVariable() {

        icon = findViewById(R.id.icon);
        txtPath = findViewById(R.id.txtPath);
        cardpage = findViewById(R.id.cardpage);
        page_no_edittext = findViewById(R.id.page_no_edittext);
        hint_tv = findViewById(R.id.hint_tv);
        btnNext = findViewById(R.id.btnNext);

        // The source arrives as a plain file path. It is shown in txtPath, kept as filepath and
        // reused for every load.
        pdfFileModel = getIntent().getStringExtra("path");

        txtPath.setText(pdfFileModel);
        filepath = pdfFileModel;
        binding.toolbarSplit.titleTxt.setText("Split PDF");


        // The first load runs off the main thread. The single-thread executor takes this one task,
        // and shutdown lets that task finish while refusing new ones.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                document = PDDocument.load(new File(filepath));
                // An encrypted source is not split. The message and finish are posted to the main
                // looper, because this code is running on the executor thread.
                if (document.isEncrypted()) {
                    // Show toast on the main thread
                    handler.post(() -> {
                        Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                        finish();
                    });
                }

            } catch (IOException e) {
                // Any load failure is reported with the same message as an encrypted file and
                // closes the screen.
                handler.post(() -> {
                    Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                    finish();
                });
                e.printStackTrace();
            }


            // The page count is written on the main thread, where the Next handler reads it. It is
            // skipped when loading failed and document stayed null.
            handler.post(() -> {
                if(document!=null){
                     size = document.getPages().getCount();

                }
            });
        });
        executorService.shutdown();

        // Range mode is the starting mode, matching the hint and label set next.
        split_type = false;
        hint_tv.setText("*Insert range(e.g 4-12).Each file will start from these range");
        binding.txtType.setText("Specific Range");

        // The mode chooser pops up anchored to btnQuality.
        binding.linGroup.setOnClickListener(view -> {
            // Show the custom popup
            showCustomPopup(binding.btnQuality);
        });

        refreshAd();


        // The viewer gets the same raw path under "pathView", together with "isNotUri" set to
        // true.
        binding.pdfViewLayout.setOnClickListener(view -> {
            startActivity(new Intent(SplitPdfActivity.this, ActivityPdfViewer.class)
                    .putExtra("pathView", pdfFileModel)
                    .putExtra("isNotUri", true)
            );
        });

        // First validation pass against size. Only input that passes it reaches splitPdf, which
        // checks the format again after the save dialog.
        btnNext.setOnClickListener(view -> {

            try {

                if (page_no_edittext.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();
                } else {
                    // The earlier instance is closed before loading again, so each tap holds one
                    // open document. A load that throws lands in the final catch and is reported
                    // as a password-protected file.
                    if (document != null) {
                        document.close();
                    }
                    document = PDDocument.load(new File(pdfFileModel));

                    if (document.isEncrypted()) {
                        Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                    } else {

                        String regex;
                        // List mode accepts digits joined by single commas with no spaces, e.g.
                        // "4,8,12". Range mode accepts exactly two digit runs joined by one
                        // hyphen, e.g. "4-12". Signs, spaces and empty parts fail both patterns.
                        if (split_type) {
                            regex = "^(?:[0-9]+,)*[0-9]+$";
                        } else {
                            regex = "^[0-9]+-[0-9]+$";
                        }


                        // A source with zero or one page cannot leave a page for each output. Note
                        // that size is also 0 while the first load is still pending.
                        if (size <= 1) {
                            Toast.makeText(context, "File only contain one page", Toast.LENGTH_SHORT).show();
                        } else {
                            String input = page_no_edittext.getText().toString();

                            // Input that fails the regex skips these checks and is rejected by the
                            // format test below.
                            if (input.matches(regex)) {
                                if (split_type) {
                                    String[] pageNumbers = input.split(",");
                                    // A set, so repeated numbers count once: "2,2,3" gives two
                                    // chosen pages.
                                    HashSet<Integer> chosenPages = new HashSet<>();
                                    for (String pageNumber : pageNumbers) {
                                        int num;
                                        try {
                                            // The regex admits only digits, so parsing fails only
                                            // on int overflow, e.g. "99999999999". The return
                                            // leaves the click handler without splitting.
                                            num = Integer.parseInt(pageNumber.trim());
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "Invalid page number format", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        if (num == 0) {
                                            Toast.makeText(getApplicationContext(), "One or more page numbers are zero", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else if (num > size) {
                                            Toast.makeText(getApplicationContext(), "One or more page numbers are greater than the maximum size", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        chosenPages.add(num);
                                    }
                                    // At least one page must remain for the second file. With size
                                    // 5, "1,2,3,4,5" picks all five and is refused, while
                                    // "1,2,3,4" leaves page 5 and passes.
                                    if (chosenPages.size() >= size) {
                                        Toast.makeText(getApplicationContext(), "Leave at least one page for the second file", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    // The range regex guarantees exactly two digit parts here.
                                    String[] range = input.split("-");
                                    if (range.length != 2) {
                                        Toast.makeText(getApplicationContext(), "Invalid range format", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    int start;
                                    int end;
                                    try {
                                        start = Integer.parseInt(range[0].trim());
                                        end = Integer.parseInt(range[1].trim());
                                    } catch (NumberFormatException e) {
                                        Toast.makeText(getApplicationContext(), "Invalid range format", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // Checked in order: zero, beyond size, reversed, whole
                                    // document. With size 10, the inputs "0-3", "3-11", "7-4" and
                                    // "1-10" are refused in that order, while "3-10" passes.
                                    if (start == 0 || end == 0) {
                                        Toast.makeText(getApplicationContext(), "One or more page numbers are zero", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else if (start > size || end > size) {
                                        Toast.makeText(getApplicationContext(), "One or more page numbers in the range are greater than the maximum size", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else if (start > end) {
                                        Toast.makeText(getApplicationContext(), "Invalid range: start page is greater than end page", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else if (start == 1 && end == size) {
                                        Toast.makeText(getApplicationContext(), "Leave at least one page for the second file", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }


                            // This second regex test is the one that rejects badly formatted
                            // input. The split folder is created before the save dialog opens.
                            if (page_no_edittext.getText().toString().matches(regex)) {
                                FolderCreation.CreateDirecory();
                                isCanceled = false;
                                splitPdf();
                            } else {
                                Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            }catch (Exception e) {
                // Any exception in the handler, including a failed reload, is shown as the
                // password message.
                Toast.makeText(context, "File is password protected !", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });

    }




    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void setToolbar() {
        // The toolbar back button goes through the dispatcher, so it acts like a system back
        // press, including any registered callbacks.
        binding.toolbarSplit.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }


    /**
     * Opens the save dialog, whose callback supplies two names, a password and whether it is
     * enabled. The callback refuses name clashes, revalidates the input and starts a SplitPDF. It
     * then replaces dialogUtils with a progress-listener instance whose callbacks stop that job.
     */
    private void splitPdf() {
        dialogUtils = new DialogUtils(this, (name, name1, password, passwordEnabled) -> {


            // On API levels above Q (30 and up), both names are also checked with
            // FolderCreation.isFolderExists. On every level the plain files in PATH_SPLIT are then
            // checked, and either clash returns before any work starts.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                if (FolderCreation.isFolderExists(context, FolderCreation.FOLDER_SPLIT, name) || FolderCreation.isFolderExists(context, FolderCreation.FOLDER_SPLIT, name1)) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();

                    return;
                }
            }
            if (new File(FolderCreation.PATH_SPLIT() + "/" + name + ".pdf").exists() || new File(FolderCreation.PATH_SPLIT() + "/" + name1 + ".pdf").exists()) {
                Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();

                return;
            }





            // Dismisses through the save-dialog instance before the job starts.
            dialogUtils.dismissProgressDialog();
            try {


                // Repeats only the empty and format checks; the page-count checks rely on the
                // earlier pass in the Next handler.
                if (txtPath.getText().length() == 0 || TextUtils.isEmpty(filepath)) {
                    Toast.makeText(getApplicationContext(), "Please Select Files", Toast.LENGTH_SHORT).show();
                } else if (page_no_edittext.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Enter Page Numbers", Toast.LENGTH_SHORT).show();
                } else {

                    String regex;
                    if (split_type) {
                        regex = "^(?:[0-9]+,)*[0-9]+$";
                    } else {
                        regex = "^[0-9]+-[0-9]+$";
                    }

                    if (!page_no_edittext.getText().toString().matches(regex)) {
                        Log.d("split", page_no_edittext.getText().toString().matches(regex) + " " + page_no_edittext.getText());
                        Toast.makeText(getApplicationContext(), "Enter valid string format", Toast.LENGTH_SHORT).show();
                    } else {
                        isCanceled = false;

                        if (!split_type) {
                            String[] array = page_no_edittext.getText().toString().split("-");
                            if (array.length > 1) {
                                // The dialog's second name becomes filename and its first becomes
                                // filename2, so name1 labels f1 (the chosen pages) and name labels
                                // f2 (the rest). Building SplitPDF starts the job at once.
                                splitPDF = new SplitPDF(name1, name, password, passwordEnabled);
                            } else {
                                page_no_edittext.setError("Enter valid range");
                            }
                        } else {
                            splitPDF = new SplitPDF(name1, name, password, passwordEnabled);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Assigned only after SplitPDF has subscribed. The job's result is delivered
                // through the main looper after this callback returns, so the
                // dismissProgressDialog calls in the result handlers reach this instance.
                dialogUtils = new DialogUtils(SplitPdfActivity.this, new ProgressListener() {
                    @Override
                    public void onProgrssListener() {
                        // Stops the job and deletes any output already written; the worker also
                        // sees isCanceled before its next page.
                        isCanceled = true;
                        if (f1 != null && f1.exists()) {
                            f1.delete();
                        }
                        if (f2 != null && f2.exists()) {
                            f2.delete();
                        }
                        if (splitPDF != null) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onProgressCancled() {
                        // Stops the job without deleting files here. The worker deletes them
                        // itself if it reaches its cancel branch.
                        isCanceled = true;
                        if (splitPDF != null) {
                            disposable.dispose();
                        }
                    }
                }, numofPage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Shows the dialog; nothing further happens until its callback runs.
        dialogUtils.onSaveDialogSplit();
    }

    /**
     * Latest job started by splitPdf. It is null until the first start, and the cancel callbacks
     * check that before disposing.
     */
    SplitPDF splitPDF;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Releases the held native ad with the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * When true, setNativeLayout hides the dialog's ad area.
     */
    boolean isFailed = false;
    /**
     * The one loaded native ad. refreshAd shows it on the screen and the progress dialog reuses
     * it. A replaced ad is destroyed first, and the last one is destroyed in onDestroy.
     */
    private NativeAd nativeAd;

    /**
     * Fills the progress dialog's ad area with the ad refreshAd already loaded, using the large
     * layout instead of the medium one. No new request is made, and the area is hidden when there
     * is no ad.
     */
    public void setNativeLayout(){
        runOnUiThread(() -> {
            if (isFailed) {
                progressBinding.adLayout.setVisibility(View.GONE);
            } else {

                if (nativeAd != null) {
                    try {
                        NativeAdView nativeAdLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_large, null);

                        AdConstant.populateLarge(nativeAd, nativeAdLayout);
                        // Clearing first keeps a single ad view when the dialog is reused for a
                        // later split.
                        progressBinding.adLayout.removeAllViews();
                        progressBinding.adLayout.addView(nativeAdLayout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    progressBinding.adLayout.setVisibility(View.GONE);
                }

            }
        });
    }

    public void refreshAd() {
        try {
            // Ad-free users get no request at all.
            if (AppPref.getIsAdFree()) {
                binding.adLayout.setVisibility(View.GONE);
                return;
            }

            // The request is built inside the whenReady callback, which reads the unit id from
            // AdConfigManager. An empty id hides the area instead of loading.
            AdConfigManager.getInstance().whenReady(() -> {
                String nativeAdUnitId = AdConfigManager.getInstance().getNativeAdUnitId();
                if (TextUtils.isEmpty(nativeAdUnitId)) {
                    Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                    binding.adLayout.setVisibility(View.GONE);
                    return;
                }

                // Video in the ad starts muted, and only the NATIVE format is requested.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdRequest nativeAdRequest = new NativeAdRequest.Builder(nativeAdUnitId, Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                        .setVideoOptions(videoOptions)
                        .build();

                NativeAdLoader.load(nativeAdRequest, new NativeAdLoaderCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        SplitPdfActivity.this.runOnUiThread(() -> {
                            // Discard the ad when the screen is already gone
                            if (SplitPdfActivity.this.isFinishing() || SplitPdfActivity.this.isDestroyed()) {
                                ad.destroy();
                                return;
                            }

                            // Destroying the old ad before storing the new one means at most one
                            // ad is held.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                                nativeAd = null;
                            }
                            nativeAd = ad;

                            if (nativeAd != null) {
                                try {
                                    NativeAdView nativeAdLayout = (NativeAdView) SplitPdfActivity.this.getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);

                                    AdConstant.populateMedium(nativeAd, nativeAdLayout);
                                    binding.adLayout.removeAllViews();
                                    binding.adLayout.addView(nativeAdLayout);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        SplitPdfActivity.this.runOnUiThread(() -> {
                            Log.e("NativeAd", "Native ad failed: " + loadAdError.getMessage());
                            // Failure hides the screen's ad area, on the UI thread.
                            binding.adLayout.setVisibility(View.GONE);
                        });
                    }
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One split run. The constructor shows the progress dialog, starts the timer, parses the input
     * and subscribes the background job, and the result handler on the main thread completes the
     * run. The fields are shared between the worker and that handler.
     */
    public class SplitPDF {
        int invalidpage;
        String[] PageNoList;
        int pageCount;
        ArrayList<Integer> selectpages;
        boolean checkedPAge = true;
        int progressCount = 0;
        String filename2;
        String filename;
        boolean finished;
        String password;
        CountDownTimer countDownTimer;
        String resultStatus;
        boolean isPasswordEnbled;
        int index;

        public SplitPDF(String filename, String filename2, String password, boolean isPasswordEnbled) {
            Log.d("SHIVA_TAG", "SplitPDF: -=-=-=-");
            Log.d("SHIVA_TAG", "SplitPDF:2 -=-=-=-");

            this.filename = filename;
            this.password = password;
            this.filename2 = filename2;
            this.isPasswordEnbled = isPasswordEnbled;

            // Output paths are fixed before the job starts, so the cancel callbacks can delete
            // them even if the worker has not written anything yet.
            f1 = new File(FolderCreation.PATH_SPLIT() + "/" + filename + ".pdf");
            f2 = new File(FolderCreation.PATH_SPLIT() + "/" + filename2 + ".pdf");


            try {
                main_dialog.setCancelable(false);
                main_dialog.setCanceledOnTouchOutside(false);

                // The dialog is shown before its content is set, then stretched full screen (-1 is
                // MATCH_PARENT) over a transparent background.
                if (!main_dialog.isShowing()) {
                    main_dialog.show();
                }
                main_dialog.setContentView(progressBinding.getRoot());
                main_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                main_dialog.getWindow().setLayout(-1, -1);

                setNativeLayout();


                progressBinding.numberProgressBar.setProgress(0);
                progressBinding.numberProgressBar.setMax(100);
                progressBinding.progress.setText("0/100");


                // Close ends the run and leaves the screen: it stops the timer and the job and
                // finishes the activity. This handler deletes no files itself.
                progressBinding.imgCLose.setOnClickListener(view -> {
                    main_dialog.dismiss();

                    isCanceled = true;
                    disposable.dispose();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    finish();


                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The bar follows time, not pages. Each 50 ms tick shows progressCount and then raises
            // it, stopping once 98 is shown, about 99 ticks or 4.95 s in. The 980000 ms span just
            // keeps the ticks coming.
            countDownTimer = new CountDownTimer(980000, 50) {
                public void onTick(long j) {
                    SplitPdfActivity.this.runOnUiThread(() -> {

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

            countDownTimer.start();


            if (split_type) {
                Log.i("TAG", "onPreExecute: " + PageNoList);
                // List input "4,8" gives ["4","8"] and range input "4-6" gives ["4","6"]; the
                // parts are parsed on the worker.
                PageNoList = page_no_edittext.getText().toString().split(",");
            } else {
                Log.i("TAG", "onPreExecute: 1" + PageNoList);
                PageNoList = page_no_edittext.getText().toString().split("-");
            }


            // The worker runs on Schedulers.io and returns a status string. Its subscription is
            // added to disposable so the cancel paths can dispose it.
            disposable.add(Observable.fromCallable(() -> {
                // Opens its own copy of the source, separate from the activity's document field.
                PDDocument document = PDDocument.load(new File(filepath));

                pageCount = document.getPages().getCount();

                selectpages = new ArrayList<Integer>();


                if (pageCount <= 1) {
                    resultStatus = "Nopages";

                }

                Log.i("TAG", "doInBackground: " + PageNoList);
                // Page numbers become zero-based indices: "4,8" gives [3,7] and "4-6" gives
                // [3,4,5].
                if (split_type) {
                    for (String str : PageNoList) {
                        selectpages.add(Integer.parseInt(str) - 1);
                    }
                } else {
                    for (int i = Integer.parseInt(PageNoList[0]); i <= Integer.parseInt(PageNoList[1]); i++) {
                        selectpages.add(i - 1);
                    }
                }


                // An index above pageCount clears checkedPAge and is recorded in invalidpage. The
                // run then writes nothing and ends as "notfound".
                for (int i = 0; i < selectpages.size(); i++) {
                    if (selectpages.get(i) > pageCount) {
                        invalidpage = selectpages.get(i);
                        checkedPAge = false;
                    }
                }
                if (checkedPAge) {
                    f1 = new File(FolderCreation.PATH_SPLIT() + "/" + filename + ".pdf");
                    f2 = new File(FolderCreation.PATH_SPLIT() + "/" + filename2 + ".pdf");

                    PDDocument file = new PDDocument();
                    PDDocument file2 = new PDDocument();
                    try {

                    // Each page dictionary is copied shallowly and its /Annots entry is dropped
                    // from the copy, so annotations are not carried and the source page is
                    // untouched. The copy goes to file when its index is selected, else to file2.
                    // With 5 pages and "2,4", file gets pages 2 and 4, and file2 gets 1, 3 and 5.
                    for (index = 0; index < pageCount; index++) {
                        if (!SplitPdfActivity.this.isCanceled) {


                            COSDictionary cosDictionary = document.getPage(index).getCOSObject();
                            COSDictionary cosDictionary1 = new COSDictionary(cosDictionary);
                            cosDictionary1.removeItem(COSName.ANNOTS);
                            PDPage pdPage = new PDPage(cosDictionary1);
                            if (selectpages.contains(index)) {
                                file.addPage(pdPage);
                            } else {
                                file2.addPage(pdPage);
                            }
                        } else {
                            // The flag is reset here so that the next run does not start out
                            // cancelled; the job ends here and saves nothing.
                            isCanceled = false;
                            // Deletes whatever exists at both output paths, closes the source and
                            // returns "Canceled". The finally block still closes both new
                            // documents.
                            if (f1.exists()) {
                                f1.delete();
                            }
                            if (f2.exists()) {
                                f2.delete();
                            }
                            document.close();
                            return "Canceled";
                        }
                    }
                    // Both outputs open only with the password the save dialog asked for.
                    if (isPasswordEnbled) {
                        // One policy with the same owner and user password, a 128-bit key and
                        // default AccessPermission is applied to both outputs.
                        StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                        policy.setEncryptionKeyLength(128);
                        file.protect(policy);
                        file2.protect(policy);
                    }
                    // file2 is saved before file. The source is closed only after both saves
                    // succeed, while the finally block closes the outputs either way.
                    file2.save(f2.getPath());
                    file.save(f1.getPath());
                    document.close();
                    } finally {
                        file.close();
                        file2.close();
                    }

                    resultStatus = "Successful";
                    // Counts this success for the completion ad flow.
                    Constant.ifCount++;

                } else {
                    resultStatus = "notfound";

                }

                finished = true;

                return resultStatus;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                // Each failure status deletes any output files and shows its own message.
                if (s == null) {
                    if (f1 != null && f1.exists()) {
                        f1.delete();
                    }
                    if (f2 != null && f2.exists()) {
                        f2.delete();
                    }
                    Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                } else if (s.equals("Nopages")) {
                    if (f1 != null && f1.exists()) {
                        f1.delete();
                    }
                    if (f2 != null && f2.exists()) {
                        f2.delete();
                    }
                    Toast.makeText(getApplicationContext(), "PDF File must contain more than 1 pages.", Toast.LENGTH_SHORT).show();
                } else if (s.equals("notfound")) {
                    if (f1 != null && f1.exists()) {
                        f1.delete();
                    }
                    if (f2 != null && f2.exists()) {
                        f2.delete();
                    }
                    Toast.makeText(getApplicationContext(), "PDF does not contain Page No. " + invalidpage, Toast.LENGTH_SHORT).show();
                } else {

                    // Any other status takes the completion path. f1 is scanned at once and f2
                    // after 1 s. After 5.5 s the back-press ad runs, and its BackScreen callback
                    // opens CompleteActivity.
                    refreshFile(context, f1);

                    new Handler().postDelayed(() -> {refreshFile(context, f2);}, 1000);

                    new Handler().postDelayed(() -> {

                        Log.d("SHIVA_TAG", "BackScreen: " + Constant.ifCount);


                        MainActivity.BackPressedAd(SplitPdfActivity.this, new adBackScreenListener() {
                            @Override
                            public void BackScreen() {

                                Constant.ifCount = 0;
                                Log.d("SHIVA_TAG", "BackScreen:-=-=-=> " + Constant.ifCount);


                                // CompleteActivity gets a file Uri string on API levels above Q
                                // and a plain path below, plus the names with ".pdf" removed, e.g.
                                // "part1.pdf" gives "part1".
                                startActivity(new Intent(SplitPdfActivity.this, CompleteActivity.class).putExtra("positionFromSplit", 5).putExtra("fromSplit", true).putExtra("path", (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.fromFile(f1).toString() : f1.getAbsolutePath())).putExtra("name", f1.getName().replace(".pdf", "")).putExtra("path2", (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.fromFile(f2).toString() : f2.getAbsolutePath())).putExtra("name2", f2.getName().replace(".pdf", "")));
                                finish();

                                // Also closes OpenPdfActivity through its static reference when
                                // one is set.
                                if (OpenPdfActivity.openPdfActivity != null) {
                                    OpenPdfActivity.openPdfActivity.finish();
                                }

                                // On success the dialog and timer stay active until here, so the
                                // dialog covers the ad delay. The 5.5 s delay outlasts the roughly
                                // 4.95 s the bar needs to reach 98.
                                main_dialog.dismiss();
                                countDownTimer.cancel();

                            }
                        });
                    }, 5500);
                }


                // Failure statuses close the dialog and stop the timer at once, with no ad.
                if (!"Successful".equals(s)) {
                    main_dialog.dismiss();
                    countDownTimer.cancel();
                }
                // Reaches the progress-listener DialogUtils assigned in splitPdf.
                dialogUtils.dismissProgressDialog();
            }, throwable -> {
                // A thrown error in the worker removes partial outputs, reports a generic failure
                // and closes the dialog.
                throwable.printStackTrace();
                if (f1 != null && f1.exists()) {
                    f1.delete();
                }
                if (f2 != null && f2.exists()) {
                    f2.delete();
                }
                Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                main_dialog.dismiss();
                countDownTimer.cancel();
                dialogUtils.dismissProgressDialog();
            }));


        }

        /**
         * Asks the media scanner to index one file by broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE
         * with its file Uri. Any exception is swallowed, so a failed scan never stops the
         * completion flow.
         */
        public static void refreshFile(Context context, File file) {
            try {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            } catch (Exception unused) {
            }
        }
    }


    /**
     * Shows the mode chooser over the anchor. Each option sets split_type, updates the hint and
     * mode label, and closes the popup.
     */
    private void showCustomPopup(View anchorView) {

        CustomSplitPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_split_popup, null, false);
        View popupView = binding.getRoot();


        // 400 pixels wide, height wrapping its content, created focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        // List mode: the hint switches to comma-separated page numbers.
        binding.rb1.setOnClickListener(view -> {
            split_type = true;
            hint_tv.setText("*Insert commas for multiple numbers(e.g 4,8,12).Each file will start from these page numbers");
            SplitPdfActivity.this.binding.txtType.setText("Specific Page");
            popupWindow.dismiss();
        });

        // Range mode, with the same hint and label that initVariable sets at start.
        binding.rb2.setOnClickListener(view -> {
            split_type = false;
            hint_tv.setText("*Insert range(e.g 4-12).Each file will start from these range");
            SplitPdfActivity.this.binding.txtType.setText("Specific Range");
            popupWindow.dismiss();

        });

        popupWindow.setElevation(10); // Optional shadow effect

        // Set the animation style for the popup
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // Anchor the popup under the button and adjust its position
        int x = 0; // No horizontal offset
        int y = -anchorView.getHeight(); // Lift the popup by the button's height

        popupWindow.showAsDropDown(anchorView, x, y);
    }

}
