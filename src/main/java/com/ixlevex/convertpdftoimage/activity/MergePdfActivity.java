/*
 * Lets the user build an ordered list of PDFs, reorder it by dragging, and merge it into one new
 * file in the merge folder. Picked files arrive as selectedList and deletedList extras, either on
 * the launching intent or on the result from OpenPdfActivity. addDisposal applies them on an io
 * thread and skips encrypted or unreadable files. Tapping done checks the total size and the file
 * count, then createPdf asks for an unused file name. CreatingPdfDisposable then shows a progress
 * dialog while PDFBox merges the list in its current order on an io thread. On success the screen
 * moves to CompleteActivity after an ad step; on a failed merge the partial output is deleted.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Activity;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.PdfListAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityMergePdfBinding;
import com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.convertpdftoimage.model.PdfModel;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MergePdfActivity extends BaseActivityBinding {

    ActivityMergePdfBinding binding;
    ProgressDialogLayoutBinding progressBinding;
    RecyclerView recyclerView;
    TextView title;
    TextView txt;
    TextView txtDescription;
    TextView txtNoData;
    CardView done;
    /**
     * Shared with PdfListAdapter as its backing list. Its order is the order in which addSource
     * receives the files, so the merged document follows what the user sees on screen. Entries are
     * matched by PdfModel equality in remove and contains.
     */
    ArrayList<PdfModel> filePathArrayList = new ArrayList<>();
    PdfListAdapter adapter;
    /**
     * Output file for the current merge. The worker creates it, the cancel and failure paths
     * delete it, and the success path passes it to CompleteActivity.
     */
    File f1;
    /**
     * Drag-to-reorder callback. onMove swaps neighbours in the backing list as the dragged row
     * passes them, and clearView hands the final order to the adapter once the drag ends.
     */
    ItemTouchHelper.Callback _ithCallback = new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder draggedItemViewHolder, RecyclerView.ViewHolder targetItemViewHolder) {
            // Swapping is enough because onMove fires once per neighbour crossed. Dragging row 0
            // down to row 2 swaps 0 with 1, then 1 with 2, turning A, B, C into B, C, A.
            Collections.swap(filePathArrayList, draggedItemViewHolder.getAdapterPosition(), targetItemViewHolder.getAdapterPosition());
            adapter.notifyItemMoved(draggedItemViewHolder.getAdapterPosition(), targetItemViewHolder.getAdapterPosition());
            return true;
        }


        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            // drag only, in all four directions; no swipe flags
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.START | ItemTouchHelper.END |
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when the dragged row is released, so the adapter gets the finished order rather
            // than each intermediate swap.
            adapter.updatedList(filePathArrayList);
            onItemsReordered();
        }

        private void onItemsReordered() {
            Log.d("ItemTouchHelper", "Items reordered: " + filePathArrayList.toString());
        }
    };


    /**
     * Built from the callback when the field is initialised. It is attached to the list in
     * initVariable, after the adapter is set.
     */
    ItemTouchHelper ith = new ItemTouchHelper(_ithCallback);
    List<PdfModel> mergePDFLise;
    FrameLayout frameLayout;
    int i;
    RelativeLayout progress, nodata;
    CountDownTimer countDownTimer;
    Dialog main_dialog;
    Intent data;
    /**
     * Value drawn by the timer-driven progress bar. It rises by one per tick; the last value drawn
     * is 98, after which the counter rests at 99.
     */
    int progressCount = 0;
    long totalSize = 0;
    boolean isFailed=false;
    /**
     * Destination chosen in the name prompt, built as PATH_MERGE() plus "/name.pdf".
     */
    File mergefilename;
    List<PdfModel> selectedList = new ArrayList<>();
    List<PdfModel> deletedList = new ArrayList<>();
    boolean isProtected=false;
    String string;
    /**
     * Written on the main thread by the close button and read by the merge loop on the io thread
     * between sources.
     */
    private boolean isCanceled = false;
    private NativeAd nativeAd;
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merge_pdf);
        progressBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.progress_dialog_layout, null, false);
        main_dialog = new Dialog(this, R.style.DialogTheme);
        // Requested once, before the dialog's first setContentView.
        main_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The progress layout's ad slot, the same view the dialog shows, so refreshAd can hide it.
        frameLayout = progressBinding.adLayout;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {

        txt = findViewById(R.id.txt);
        title = findViewById(R.id.titleTxt);
        done = findViewById(R.id.done);
        nodata = findViewById(R.id.nodata);
        recyclerView = findViewById(R.id.listRv);
        txtNoData = findViewById(R.id.txtNoData);
        txtDescription = findViewById(R.id.txtDescription);
        progress = findViewById(R.id.progress);
        // Giving the overlay a click listener makes it clickable. Taps made while the list is
        // loading stop here instead of reaching the list and buttons beneath.
        progress.setOnClickListener(v -> {

        });
        // The banner goes into the main layout. refreshAd starts loading the native ad that the
        // progress dialog shows later.
        AdConstant.loadBanner(this,binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        refreshAd();
        txtNoData.setText("No PDF Available");
        txtDescription.setText("Select PDF");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title.setText("Merge PDF");
        // Starts at zero. addDisposal and the adapter's remove callback keep this count current.
        txt.setText("Merge (" + filePathArrayList.size() + ")");

        findViewById(R.id.backBtn).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        // Tapping a row opens that file by path in ActivityPdfViewer. The final false argument is
        // passed straight to the adapter.
        adapter = new PdfListAdapter(filePathArrayList, this, position -> {

            Log.d("546546", "onCreate: " + filePathArrayList.get(position).getFilepath());
            startActivity(new Intent(this, ActivityPdfViewer.class).putExtra("isNotUri", true).putExtra("pathView", filePathArrayList.get(position).getFilepath()));

        }, false);

        recyclerView.setAdapter(adapter);
        ith.attachToRecyclerView(recyclerView);


        binding.menuFab.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), OpenPdfActivity.class).putExtra("getValue", true);

            // The current list goes to the picker, which answers with selectedList and deletedList
            // extras.
            intent.putParcelableArrayListExtra("list", filePathArrayList);

            Log.d("SHIVA_TAG", "onCreate: " + filePathArrayList);

            // Only an OK result with data replaces data and reapplies the picker's choices;
            // otherwise the list is left unchanged.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {

                        data = result.getData();
                        addDisposal();

                    }
                }
            });
        });


        done.setOnClickListener(view -> {
            // Reset on each tap so repeated presses start from zero. File.length() gives 0 for a
            // path that no longer exists.
            totalSize = 0;

            for (int i = 0; i < filePathArrayList.size(); i++) {
                File file = new File(filePathArrayList.get(i).getFilepath());
                totalSize = totalSize + file.length();
            }

            // Integer division truncates. 190,000,000 bytes is 181.2 MB, read as 181, and is
            // refused; 189,000,000 bytes is 180.2 MB, read as 180, and passes. Anything under 181
            // MB is therefore accepted.
            long totalSizeMB = totalSize / (1024 * 1024);


            if (totalSizeMB > 180) {
                Toast.makeText(this, "The total size exceeds 180MB", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // A merge needs two or more files; with one or none, only the toast appears.
                    if (filePathArrayList.size() > 1) {
                        createPdf();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Select atleast 2 Files", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


        // On first start, the launching intent carries the initial selectedList and deletedList,
        // which are applied the same way as a picker result.
        data = getIntent();
        addDisposal();
    }

    @Override
    protected void initMethods() {

    }

    /**
     * Shows the empty-state view only when the backing list has no entries.
     */
    private void noDataUi() {

        if (filePathArrayList.isEmpty()) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }


    }


    @Override
    public void onClick(View view) {
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    /**
     * Prompts for an output name and starts the merge only when that name is free. The password
     * and option sections of the shared prompt layout are hidden for merging.
     */
    void createPdf() {
        FolderCreation.CreateDirecory();

        if (!filePathArrayList.isEmpty()) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.pdf_name_prompt_menu);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // Back and outside touches are ignored, so the only exits are Save with a free name or
            // Cancel.
            dialog.setCancelable(false);

            MaterialCardView mcSaveData = dialog.findViewById(R.id.cardSave);
            MaterialCardView cardCancel = dialog.findViewById(R.id.cardCancel);
            EditText pdfName = dialog.findViewById(R.id.inputpdfname);
            TextView header = dialog.findViewById(R.id.header);

            LinearLayout passLayout = dialog.findViewById(R.id.passLayout);
            LinearLayout linSwitch = dialog.findViewById(R.id.linSwitch);
            LinearLayout linGroup = dialog.findViewById(R.id.linGroup);
            header.setText("Merge PDF");
            passLayout.setVisibility(View.GONE);
            linSwitch.setVisibility(View.GONE);
            linGroup.setVisibility(View.GONE);

            mcSaveData.setOnClickListener(view12 -> {
                String s = pdfName.getText().toString();
                // A name of only whitespace is refused and the dialog stays open.
                if (s.trim().isEmpty()) {
                    pdfName.setError("Please Enter Name");
                    pdfName.requestFocus();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pdfName.getWindowToken(), 0);

                    // The typed text is used as-is, with .pdf appended; entering report gives
                    // report.pdf in the merge folder.
                    mergefilename = new File(FolderCreation.PATH_MERGE() + "/" + s + ".pdf");

                    // If a file with that name already exists, the dialog stays open and shows a
                    // toast, so a merge never overwrites an earlier output.
                    if (!mergefilename.exists()) {

                        dialog.dismiss();
                        // Cleared so the loop in CreatingPdfDisposable runs through every source.
                        isCanceled = false;
                        CreatingPdfDisposable();
                    } else {
                        Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_LONG).show();
                    }
                }
            });

            cardCancel.setOnClickListener(view12 -> {
                if (dialog != null) {
                    dialog.dismiss();
                }

            });

            dialog.show();

        }


    }

    /**
     * Shows the progress dialog, starts a timer-driven progress bar and runs the PDFBox merge on
     * an io thread. The subscriber on the main thread reads the outcome from the string field.
     */
    private void CreatingPdfDisposable() {
        try {
            main_dialog.setCancelable(false);
            main_dialog.setCanceledOnTouchOutside(false);
            main_dialog.show();
            // The dialog reuses the progress layout inflated in setBinding, so its bar, text and
            // close button are the progressBinding views.
            main_dialog.setContentView(progressBinding.getRoot());
            main_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            main_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // Looks up the same ad slot again from the dialog's content, which is the root of
            // progressBinding.
            frameLayout = main_dialog.findViewById(R.id.adLayout);

            // Shows the native ad only if it has already loaded; an ad that arrives later is not
            // added to this dialog.
            setNativeLayout();

            progressBinding.numberProgressBar.setProgress(0);
            progressBinding.numberProgressBar.setMax(100);
            progressBinding.progress.setText("0/100");



            // Closing sets isCanceled for the worker, disposes every subscription in disposable
            // and finishes the screen. The worker checks the flag between sources and deletes any
            // output already written.
            progressBinding.imgCLose.setOnClickListener(v -> {
                main_dialog.dismiss();
                isCanceled = true;
                disposable.dispose();
                finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bar does not follow the merge. Each 50 ms tick adds one, so the bar reaches 98 after
        // about 5 seconds and stays there; ticks keep firing until cancel.
        countDownTimer = new CountDownTimer(980000, 50) {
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
        }.start();
        // Each source is queued with addSource in list order. The second mergeDocuments call then
        // writes the destination file, holding every document in main memory.
        disposable.add(Observable.fromCallable(() -> {

                    PDFMergerUtility PDFmerger = new PDFMergerUtility();
                    PDFmerger.setDestinationFileName(mergefilename.getAbsolutePath());
                    f1 = new File(mergefilename.getAbsolutePath());
                    PDFmerger.mergeDocuments(null);
                    int i = 0;

                    while (i < filePathArrayList.size()) {
                        // Checked before each source. A close tap between files stops the loop,
                        // deletes any output already present and clears the flag.
                        if (!isCanceled) {

                            try {
                                PDFmerger.addSource(filePathArrayList.get(i).getFilepath());
                            } catch (Exception e) {

                                // A source that addSource rejects is skipped with a toast, and the
                                // remaining files are still merged. At that moment the bar is set
                                // to the file's one-based index.
                                int finalI = i;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBinding.progress.setText(finalI + 1 + "/" + filePathArrayList.size());
                                        progressBinding.numberProgressBar.setProgress(finalI + 1);
                                        Toast.makeText(getApplicationContext(), "Some PDF in Your list is Currupted..!!", Toast.LENGTH_SHORT).show();
                                    }
                                });


                            }

                            i++;

                        } else {
                            isCanceled = false;
                            if (f1.exists()) {
                                f1.delete();
                            }
                            return false;
                        }

                    }
                    try {
                        // With setupMainMemoryOnly all document data stays on the heap, which is
                        // why OutOfMemoryError is caught here.
                        PDFmerger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
                        // This field marks success for the subscriber. A null value there (the
                        // merge failed) deletes the output and shows an error toast.
                        string = "Successful";
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        // Wrapped so that RxJava delivers it to the error callback, which checks
                        // the cause to choose the out-of-memory message. An IOException only
                        // leaves string unset.
                        throw new Exception(e);
                    }

                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {

                    if (string == null) {
                        if (f1 != null && f1.exists()) {
                            f1.delete();
                        }
                        countDownTimer.cancel();
                        main_dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Error When Creating", Toast.LENGTH_SHORT).show();
                    } else {

                        if (f1 != null) {
                            Constant.refreshFile(this, f1);
                        }

                        // The list is emptied at once. The dialog stays up through the 5.5-second
                        // delay until the ad step calls BackScreen.
                        filePathArrayList.clear();
                        adapter.notifyDataSetChanged();
                        // BackPressedAd runs the ad step and then calls BackScreen. BackScreen
                        // opens CompleteActivity, finishes this screen, and only then closes the
                        // dialog and stops the timer.
                        new Handler().postDelayed(() -> MainActivity.BackPressedAd(this, new adBackScreenListener() {
                            @Override
                            public void BackScreen() {
                                // Above Android 10 the path extra is a file URI string; otherwise
                                // it is a plain path. The name extra drops every ".pdf" from the
                                // file name, so report.pdf becomes report.
                                startActivity(new Intent(getApplicationContext(), CompleteActivity.class).putExtra("path", Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.fromFile(f1).toString() : f1.getAbsolutePath()).putExtra("name", f1.getName().replace(".pdf", "")));
                                finish();
                                main_dialog.dismiss();
                                countDownTimer.cancel();
                            }
                        }), 5500);

                    }
                }, e -> {
                    // Any error from the worker, including the wrapped OutOfMemoryError, stops the
                    // timer and closes the dialog before the toast.
                    countDownTimer.cancel();
                    main_dialog.dismiss();
                    if (e instanceof OutOfMemoryError || e.getCause() instanceof OutOfMemoryError) {
                        Toast.makeText(getApplicationContext(), "Failed: Out of Memory", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * Applies the choices held in data: deletions first, then additions. The list is covered by
     * the loading view and done is hidden until the work ends on either path.
     */
    private void addDisposal() {

        done.setVisibility(View.GONE);
        nodata.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // Either extra may be absent and come back null. deletedList is checked for null; a null
        // selectedList throws inside the callable and ends in the error callback.
        selectedList = data.getParcelableArrayListExtra("selectedList");
        deletedList = data.getParcelableArrayListExtra("deletedList");

        disposable.add(Observable.fromCallable(() -> {

                    if (deletedList != null) {
                        for (int i = 0; i < deletedList.size(); i++) {
                            filePathArrayList.remove(deletedList.get(i));
                        }
                    }


                    for (int i = 0; i < selectedList.size(); i++) {
                        try {
                            // Each selected file is opened with PDFBox only to read its encryption
                            // flag, and is closed before the decision.
                            PDDocument mPDDocument = PDDocument.load(new File(selectedList.get(i).getFilepath()));
                            boolean isEncr = mPDDocument.isEncrypted();
                            //close the file used to access the document
                            mPDDocument.close();
                            // Unencrypted files are appended once; a file already in the list
                            // keeps its position.
                            if (!isEncr) {
                                if (!filePathArrayList.contains(selectedList.get(i)))
                                    filePathArrayList.add(selectedList.get(i));
                            } else {
                                isProtected = true;
                            }
                        } catch (IOException e) {
                            // A file that fails to load, for example one that needs a password, is
                            // treated the same as an encrypted one.
                            isProtected=true;
                            e.printStackTrace();
                        }

                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // Runs on the main thread after the io work, refreshing the adapter, the count
                    // text and the empty state from the updated list.
                    adapter.updatedList(filePathArrayList);
                    progress.setVisibility(View.GONE);
                    adapter.updateUi(true);
                    txt.setText("Merge (" + filePathArrayList.size() + ")");
                    adapter.notifyDataSetChanged();
                    noDataUi();
                    // Registered on each successful pass. The callback updates the count text and,
                    // when the adapter reports 0, the empty state.
                    adapter.removeClick(new PdfListAdapter.Remove() {
                        @Override
                        public void remove(int i, View view) {
                            if (i == 0) {
                                noDataUi();
                            }
                            txt.setText("Merge (" + filePathArrayList.size() + ")");
                        }
                    });
                    // One toast covers any number of rejected files, and the flag is cleared for
                    // the next pass.
                    if(isProtected) {
                        Toast.makeText(this, "Password protected file not acceptable..!", Toast.LENGTH_SHORT).show();
                        isProtected = false;
                    }
                    done.setVisibility(View.VISIBLE);

                }, e -> {
                    // On failure, the list keeps any changes made before the error, and the same
                    // controls are restored as on success.
                    e.printStackTrace();
                    progress.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    txt.setText("Merge (" + filePathArrayList.size() + ")");
                    noDataUi();
                    done.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Fills the progress dialog's ad slot with the last loaded native ad. The slot is hidden when
     * ads are off, the load failed, or no ad has loaded yet.
     */
    public void setNativeLayout() {
        runOnUiThread(() -> {
            if(isFailed){
                frameLayout.setVisibility(View.GONE);
            }
            else if (nativeAd != null) {
                try {
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_large, null);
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
     * Starts a native ad load once AdConfigManager is ready. The result is only stored;
     * setNativeLayout shows it later, when the progress dialog opens.
     */
    private void refreshAd() {
        try {
            // Ad-free users skip loading entirely, and isFailed makes setNativeLayout hide the
            // slot.
            if (AppPref.getIsAdFree()) {
                isFailed = true;
                frameLayout.setVisibility(View.GONE);
                return;
            }
            isFailed = false;
            AdConfigManager.getInstance().whenReady(() -> {
                String adUnitId = AdConfigManager.getInstance().getNativeAdUnitId();
                if (TextUtils.isEmpty(adUnitId)) {
                    Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                    isFailed = true;
                    frameLayout.setVisibility(View.GONE);
                    return;
                }
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdRequest adRequest = new NativeAdRequest.Builder(adUnitId, Collections.singletonList(NativeAd.NativeAdType.NATIVE)).setVideoOptions(videoOptions).build();

                NativeAdLoader.load(adRequest, new NativeAdLoaderCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd ad) {
                        // A newer ad replaces an older one, which is destroyed first so only one
                        // ad is held.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The slot is not hidden here; setNativeLayout hides it later because of
                        // this flag.
                        isFailed = true;
                        Log.e("NativeAd", "Native ad failed: " + loadAdError.getMessage());
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the timer so its ticks no longer touch the dialog views, and releases the held native
     * ad.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
