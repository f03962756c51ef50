/*
 * Adds a password to a PDF or removes one, depending on the "LockPage" extra, and writes the
 * result as a new file in a lock or unlock folder. setOnClicks checks the source file's encryption
 * on a background thread and closes the screen when that state does not fit the mode. The next
 * button checks the password fields and opens a save dialog. That dialog's callback checks the
 * chosen name and calls callAsync, which builds ManipulatePagesAsyntask. The task shows a progress
 * dialog and runs LockPdf or UnLockPdf on an io thread, sharing f1, document, pass and result
 * through activity fields.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.ixlevex.convertpdftoimage.databinding.ActivityLockUnLockPdfBinding;
import com.ixlevex.convertpdftoimage.helpers.ProgressListener;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.DialogUtils;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The overridden hooks share state through the fields below, and binding must be assigned by
 * setBinding before initVariable or setOnClicks run, because both dereference it.
 */
public class Lock_UnLockPdf extends BaseActivityBinding {

    ActivityLockUnLockPdfBinding binding;
    DialogUtils dialogUtils;
    /**
     * Local path of the source PDF, taken from the "path" extra and read by the encryption check,
     * UnLockPdf and the viewer link.
     */
    String filepath;
    Uri fileuri;
    /**
     * True for lock mode; overwritten from the "LockPage" extra, which also falls back to true
     * when absent.
     */
    boolean isLock = true;
    /**
     * Creating the task is enough to start the work, since its constructor shows the dialog and
     * subscribes the job.
     */
    ManipulatePagesAsyntask asyntask;
    /**
     * Holds the Rx job; disposed by the cancel listener, the close icon and onDestroy.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * destination is the output file name with ".pdf" appended; pass is the password handed to the
     * task and read by the unlock callable.
     */
    String destination, pass;
    /**
     * Output file, assigned by LockPdf or UnLockPdf on the io thread, then read in the success
     * callback and deleted by the progress listener.
     */
    File f1;
    /**
     * Lock-mode source, loaded in setOnClicks and left open there so LockPdf can protect and save
     * it.
     */
    PDDocument document;
    /**
     * Unlock-mode probe, closed right after its isEncrypted check.
     */
    PDDocument doc;
    boolean result = false;
    /**
     * When isFailed is true, setNativeLayout hides the dialog's ad slot without looking at
     * nativeAd.
     */
    boolean isCanceled, extraFlag = false, isFailed = false;


    @Override
    protected void setBinding() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // binding is assigned here, and every later method reaches the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_un_lock_pdf);

        AdConstant.loadBanner(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);


