/*
 * Shows the result screen after a PDF has been written: it reads one file path and name, or two
 * pairs when the "fromSplit" extra is set, from the launching intent, and shows each file's size
 * and today's date. For a single file it also renders page one as a thumbnail. Click handlers then
 * open or share those files, start the rating flow and show a feedback dialog, while a native ad
 * fills the ad containers. On API levels above Q the paths are treated as content URI strings, and
 * below that as plain file paths. setBinding must run before initVariable and refreshAd, since
 * both use binding.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityCompleteBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogFeedbackBinding;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;

public class CompleteActivity extends BaseActivityBinding {

    ActivityCompleteBinding binding;
    /**
     * Holds a content URI string on API 30 and above and a file system path below it; the same
     * rule applies to path2.
     */
    String path;
    /**
     * path2 and name2 are only read and shown when the screen was opened for a split result.
     */
    String name, path2, name2;
    Bitmap bitmap;
    long size, size2;
    PdfRenderer pdfRenderer;
    /**
     * Set from the "password" extra; when true, openDisposal skips rendering and shows a
     * placeholder icon.
     */
    boolean passwordProtect;
    public NativeAd nativeAd;


    /**
     * Rating choice codes stored in flag; showRateDialog sends RATE_GOOD to the rate prompt and
     * anything else to the feedback dialog.
     */
    int RATE_GOOD = 1, RATE_BAD = 2;
    String whaPackage = "com.whatsapp";
    String gmailPackage = "com.google.android.gm";
    CompositeDisposable disposable;

    int flag = RATE_GOOD;

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }
    /**
     * Chooses between the one-file layout (layoutOne) and the two-file layout (layoutTwo) in
     * initVariable.
     */
    boolean fromSplit = false;

    public CompleteActivity() {
        disposable = new CompositeDisposable();
    }

    @Override
    protected void setBinding() {
        // Marks the rate prompt as pending for SplashActivity; showRateDialog clears it again once
        // the user taps a rating button.
        SplashActivity.isRateFlag = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    /**
     * Runs only when the intent carries "fromScan" true: it deletes every entry listed in the temp
     * folder, ignoring failures one by one so a single bad entry does not stop the rest.
     */
    private void deleteFile() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("fromScan", false)) {
            File file = new File(FolderCreation.PATH_TEMP());
            if (file.isDirectory()) {
                String[] children = file.list();
                if (children != null) {
                    for (String str : children) {
                        try {
                            new File(FolderCreation.PATH_TEMP(), str).delete();
                        } catch (Exception unused) {
                        }
                    }
                }
            }
            // The scan screen is reached through a static reference, so it is closed only if that
            // reference is still set.
            if (ScanIdCardActivity.scanIdCardActivity != null) {
                ScanIdCardActivity.scanIdCardActivity.finish();
            }
        }
    }

    @Override
    protected void initVariable() {
        // Called first so the ad request starts before file handling; it already needs binding,
        // which setBinding created.
        refreshAd();

        Intent getintent = getIntent();
        fromSplit = getintent.getBooleanExtra("fromSplit", false);

        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");

        path2 = getIntent().getStringExtra("path2");
        name2 = getIntent().getStringExtra("name2");

        deleteFile();

        // In split mode the two sizes come from the provider's stat size on API 30 and above and
        // from File.length below it; both report 0 when the file cannot be read.
        if (fromSplit) {
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                size = getFileSize(Uri.parse(path));
                size2 = getFileSize(Uri.parse(path2));
            } else {
                size = new File(path).length();
                size2 = new File(path2).length();
            }


            // The date shown is the current time, not a time read from the file.
            binding.dateItemTimeTextView.setText(Constant.getSize(size) + ", " + Constant.getFormattedDate(System.currentTimeMillis(), "dd MMM yyyy"));
            binding.fileItemTextview.setText(name + ".pdf");

            binding.dateItemTimeTextViewSecond.setText(Constant.getSize(size2) + ", " + Constant.getFormattedDate(System.currentTimeMillis(), "dd MMM yyyy"));
            binding.fileItemTextviewSecond.setText(name2 + ".pdf");

        } else {
            Log.d("gkkggkgk", "init: " + path);
            passwordProtect = getIntent().getBooleanExtra("password", false);
            // Only the single-file path clears the temp files and builds a thumbnail; split mode
            // skips both.
            Constant.deleteTempFile(this);

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                size = getFileSize(Uri.parse(path));
            } else {
                size = new File(path).length();
            }

            binding.txtName.setText(name + ".pdf");
            binding.txtSize.setText(Constant.getSize(size));
            binding.txtDate.setText(Constant.getFormattedDate(System.currentTimeMillis(), "dd MMM yyyy"));
            openDisposal();
        }

        // Exactly one of the two layouts is visible, so the click targets of the hidden layout
        // cannot be reached.
        binding.layoutOne.setVisibility(fromSplit ? View.GONE : View.VISIBLE);
        binding.layoutTwo.setVisibility(fromSplit ? View.VISIBLE : View.GONE);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The launching intent is reused as the result, so the caller gets its own extras
                // back plus isCompleted set to true.
                Intent resultIntent = getIntent();
                resultIntent.putExtra("isCompleted", true);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });

        try {
            // Closes the viewer screen left behind the result screen; any exception from that
            // lookup is swallowed.
            if (DocumentViewerActivity.getInstance() != null) {
                DocumentViewerActivity.getInstance().finish();
            }
        }catch (Exception e){}

    }

    /**
     * Renders page 0 at the page's own size, so a 612 x 792 point page gives a 612 x 792 pixel
     * bitmap. Glide then loads it into the preview; any IOException only prints a stack trace and
     * leaves the preview empty.
     */
    private void openDisposal() {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (passwordProtect) {
            binding.img.setPadding(20, 20, 20, 20);
            Glide.with(CompleteActivity.this).load("null").placeholder(R.drawable.item_pdf).into(binding.iconPdf);
        } else {
            try {
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                    pdfRenderer = new PdfRenderer(getContentResolver().openFileDescriptor(Uri.parse(path), "rw"));
                } else {
                    ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
                    pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                }
                pdfRenderer.getPageCount();

                PdfRenderer.Page page = pdfRenderer.openPage(0);
                bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // The page has to be closed before the renderer, because PdfRenderer will not
                // close while a page is still open.
                page.close();
                pdfRenderer.close();

                if (bitmap != null) {
                    Glide.with(CompleteActivity.this).load(bitmap).into(binding.img);
                } else {
                    binding.img.setPadding(20, 20, 20, 20);
                    Glide.with(CompleteActivity.this).load(R.drawable.item_pdf).into(binding.img);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Runs on every path, including after a caught exception, so the spinner is always hidden
        // when this method returns.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText("");
    }

    /**
     * Walks the view tree depth first and enables or disables every descendant. For example, a
     * container holding a row of two buttons ends up with all four views set to the same state.
     */
    private void setViewInteract(View view, boolean z) {
        view.setEnabled(z);
        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (i < viewGroup.getChildCount()) {
                    setViewInteract(viewGroup.getChildAt(i), z);
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Locks the whole container while the spinner shows; hideProgressBar reverses both steps.
     */
    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setOnClicks() {
        binding.linShare.setOnClickListener(this);
        binding.linWhatsapp.setOnClickListener(this);
        binding.linGmail.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);
        binding.notGood.setOnClickListener(this);
        binding.notGood1.setOnClickListener(this);
        binding.good.setOnClickListener(this);
        binding.good1.setOnClickListener(this);

        binding.mcvImgOption.setOnClickListener(this);
        binding.pdf.setOnClickListener(this);

        binding.mcvImgOptionSecond.setOnClickListener(this);
        binding.pdfSecond.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // The share row and the two app-specific rows all send the first file; the string only
        // picks the target package, and an empty string leaves the target open.
        if (id == R.id.linShare) {
            shareFile("");
        } else if (id == R.id.mcvImgOption) {
            // These two buttons share whichever file belongs to their card, unlike shareFile,
            // which always uses path.
            shareFileAccording(path);
        } else if (id == R.id.mcvImgOption_second) {
            shareFileAccording(path2);
        } else if (id == R.id.linWhatsapp) {
            shareFile(whaPackage);
        } else if (id == R.id.linGmail) {
            shareFile(gmailPackage);
        } else if (id == R.id.cardView) {
            // The card, the first pdf button and the second pdf button use the same rule: a URI
            // goes to the viewer as intent data, a file path goes as the "pathView" extra.
            Log.d("DEV_TAG", "onClick: " + path);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                openFileAbove29(Uri.parse(path));
            } else {
                openFile(path);
            }
        } else if (id == R.id.pdf) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                openFileAbove29(Uri.parse(path));
            } else {
                openFile(path);
            }
        } else if (id == R.id.pdf_second) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                openFileAbove29(Uri.parse(path2));
            } else {
                openFile(path2);
            }
        } else if (id == R.id.backBtn) {
            // Routes through the dispatcher so the back button on the toolbar sets the same result
            // as the system back gesture.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.notGood || id == R.id.notGood1) {
            flag = RATE_BAD;
            showRateDialog();
        } else if (id == R.id.good || id == R.id.good1) {
            flag = RATE_GOOD;
            showRateDialog();
        }
    }

    /**
     * Asks the content resolver for the stat size of the URI, closing the descriptor with
     * try-with-resources; any IOException gives 0.
     */
    private long getFileSize(Uri uri) {
        try (ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(uri, "r")) {
            long statSize = parcelFileDescriptor.getStatSize();
            return statSize;


        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }


    private void shareFile(String str) {
        shareFileAbove29(str);
    }

    /**
     * Always shares the field path, whatever the argument. The argument is only used as a package
     * name to restrict the target app. On API 30 and above the URI is first turned into a real
     * file, either the DATA column path or a copy, so FileProvider can wrap it.
     */
    private void shareFileAbove29(String arrayPaths) {
        File file;
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            String filePathFromUri = getFilePathFromUri(this, Uri.parse(path));
            file = new File(filePathFromUri);
        } else {
           file = new File(path);
        }

        if (!file.exists()) {
            Toast.makeText(this, "File does not exist!", Toast.LENGTH_SHORT).show();
            return;
        }

        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority, and that exception is not caught here.
        Uri uri = FileProvider.getUriForFile(this, "com.ixlevex.convertpdftoimage.fileprovider", file);
        Intent intent1 = new Intent(Intent.ACTION_SEND);
        if (!arrayPaths.isEmpty()){
            intent1.setPackage(arrayPaths);
        }
        intent1.setType("application/pdf");
        intent1.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the provider URI without storage permission.
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent1, "Share PDF via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to share the file.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as shareFileAbove29, but it takes the file to share as a parameter and never
     * restricts the target package.
     */
    private void shareFileAccording(String filePath) {
        File file;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String actualFilePath = getFilePathFromUri(this, Uri.parse(filePath));
            file = new File(actualFilePath);
        } else {
            file = new File(filePath);
        }

        if (!file.exists()) {
            Toast.makeText(this, "File does not exist!", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri fileUri = FileProvider.getUriForFile(this, "com.ixlevex.convertpdftoimage.fileprovider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(Intent.createChooser(shareIntent, "Share PDF via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to share the file.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The DATA column is tried first. If it gives no path, the content is copied into a
     * "shared_files" folder and that copy's path is returned, or null when the copy fails. Any
     * scheme other than content or file returns null.
     */
    public String getFilePathFromUri(Context context, Uri uri) {
        String path = null;

        // Check if the Uri scheme is content://
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Files.FileColumns.DATA}; // column to retrieve
            Cursor cursor = null;

            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws if the provider has no DATA column; the catch below then leaves path
                    // null, so the copy fallback runs.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    path = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (path == null) {
                path = Constant.copyFileToInternalStorage(context, uri, "shared_files");
            }

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // If the Uri scheme is file://
            path = uri.getPath();
        }

        return path;
    }

    /**
     * Passes the content URI as intent data; openFile instead sends an absolute path plus the
     * "isNotUri" flag, so the viewer can tell the two cases apart.
     */
    public void openFileAbove29(Uri uri) {
        Intent jj = new Intent(CompleteActivity.this, ActivityPdfViewer.class).setData(uri);
        startActivity(jj);
    }

    public void openFile(String path) {
        File file = new File(path);
        startActivity(new Intent(this, ActivityPdfViewer.class).putExtra("pathView", file.getAbsolutePath()).putExtra("isNotUri", true));
    }

    /**
     * Any failure while showing the snackbar is logged and ignored, so a missing container does
     * not crash the caller.
     */
    public void CustomSnackBar(String str) {
        try {
            Snackbar.make(binding.rlContainer, str, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ad-free users get both ad containers hidden straight away. Otherwise the request waits until
     * AdConfigManager is ready, and an empty native unit ID also hides both containers.
     */
    public void refreshAd() {

        try {
            if(AppPref.getIsAdFree()){
                binding.adLayout.setVisibility(View.GONE);
                binding.adLayout1.setVisibility(View.GONE);
              return;
            }

            // Use AdConfigManager to get the ad unit ID
            AdConfigManager.getInstance().whenReady(() -> {
                String adUnitId = AdConfigManager.getInstance().getNativeAdUnitId();

                // Check if adUnitId is empty
                if (TextUtils.isEmpty(adUnitId)) {
                    Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                    // View changes from these callbacks are posted with runOnUiThread, so they run
                    // on the main thread whichever thread delivered the callback.
                    runOnUiThread(() -> {
                        binding.adLayout.setVisibility(View.GONE);
                        binding.adLayout1.setVisibility(View.GONE);
                    });
                    return;
                }

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdRequest adRequest = new NativeAdRequest.Builder(adUnitId, Collections
                        .singletonList(
                        NativeAd.NativeAdType.NATIVE)).setVideoOptions(videoOptions).build();

                NativeAdLoader.load(adRequest, new NativeAdLoaderCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd ad) {
                        // Checked once before posting and once inside the posted block, because
                        // the activity can finish in between; in both cases the new ad is
                        // destroyed and not shown.
                        if (isFinishing() || isDestroyed()) {
                            ad.destroy();
                            return;
                        }
                        runOnUiThread(() -> {
                            if (isFinishing() || isDestroyed()) {
                                ad.destroy();
                                return;
                            }
                            // Any earlier ad is destroyed before its reference is replaced, so at
                            // most one ad is held at a time.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = ad;
                            if (nativeAd != null) {
                                try {
                                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                                            .inflate(R.layout.ad_admob_native_medium_new, null);
                                    AdConstant.populateMedium(nativeAd, adView);
                                    binding.adLayout.removeAllViews();
                                    binding.adLayout.addView(adView);
                                    binding.adLayout1.removeAllViews();

                                    // The view was just added to adLayout, so it is detached again
                                    // here. As a result the ad ends up only in adLayout1, and
                                    // adLayout is left empty.
                                    ViewParent parent = adView.getParent();
                                    if (parent instanceof ViewGroup) {
                                        ((ViewGroup) parent).removeView(adView);
                                    }

                                    binding.adLayout1.addView(adView);
                                } catch (Exception e) {
                                    Log.e("NativeAd", "Error displaying native ad", e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load hides both containers, so no empty ad space is left on
                        // screen.
                        runOnUiThread(() -> {
                            binding.adLayout.setVisibility(View.GONE);
                            binding.adLayout1.setVisibility(View.GONE);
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
        // Releases the held ad and clears the field before the superclass tears the activity down.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Both branches clear isRateFlag. A bad rating also stores the rate-us action in AppPref
     * before asking for written feedback.
     */
    public void showRateDialog(){
        if(flag == RATE_GOOD){
            SplashActivity.isRateFlag = false;
            Constant.showDialogRateAction(this, false);
        }else{
            SplashActivity.isRateFlag = false;
            AppPref.setRateUsAction(this,true);
            showFeedBackDialog();
        }
    }

    public void showFeedBackDialog() {
        // Inflated without a parent and shown in a plain Dialog. setLayout(-1, -2) makes the
        // window match the parent's width and wrap its content's height.
        DialogFeedbackBinding dialogFeedbackBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_feedback, null, false);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogFeedbackBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
        dialogFeedbackBinding.bottom.save.setText("Send");
        dialogFeedbackBinding.bottom.cardCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogFeedbackBinding.bottom.cardSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Input that is empty or only whitespace is rejected with a toast and focus goes
                // back to the field; valid text is sent untrimmed to Constant.EmailUs, and only
                // then does the dialog close.
                if (TextUtils.isEmpty(dialogFeedbackBinding.edtFeedback.getText().toString().trim())) {
                    Toast.makeText(CompleteActivity.this, "Please, enter feedback", Toast.LENGTH_SHORT).show();
                    dialogFeedbackBinding.edtFeedback.requestFocus();
                    return;
                }

                Constant.EmailUs(dialogFeedbackBinding.edtFeedback.getText().toString(), CompleteActivity.this);
                dialog.dismiss();
            }
        });
    }

}