        // isPasswordVisible holds the current state and flips only after the input type changes,
        // so the first tap, with the flag still false, reveals the text.
        binding.imgShowHide.setOnClickListener(view -> {
            if (isPasswordVisible) {
                // Hide the password
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.imgShowHide.setImageResource(R.drawable.password_off);
            } else {
                // Show the password
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.imgShowHide.setImageResource(R.drawable.password_on);
            }
            // Puts the cursor back at the end of the text after the input type is swapped.
            binding.password.setSelection(binding.password.getText().length());
            isPasswordVisible = !isPasswordVisible;
        });
        // Same toggle for the confirmation field, with its own flag so the two fields switch
        // independently.
        binding.imgShowHide1.setOnClickListener(view -> {
            if (isConfPasswordVisible) {
                // Hide the password
                binding.conpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.imgShowHide1.setImageResource(R.drawable.password_off);
            } else {
                // Show the password
                binding.conpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.imgShowHide1.setImageResource(R.drawable.password_on);
            }
            binding.conpass.setSelection(binding.conpass.getText().length());
            isConfPasswordVisible = !isConfPasswordVisible;
        });


    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void initVariable() {


        filepath = getIntent().getStringExtra("path");
        // A missing extra means lock mode.
        isLock = getIntent().getBooleanExtra("LockPage", true);
        if (isLock) {
            binding.toolbarLock.titleTxt.setText(getResources().getString(R.string.ptools_lockpdf));
        } else {
            binding.toolbarLock.titleTxt.setText(getResources().getString(R.string.ptools_unlockpdf));
            // Unlocking needs only one password, so the confirmation row is hidden and never
            // checked in that mode.
            binding.confpasslayout.setVisibility(View.GONE);
        }
        binding.toolbarLock.backBtn.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();

        });
        binding.imgNext.setOnClickListener(view -> {
            try {
                if (isLock) {
                    // Emptiness is tested on trimmed text, but the match below compares untrimmed
                    // text. For example, "abc" and "abc " both pass this test and are then
                    // rejected as not the same.
                    if (binding.password.getText().toString().trim().isEmpty() || binding.conpass.getText().toString().trim().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Enter password", Toast.LENGTH_SHORT).show();
                    } else {
                        if (binding.password.getText().toString().equals(binding.conpass.getText().toString())) {
                            // passwordOperation only opens the save dialog, and CreateDirecory
                            // runs before the user picks a name, so the folders exist by the time
                            // the dialog callback builds its paths.
                            passwordOperation();
                            FolderCreation.CreateDirecory();
                        } else {
                            Toast.makeText(getApplicationContext(), "Both password not same", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (binding.password.getText().toString().trim().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Enter password", Toast.LENGTH_SHORT).show();
                    } else {
                        passwordOperation();
                        FolderCreation.CreateDirecory();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Starts the native ad load early so an ad may already be present when the progress dialog
        // opens.
        refreshAd();
    }


    /**
     * Latest loaded native ad, shared by the screen's ad slot and the progress dialog; a replaced
     * ad is destroyed, and onDestroy clears it.
     */
    private NativeAd nativeAd;
    /**
     * Both flags start false, so the first tap on either eye icon shows that field's text.
     */
    boolean isPasswordVisible = false;
    boolean isConfPasswordVisible = false;

    @Override
    protected void setOnClicks() {
        // Check the file's encryption state in the background and close the screen if it doesn't fit the mode
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            Handler handler = new Handler(Looper.getMainLooper());
            // A file that loads without a password and reports no encryption closes the screen. A
            // file that needs a password fails to load, and that IOException is only printed, so
            // the screen stays open.
            if (!isLock) {
                try {
                    doc = PDDocument.load(new File(filepath));
                    if (!doc.isEncrypted()) {
                        // Toasts and finish are posted to the main looper because this code runs
                        // on the executor thread.
                        handler.post(() -> {
                            Toast.makeText(this, "File is not password protected !", Toast.LENGTH_SHORT).show();
                            finish();
                        });
                    }
                    doc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // On success, document stays open for LockPdf. An encrypted file is closed at
                // once, and a load failure, such as a required password, is also treated as
                // already protected.
                try {
                    document = PDDocument.load(new File(filepath));
                    if (document.isEncrypted()) {
                        document.close();
                        handler.post(() -> {
                            Toast.makeText(this, "File is already password protected !", Toast.LENGTH_SHORT).show();
                            finish();
                        });
                    }
                } catch (IOException e) {
                    handler.post(() -> {
                        Toast.makeText(this, "File is password protected !", Toast.LENGTH_SHORT).show();
                        finish();
                    });
                    e.printStackTrace();
                }
            }

        });
        // shutdown does not interrupt the submitted check; it only stops new tasks from being
        // accepted.
        executorService.shutdown();

        binding.txtPath.setText(filepath);
        // Opens the viewer with the plain path, flagged through "isNotUri" as not a Uri.
        binding.llPath.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivityPdfViewer.class).putExtra("pathView", filepath).putExtra("isNotUri", true));
        });
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    public void onClick(View item) {

    }

    /**
     * Builds the save-name dialog, whose callback gets the name, a password and a boolean. Lock
     * mode forwards the dialog's password, while unlock mode forwards the password field's text.
     */
    private void passwordOperation() {

        dialogUtils = new DialogUtils(this, false, (name, pass, condition) -> {
            if (isLock) {
                // A name is refused if either FolderCreation.isFolderExists reports it or a file
                // with that name already exists, so a run never overwrites an earlier output.
                if (FolderCreation.isFolderExists(this, FolderCreation.FOLDER_LOCK, name)) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();

                } else {
                    File file = new File(FolderCreation.PATH_LOCK() + "/" + name + ".pdf");
                    if (file.exists()) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        // Clears any cancel left over from an earlier run before starting a new
                        // one.
                        isCanceled = false;
                        // LockPdf reads both password fields itself, so in lock mode the pass
                        // forwarded here is not used for encryption.
                        callAsync(name, pass, condition);


                    }
                }
            } else {
                if (FolderCreation.isFolderExists(this, FolderCreation.FOLDER_UNLOCK, name)) {
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();

                } else {
                    File file = new File(FolderCreation.PATH_UNLOCK() + "/" + name + ".pdf");
                    if (file.exists()) {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                    } else {
                        isCanceled = false;
                        callAsync(name, binding.password.getText().toString(), condition);
                    }
                }
            }
        });
        // Only shows the dialog; nothing more happens until its callback fires.
        dialogUtils.onSaveDialog("Lock PDF");
    }


    /**
     * Dismisses the name dialog's progress view, starts the task, and then replaces dialogUtils
     * with an instance that reacts to progress events. Because of this order, the task's failure
     * branch later dismisses through the replacement instance.
     */
    private void callAsync(String name, String conditionStr, boolean restore) {
        dialogUtils.dismissProgressDialog();
        asyntask = new ManipulatePagesAsyntask(name, conditionStr);
        try {
            dialogUtils = new DialogUtils(this, new ProgressListener() {
                @Override
                public void onProgrssListener() {
                    // Removes a partly or fully written output file before marking the run
                    // cancelled.
                    if (f1 != null && f1.exists()) {
                        f1.delete();
                    }
                    isCanceled = true;

                }

                @Override
                public void onProgressCancled() {
                    isCanceled = true;
                    // Disposing stops the result from reaching the subscriber, so neither the
                    // success path nor the failure path runs.
                    disposable.dispose();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does all of its work in the constructor: it builds the progress dialog, starts the timed
     * counter and subscribes the lock or unlock job.
     */
    public class ManipulatePagesAsyntask {
        CountDownTimer countDownTimer;
        /**
         * progressCount drives the bar and the "n/100" label.
         */
        int i, progressCount = 0;
        boolean aBoolean;
        Dialog main_dialog;
        private TextView progrss, header;
        View imgCLose;
        FrameLayout frameLayout;
        private ProgressBar bnp;
        private CardView cancle;


        public ManipulatePagesAsyntask(String name, String conditionStr) {
            // Stores the password in the activity field that the io-thread callable reads.
            pass = conditionStr;

            try {
                main_dialog = new Dialog(Lock_UnLockPdf.this, R.style.DialogTheme);
                main_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // The dialog cannot be dismissed by back or outside taps; the close icon is its
                // only exit, and it is hidden below.
                main_dialog.setCancelable(false);
                main_dialog.setCanceledOnTouchOutside(false);
                if (!main_dialog.isShowing())
                    main_dialog.show();

                main_dialog.setContentView(R.layout.progress_dialog_layout);
                main_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                main_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                frameLayout = main_dialog.findViewById(R.id.adLayout);
                // Must come after frameLayout is looked up, since setNativeLayout writes into it.
                setNativeLayout();
                imgCLose = main_dialog.findViewById(R.id.imgCLose);
                progrss = main_dialog.findViewById(R.id.progress);
                cancle = main_dialog.findViewById(R.id.cancel_button);

                bnp = main_dialog.findViewById(R.id.number_progress_bar);
                bnp.setProgress(0);
                bnp.setMax(100);
                progrss.setText(progressCount + "/" + 100);


                // Closing dismisses the dialog, marks the run cancelled, disposes the job and
                // finishes the screen.
                imgCLose.setOnClickListener(view -> {
                    main_dialog.dismiss();
                    isCanceled = true;

                    disposable.dispose();
                    finish();
                });


                imgCLose.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Simulated progress, capped at 99 until the work finishes
            countDownTimer = new CountDownTimer(980000, 50) {
                @Override
                public void onTick(long l) {
                    runOnUiThread(() -> {
                        // With ticks every 50 ms, the label shows 0 through 98, one step per tick.
                        // It reaches 98 after about 99 ticks, roughly 5 seconds, and then holds
                        // there while the count sits at 99.
                        if (progressCount <= 98) {
                            bnp.setProgress(progressCount);
                            progrss.setText(progressCount + "/" + 100);
                            progressCount++;
                        }

                    });
                }

                @Override
                public void onFinish() {


                }
            };
            countDownTimer.start();

            // The callable runs on an io thread and the result is delivered on the main thread.
            // Lock uses only the name, while unlock also uses pass.
            disposable.add(Observable.fromCallable(() -> {
                        if (isLock) {
                            result = Lock_UnLockPdf.this.LockPdf(name);
                        } else {
                            result = Lock_UnLockPdf.this.UnLockPdf(name, pass);
                        }

                        return Boolean.valueOf(result);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean) -> {
                        // On success it waits 5 seconds and then calls MainActivity.BackPressedAd,
                        // whose BackScreen callback opens CompleteActivity. The path is sent as a
                        // file Uri string above API 29 and as an absolute path otherwise. For
                        // example, an output of report.pdf gives the name "report".
                        if (Boolean) {

                            new Handler().postDelayed(() -> {
                                MainActivity.BackPressedAd(Lock_UnLockPdf.this, new adBackScreenListener() {
                                    @Override
                                    public void BackScreen() {
                                        startActivity(new Intent(Lock_UnLockPdf.this, CompleteActivity.class)
                                                .putExtra("path", Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.fromFile(f1).toString() : f1.getAbsolutePath())
                                                .putExtra("name", f1.getName().replace(".pdf", ""))
                                                .putExtra("password", isLock));
                                        // Finishes this screen and any open OpenPdfActivity
                                        // instance, then dismisses the dialog and stops the timer.
                                        finish();
                                        if (OpenPdfActivity.openPdfActivity != null) {
                                            OpenPdfActivity.openPdfActivity.finish();
                                        }
                                        main_dialog.dismiss();
                                        countDownTimer.cancel();
                                    }
                                });

                            }, 5000);

                        } else {

                            // Every false result, from either mode, ends here: the same toast
                            // appears, the dialog closes and the counter stops.
                            Toast.makeText(Lock_UnLockPdf.this, "Invalid password..!", Toast.LENGTH_SHORT).show();
                            main_dialog.dismiss();
                            countDownTimer.cancel();
                            // dialogUtils here is the progress-listener instance that callAsync
                            // set up.
                            dialogUtils.dismissProgressDialog();

                        }
                    }));


        }


        /**
         * Called once from the constructor, so a native ad that loads later does not appear in
         * this dialog. Without a loaded ad, the slot is hidden.
         */
        public void setNativeLayout() {
            if (isFailed) {
                frameLayout.setVisibility(View.GONE);
                return;
            }

            if (nativeAd != null) {
                try {
                    @SuppressLint("InflateParams")
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_large, null);
                    AdConstant.populateLarge(nativeAd, adView);

                    // Clearing first keeps a single ad view in the slot.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                frameLayout.setVisibility(View.GONE);
            }

        }

    }


    /**
     * Runs on the io thread. For a name of "report", the output is PATH_LOCK()/report.pdf,
     * encrypted with a 128-bit key. The default AccessPermission grants every permission, and the
     * same object is passed to the constructor and to setPermissions.
     */
    public Boolean LockPdf(String name) {
        try {
            StandardProtectionPolicy spp;
            destination = name + ".pdf";
            f1 = new File(FolderCreation.PATH_LOCK() + "/" + destination);
            AccessPermission ap = new AccessPermission();

            // Owner password from the confirmation field, user password from the password field
            spp = new StandardProtectionPolicy(binding.conpass.getText().toString(), binding.password.getText().toString(), ap);
            spp.setEncryptionKeyLength(128);
            spp.setPermissions(ap);

            // Protects and then closes the document loaded in setOnClicks, so that document serves
            // only one save per screen. Any failure maps to false, also a document that load has
            // not set yet.
            document.protect(spp);
            document.save(f1);
            document.close();
            // Once the save succeeds, the new file is passed to DeletePdfPageActivity.refreshFile.
            DeletePdfPageActivity.refreshFile(Lock_UnLockPdf.this, f1);

            return true;
        } catch (Exception e) {
            return false;

        }
    }

    /**
     * Loads the source with the given password into a local document that hides the field. A wrong
     * password throws and returns false. An encrypted file has its security removed and is saved
     * to PATH_UNLOCK()/name.pdf.
     */
    protected Boolean UnLockPdf(String name, String pass) {


        try {
            destination = name + ".pdf";
            f1 = new File(FolderCreation.PATH_UNLOCK() + "/" + destination);

            PDDocument document = PDDocument.load(new File(filepath), pass);
            if (document.isEncrypted()) {
                try {
                    // If removing security throws, the error is only printed and the save below
                    // still runs.
                    document.setAllSecurityToBeRemoved(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                document.save(f1);
                document.close();
                DeletePdfPageActivity.refreshFile(Lock_UnLockPdf.this, f1);

                return true;
            } else {
                // This branch writes no output file and still returns true.
                Toast.makeText(Lock_UnLockPdf.this, "Not Encrypted", Toast.LENGTH_SHORT).show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up action to the same back dispatcher as the back button.
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending job keeps its callbacks from touching views after destroy, and the
        // native ad is destroyed and cleared.
        if (disposable != null) disposable.dispose();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }


    /**
     * For ad-free users the slot is hidden. Otherwise it waits for AdConfigManager to be ready,
     * hides the slot on the UI thread if the native unit id is empty, and requests a single native
     * ad with video starting muted.
     */
    public void refreshAd() {
        try {
            if (AppPref.getIsAdFree()) {
                binding.adLayout.setVisibility(View.GONE);
            } else {
                AdConfigManager.getInstance().whenReady(() -> {
                    String nativeAdId = AdConfigManager.getInstance().getNativeAdUnitId();
                    if (TextUtils.isEmpty(nativeAdId)) {
                        Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                        runOnUiThread(() -> binding.adLayout.setVisibility(View.GONE));
                        return;
                    }

                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    NativeAdRequest adRequest = new NativeAdRequest.Builder(
                            nativeAdId,
                                            Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                            .setVideoOptions(videoOptions)
                            .build();

                    NativeAdLoader.load(
                            adRequest,
                            new NativeAdLoaderCallback() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd ad) {
                                    // The load callback moves to the UI thread. If the activity is
                                    // already destroyed, the new ad is destroyed instead of shown,
                                    // and any earlier ad is destroyed before it is replaced.
                                    runOnUiThread(() -> {
                                        if (isDestroyed()) {
                                            ad.destroy();
                                            return;
                                        }

                                        if (nativeAd != null) nativeAd.destroy();
                                        nativeAd = ad;
                                        if (nativeAd != null) {
                                            try {
                                                @SuppressLint("InflateParams")
                                                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);

                                                AdConstant.populateMedium(nativeAd, adView);

                                                // Clears the slot so a reload replaces the previous
                                                // ad view rather than stacking on it.
                                                binding.adLayout.removeAllViews();
                                                binding.adLayout.addView(adView);

                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    // A failed load hides the screen's ad slot, and
                                    // setNativeLayout later finds nativeAd null and hides the
                                    // dialog slot too.
                                    binding.adLayout.setVisibility(View.GONE);

                                }
                            });
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
