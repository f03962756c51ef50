/*
 * Lists the files that the app's tools have produced, with one horizontal tab per tool and a list
 * that shows the chosen tool's folder. Above API 29 (Build.VERSION_CODES.Q) entries come from
 * MediaStore queries and carry content URI strings; below that, folders are listed directly and
 * entries carry file paths. Tab 2 shows images in a three-column grid through ImageAdapterView,
 * and every other tab shows PDFs through GeneratedPdfAdapter. Tab switches load on a single-thread
 * executor, and a generation counter drops results that a later tap has superseded. The full list
 * lives in pdfList and the picks live in multiselect_list. While selection mode is on, the
 * toolbar's sort and search buttons act as delete and share.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.GeneratedPdfAdapter;
import com.ixlevex.convertpdftoimage.adapter.ImageAdapterView;
import com.ixlevex.convertpdftoimage.adapter.TabLayoutAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityGeneratedPdfBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomPdfOptionBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogSortingBinding;
import com.ixlevex.convertpdftoimage.helpers.RecyclerItemClick1;
import com.ixlevex.convertpdftoimage.model.PdfDirc;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity is handed to GeneratedPdfAdapter, and the RecyclerItemClick1 callbacks below open a
 * row, toggle its selection or show its option popup.
 */
public class GeneratedPdfActivity extends BaseActivityBinding implements RecyclerItemClick1 {
    ActivityGeneratedPdfBinding binding;

    /**
     * Set by opening, renaming, deleting, sorting or searching. On exit, a true value lets the
     * back handler show an ad through MainActivity.BackPressedAd, unless
     * AdConstant.adShownInGeneratedPdf is already set.
     */
    boolean isAnyActionDone = false;
    /**
     * True while selection mode is on; row taps then toggle selection instead of opening the file.
     * Every exit path from selection mode clears it together with deleteStart and isMultiSelect.
     */
    boolean flag = false;
    /**
     * Entering selection mode creates a fresh multiselect_list only when this is false, so
     * repeated entries without an exit keep the current picks.
     */
    boolean isMultiSelect = false;
    /**
     * Top-level listing of the folder read by getFiles. The non-"All Files" branch of
     * get_directory iterates this static array, not its dir argument.
     */
    static File[] files;

    GeneratedPdfAdapter adapter;
    ImageAdapterView adapterView;

    /**
     * Items picked in selection mode, shared by reference with the adapters through refreshAdapter
     * and refreshAdapter2. Each exit from selection mode replaces it with a new list, so an
     * adapter keeps the old list until one of those refresh methods runs.
     */
    public static ArrayList<PdfDirc> multiselect_list = new ArrayList<>();
    Menu context_menu;

    Dialog dialogDeletes, deleteDialog;
    CompositeDisposable disposable = new CompositeDisposable();
    BottomSheetDialog dialog, sortDialog;
    boolean oneBool;
    /**
     * Scratch index that rename and delete reuse to find an item in pdfList or in the adapter's
     * list.
     */
    int positi;
    /**
     * True while the search box filters the list. The adapter then shows tempArrayList, so rename
     * and delete also update pdfList to keep the full list in step.
     */
    boolean filterFlag = false;
    /**
     * Sort code picked in the sort dialog: 1 and 2 sort by name ascending and descending, 3 and 4
     * by date, 5 and 6 by size. The default 4 (newest first) matches the order the loaders already
     * produce.
     */
    int type = 4;
    /**
     * Matches from the latest non-empty search, built fresh on each keystroke and handed to the
     * adapter in place of pdfList.
     */
    List<PdfDirc> tempArrayList;
    ArrayList<String> tabList = new ArrayList<>();
    /**
     * Paths of the favourite files, seeded from AppPref in setBinding and written back to AppPref
     * after each toggle or rename.
     */
    ArrayList<String> listOfFavItem = new ArrayList<>();
    View popupView;
    CustomPdfOptionBinding popupBinding;
    /**
     * True in selection mode. onClick then routes the sort card to delete and the search card to
     * share.
     */
    boolean deleteStart = false;
    /**
     * Full unfiltered list for the current tab. Each loader assigns a new list here, and posted UI
     * work reads this field when it runs, so it sees whichever list was assigned last.
     */
    ArrayList<PdfDirc> pdfList;
    /**
     * Display names gathered by the last load. On API above 29, the rename dialog rejects a new
     * name that already appears here.
     */
    ArrayList<String> listCheckFileName;
    DialogSortingBinding sortingBinding;
    Menu searchMenu;
    /**
     * On API above 29, the relative path of the last tab loaded by getListUsingUri.
     * getIdFromDisplayName reuses it to find the row to rename, so it must still match the tab the
     * renamed item came from.
     */
    String path;
    InputMethodManager imm;

    /**
     * otherExecutor runs the multi-file share off the main thread; the back handler shuts down
     * both this pair of executors on exit.
     */
    private ExecutorService imageExecuture = Executors.newSingleThreadExecutor();
    private ExecutorService otherExecutor = Executors.newSingleThreadExecutor();
    /**
     * Worker for tab loads. handlePosition replaces it with a new executor on every tab tap after
     * interrupting the old one.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Held around each fetch, so a worker that is still running after shutdownNow cannot fill
     * pdfList at the same time as its replacement.
     */
    private final Object loadLock = new Object();
    /**
     * Counts tab loads; it is only read and written on the main thread, by handlePosition and by
     * the runnables that load posts back.
     */
    private int loadGeneration = 0;

    @Override
    protected void setBinding() {
        // The layout is locked to portrait, so the activity is not recreated on rotation while a
        // tab load or share is running.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generated_pdf);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // The option popup is inflated once here and reused for every row; showCustomPopup rebinds
        // its click listeners each time so they capture the tapped position.
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_pdf_option, null, false);
        popupView = popupBinding.getRoot();
        listOfFavItem.addAll(AppPref.getFavListName());
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        sortDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        setToolbar();

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Registers the back callback that closes search first, then selection mode, and only then
        // leaves the screen.
        getbackAction();
    }

    @Override
    protected void initVariable() {
        // Above API 29 files are read through MediaStore; otherwise the folder is listed directly.
        // The first load runs on the main thread, unlike tab switches, and must fill pdfList
        // before setAdapter and listEmpty read it below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getListUsingUri(getIntent().getIntExtra("positionFromSplit", 0));
        } else {
            getFiles(getIntent().getIntExtra("positionFromSplit", 0));
        }

        // The tab strip preselects the same positionFromSplit index that was just loaded, so the
        // list and the highlighted tab agree.
        setTabLayout();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);

        binding.toolbar.cardSearch.setOnClickListener(this);
        binding.toolbar.sort.setOnClickListener(this);
        binding.toolbar.cardSelection.setOnClickListener(this);
        setAdapter();
        listEmpty();
        binding.toolbar.forGeneratedFile.setVisibility(pdfList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Index of the selected tab, 0 to 10 in tabList order. Index 2 is the image tab, which uses
     * ImageAdapterView and a grid and changes how delete, share and sort behave. It starts at 0
     * and changes only when a tab is tapped.
     */
    int positionType = 0;

    @Override
    protected void setToolbar() {
        binding.toolbar.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        // Each of the three toolbar cards has two roles, chosen by deleteStart (selection mode) or
        // filterFlag (search open).
        int id = v.getId();
        if (id == R.id.sort) {
            // In selection mode the sort card shows the delete icon and asks to delete every
            // selected item; position 0 is ignored because isMultiDelete is true.
            if (deleteStart) {
                openDeleteDialog(0, true);
            } else {
                if (!sortDialog.isShowing()) {
                    openSortDialog();
                }
            }
        } else if (id == R.id.cardSearch) {
            if (deleteStart) {
                shareFile();
            } else {
                // A second tap on the search card closes the search. filterByTag("") restores the
                // full list and clears the text, and the title comes back in place of the input
                // field.
                if (filterFlag) {
                    filterByTag("");
                    binding.toolbar.search.setImageResource(R.drawable.ic_search);
                    binding.toolbar.searchEt.setVisibility(View.GONE);
                    binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
                    filterFlag = false;
                    imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);
                    return;
                }
                binding.toolbar.search.setImageResource(R.drawable.ic_close);
                binding.toolbar.search.setColorFilter(ContextCompat.getColor(this, R.color.fontColor), PorterDuff.Mode.SRC_IN);
                filterFlag = true;
                search();

            }
        } else if (id == R.id.cardSelection) {
            // Any open search is closed first, so that select-all works on the full list rather
            // than the filtered one.
            if (filterFlag) {
                filterByTag("");
                binding.toolbar.search.setImageResource(R.drawable.ic_search);
                binding.toolbar.searchEt.setVisibility(View.GONE);
                binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
            }

            // Tapping the card again leaves selection mode and pushes the fresh empty
            // multiselect_list to both adapters, so no row stays highlighted.
            if (deleteStart) {
                binding.toolbar.search.setImageResource(R.drawable.ic_search);
                binding.toolbar.imgSort.setImageResource(R.drawable.sort);
                binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
                binding.toolbar.selection.setImageResource(R.drawable.select_list_icon);
                binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
                binding.toolbar.titleTxt.setText("Generated PDF");
                deleteStart = false;
                adapter.notifyDataSetChanged();
                isMultiSelect = false;
                flag = false;
                multiselect_list = new ArrayList<>();
                refreshAdapter();
                refreshAdapter2();
            } else {
                // Entering selection mode selects every item at once. The image tab keeps the
                // search card visible as its share button; PDF tabs hide it.
                deleteStart = true;
                if (positionType == 2) {
                    binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
                    binding.toolbar.search.setImageResource(R.drawable.share_pdf);
                } else {
                    binding.toolbar.cardSearch.setVisibility(View.GONE);
                }
                binding.toolbar.selection.setImageResource(R.drawable.all_selected_icon);
                binding.toolbar.imgSort.setImageResource(R.drawable.delete_sign);
                binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.delete));
                flag = true;
                if (!isMultiSelect) {
                    multiselect_list = new ArrayList<>();
                    isMultiSelect = true;
                }
                if (positionType == 2) {
                    selectListAll();
                } else {
                    SelectAll();
                }
            }
        }
    }

    /**
     * The label order must match the position numbers handled in getFiles and getListUsingUri, for
     * example index 5 for "Split" and index 10 for "Unlock".
     */
    private void setTabLayout() {
        binding.tabLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tabList.add("All Files");
        tabList.add("Image to PDF");
        tabList.add("PDF to Image");
        tabList.add("Docx to PDF");
        tabList.add("Merger PDF");
        tabList.add("Split");
        tabList.add("Smart Scan");
        tabList.add("Signature");
        tabList.add("Delete");
        tabList.add("Lock");
        tabList.add("Unlock");

        // On a tab tap: close any search, leave selection mode, record the tab in positionType,
        // then start the load. The last argument tells the adapter which tab starts selected.
        binding.tabLayout.setAdapter(new TabLayoutAdapter(this, tabList, position -> {
            if (filterFlag) {
                filterByTag("");
                binding.toolbar.search.setImageResource(R.drawable.ic_search);
                binding.toolbar.searchEt.setVisibility(View.GONE);
                binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
            }
            // The image tab hides the search card; the selection-mode reset that follows can show
            // it again.
            binding.toolbar.cardSearch.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            if (deleteStart) {
                binding.toolbar.search.setImageResource(R.drawable.ic_search);
                binding.toolbar.imgSort.setImageResource(R.drawable.sort);
                binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
                binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
                binding.toolbar.titleTxt.setText("Generated PDF");
                deleteStart = false;
                adapter.notifyDataSetChanged();
                binding.toolbar.selection.setImageResource(R.drawable.select_list_icon);
                isMultiSelect = false;
                flag = false;
                multiselect_list = new ArrayList<>();
                refreshAdapter();
                refreshAdapter2();
            }

            positionType = position;
            handlePosition(position);
        }, getIntent().getIntExtra("positionFromSplit", 0)));

        // Scrolls the strip so the preselected tab sits at the left edge, even when its index lies
        // past the visible width.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.tabLayout.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(getIntent().getIntExtra("positionFromSplit", 0), 0);
        }
    }


    /**
     * Starts an asynchronous load for a tab and shows the spinner while it runs; the results are
     * applied on the main thread only if no newer tab tap has happened.
     */
    private void handlePosition(int position) {
        // shutdownNow interrupts the running worker, and the isInterrupted checks below end it
        // early. A fetch that is already inside loadLock still runs to its end.
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdownNow();
        }
        executorService = Executors.newSingleThreadExecutor();
        // Each load captures its own number. Tapping tab 3 and then tab 5 quickly gives
        // generations n+1 and n+2; the tab 3 result arrives, finds n+1 != n+2 and is discarded.
        final int generation = ++loadGeneration;
        pdfList = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());

        // The image tab shows three columns. oneBool is set to false here and to true by the PDF
        // branch, so a later tap on a PDF tab also stops this image load from posting its grid.
        if (position == 2) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            oneBool = false;
            executorService.execute(() -> {

                pdfList.clear();

                handler.post(() -> {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.imgNoData.setVisibility(View.GONE);
                    binding.txtNoPdfAvailable.setVisibility(View.GONE);
                });

                // Below API 30 the folder is walked on disk; otherwise MediaStore is queried by
                // path prefix. Both reassign pdfList.
                synchronized (loadLock) {
                    if (Thread.currentThread().isInterrupted()) return;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        fetchImagesFromMediaStore(FolderCreation.PATH_PDF_TO_IMAGE());
                    } else {
                        fetchImagesFromMediaStoreBelowTen();
                    }
                }

                if (!Thread.currentThread().isInterrupted() && !oneBool) {
                    handler.post(() -> {
                        if (generation != loadGeneration) return;
                        binding.progress.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        Collections.sort(pdfList, PdfDirc.Comparators.DATEDes);
                        // A new ImageAdapterView is built over pdfList on every image load, and
                        // its click handlers are attached afterwards.
                        adapterView = new ImageAdapterView(pdfList, this);
                        binding.recyclerView.setAdapter(adapterView);

                        adapterView.adapterAllClick(new ImageAdapterView.AdapterClick() {
                            @Override
                            public void longClick(int pos1) {
                                // A long press enters selection mode on the grid and turns the
                                // search card into a share button before toggling the pressed
                                // image.
                                deleteStart = true;
                                flag = true;
                                isMultiSelect = true;
                                binding.toolbar.imgSort.setImageResource(R.drawable.delete_sign);
                                binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.delete));
                                binding.toolbar.selection.setImageResource(R.drawable.all_selected_icon);
                                binding.toolbar.search.setImageResource(R.drawable.share_pdf);
                                binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
                                selectListOperation(adapterView.getData().get(pos1));
                            }

                            @Override
                            public void click(int pos1) {
                                // In selection mode a tap only toggles the image. Otherwise the
                                // viewer opens with the tapped index and the current sort code.
                                if (flag) {
                                    selectListOperation(adapterView.getData().get(pos1));
                                    return;
                                }

                                startActivity(new Intent(GeneratedPdfActivity.this, ImageViwerActivity.class)
                                        .putExtra("position", pos1)
                                        .putExtra("type", type)
                                );
                            }
                        });
                        listEmpty();
                        sort(type);
                        // The layout animation is set after the adapter, so the grid animates in
                        // on its next layout pass.
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(GeneratedPdfActivity.this, R.anim.layout_animation);
                        binding.recyclerView.setLayoutAnimation(controller);
                    });
                }
            });
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Marks a PDF load, which also makes any image load still in flight skip posting its
            // grid.
            oneBool = true;
            executorService.execute(() -> {
                pdfList.clear();

                handler.post(() -> {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.imgNoData.setVisibility(View.GONE);
                    binding.txtNoPdfAvailable.setVisibility(View.GONE);
                });

                synchronized (loadLock) {
                    if (Thread.currentThread().isInterrupted()) return;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        getListUsingUri(position);
                    } else {
                        getFiles(position);
                    }
                }

                // Unlike the image branch, this posts without checking for interruption; only the
                // generation test drops stale results.
                handler.post(() -> {
                    if (generation != loadGeneration) return;
                    Collections.sort(pdfList, PdfDirc.Comparators.DATEDes);
                    setAdapter();
                    binding.progress.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    listEmpty();
                    sort(type);
                });
            });
        }
    }

    /**
     * Below API 30 the image tab walks the output folder on disk. mkdir creates only the last
     * directory level, and a folder that still does not exist is logged and skipped by
     * get_directory_second.
     */
    private void fetchImagesFromMediaStoreBelowTen() {
        pdfList = new ArrayList<>();
        String folderPath = FolderCreation.PATH_PDF_TO_IMAGE();

        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdir();
        }

        // Fills pdfList with the images found in the folder and its subfolders
        get_directory_second(folder);
    }

    /**
     * Toggles one image in the grid's selection. When the last pick is removed, selection mode
     * ends and the toolbar returns to its sort and search state.
     */
    private void selectListOperation(PdfDirc pdfDirc) {
        if (multiselect_list.contains(pdfDirc)) {
            multiselect_list.remove(pdfDirc);
        } else {
            multiselect_list.add(pdfDirc);
        }
        if (!multiselect_list.isEmpty()) {
            binding.toolbar.titleTxt.setText(multiselect_list.size() + " Selected");
        } else {
            binding.toolbar.cardSearch.setVisibility(View.GONE);
            binding.toolbar.imgSort.setImageResource(R.drawable.sort);
            binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
            binding.toolbar.selection.setImageResource(R.drawable.select_list_icon);
            binding.toolbar.search.setVisibility(View.VISIBLE);
            binding.toolbar.titleTxt.setText("Generated PDF");
            deleteStart = false;
            adapter.notifyDataSetChanged();
            isMultiSelect = false;
            flag = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter2();
        }
        // The grid gets the current list after every toggle, including the new empty list after an
        // exit, so its highlights match multiselect_list.
        adapterView.selectedListUpdate(multiselect_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the shared Constant.isDeleteClick flag is set, the image tab is reloaded and the
        // flag is cleared, so the reload happens once per set.
        if (Constant.isDeleteClick) {
            handlePosition(2);
            Constant.isDeleteClick = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending RxJava share jobs and stops the tab-load executor; the other two
        // executors are shut down by the back handler.
        disposable.dispose();
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * Queries MediaStore images whose DATA path starts with folderPath, which covers files in that
     * folder and its subfolders, and rebuilds pdfList from the rows.
     */
    public void fetchImagesFromMediaStore(String folderPath) {
        pdfList = new ArrayList<>();


        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE
        };

        String selection = MediaStore.Images.Media.DATA + " LIKE ?";
        String[] selectionArgs = new String[]{folderPath + "%"};

        Cursor cursor = getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The variable holds the DATA file path, not an id. Uri.parse on a plain path
                // gives back the same text from toString, so pdfPath is the file path in both
                // branches, and delete and share later build FileProvider URIs from it.
                String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                Log.d("ccccc", "fetchImagesFromMediaStore: " + id);

                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                // MediaStore gives DATE_MODIFIED in seconds; it is multiplied by 1000 below so it
                // compares with File.lastModified milliseconds in the sort comparators.
                long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));

                // Relies on listCheckFileName having been created by an earlier getFiles or
                // getListUsingUri call, which initVariable always makes.
                listCheckFileName.add(displayName);

                String pdfPath;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Uri contentUri = Uri.parse(id);
                    pdfPath = contentUri.toString();
                } else {
                    pdfPath = id;
                }
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                // MediaStore entries pass 0 and an empty string for the byte-size and
                // formatted-size fields, which the file-based loaders fill in.
                PdfDirc pdfFile = new PdfDirc(displayName, size, dateModified * 1000, 0, "", pdfPath);
                pdfList.add(pdfFile);
            }
            cursor.close();
        } else {
            Log.d("FetchImages", "No images found.");
        }
    }


    @Override
    public void setAdapter() {
        // Sorts newest first and builds a new adapter over pdfList that shares multiselect_list by
        // reference, so the current picks show on the new adapter.
        Collections.sort(pdfList, PdfDirc.Comparators.DATEDes);
        adapter = new GeneratedPdfAdapter(pdfList, multiselect_list, this, this);

        binding.recyclerView.setAdapter(adapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_scale);
        binding.recyclerView.setLayoutAnimation(controller);
    }

    /**
     * Below API 30, maps the tab index to its output folder, creates the folder if missing, and
     * lists it. An index outside 0 to 10 leaves path0 empty.
     */
    private void getFiles(int position) {
        listCheckFileName = new ArrayList<>();
        pdfList = new ArrayList<>();
        String path0 = "";
        if (position == 0) {
            // This is for "All Files"
            path0 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/PdfToImage";
        } else if (position == 1) {
            // This is for "Image to PDF"
            path0 = FolderCreation.PATH_IMAGE_TO_PDF();
        } else if (position == 2) {
            // This is for "PDF to Image"
            path0 = FolderCreation.PATH_PDF_TO_IMAGE();
        } else if (position == 3) {
            // This is for "Docx to PDF"
            path0 = FolderCreation.PATH_DOC_TO_PDF();
        } else if (position == 4) {
            // This is for "Merger PDF"
            path0 = FolderCreation.PATH_MERGE();
        } else if (position == 5) {
            // This is for "Split"
            path0 = FolderCreation.PATH_SPLIT();
        } else if (position == 6) {
            // This is for "Smart Scan"
            path0 = FolderCreation.PATH_SMART_SCAN();
        } else if (position == 7) {
            // This is for "Signature"
            path0 = FolderCreation.PATH_SIGNATURE();
        } else if (position == 8) {
            // This is for "Delete Page"
            path0 = FolderCreation.PATH_DELETE_PAGE();
        } else if (position == 9) {
            // This is for "Lock Pdf"
            path0 = FolderCreation.PATH_LOCK();
        } else if (position == 10) {
            // This is for "Unlock Pdf"
            path0 = FolderCreation.PATH_UNLOCK();
        }

        // mkdir creates only the last missing directory. If it fails, listFiles returns null and
        // the listing is skipped, leaving pdfList empty.
        File dir = new File(path0);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The listing is kept in the static files field because the non-"All Files" branch of
        // get_directory reads it from there.
        files = dir.listFiles();
        if (files != null && files.length > 0) {
            get_directory(dir, position);
        }
    }

    /**
     * For "All Files" (position 0), walks the tree recursively and keeps only .pdf files; for any
     * other tab, adds every top-level entry of the static files array.
     */
    private void get_directory(File dir, int position) {
        if (position == 0) {
            if (dir != null && dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files == null || files.length == 0) {
                    Log.d("GetDirectory", "No files or subfolders in: " + dir.getAbsolutePath());
                    return;
                }

                // Sort files by last modified date in descending order (newest first).
                Arrays.sort(files, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));

                for (File file : files) {
                    if (file.isDirectory()) {
                        Log.d("GetDirectory", "Entering folder: " + file.getAbsolutePath());
                        // The recursion appends into the same pdfList, so files from nested
                        // folders are merged with the rest in traversal order.
                        get_directory(file, position);
                    } else {
                        // Only process PDF files
                        if (file.getName().toLowerCase(Locale.getDefault()).endsWith(".pdf")) {
                            double sizeInBytes = file.length();
                            double sizeInKB = sizeInBytes / 1024.0;
                            double sizeInMB = sizeInKB / 1024.0;

                            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
                            decimalFormatSymbols.setDecimalSeparator('.');

                            DecimalFormat decimalFormat;

                            // Sizes above 1 MB get two decimals with a '.' separator; smaller
                            // sizes are rounded to whole KB. A file of exactly 1,048,576 bytes is
                            // 1.0 MB, not above 1, so it shows as "1024 KB".
                            if (sizeInMB > 1) {
                                decimalFormat = new DecimalFormat("0.00", decimalFormatSymbols);
                            } else {
                                decimalFormat = new DecimalFormat("0");
                            }

                            // Example: 1,572,864 bytes gives 1536 KB and 1.5 MB, formatted "1.50
                            // MB". 204,800 bytes gives 200 KB and about 0.195 MB, so
                            // Math.round(200.0) yields "200 KB".
                            String formattedFileSize = decimalFormat.format(sizeInMB > 1 ? sizeInMB : Math.round(sizeInKB)) + (sizeInMB > 1 ? " MB" : " KB");

                            // Logging file details
                            Log.d("GetDirectory", "Image File: " + file.getName() + ", Size: " + formattedFileSize + ", Path: " + file.getAbsolutePath());

                            listCheckFileName.add(file.getName());

                            // The raw length goes in twice: as the long size and as the double
                            // sizeInBytes.
                            pdfList.add(new PdfDirc(file.getName(), (file.length()), file.lastModified(), sizeInBytes, formattedFileSize, file.getAbsolutePath()));

                        }
                    }
                }
            } else {
                Log.d("GetDirectory", "Invalid directory: " + (dir != null ? dir.getAbsolutePath() : "null"));
            }
        } else {
            // Other tabs iterate the static files array filled by getFiles, so only the top level
            // of the folder is listed, with no extension filter; a subfolder becomes an entry too.
            Arrays.sort(files, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));
            for (File file : files) {
                double sizeInBytes = file.length();
                double sizeInKB = sizeInBytes / (double) 1024;
                double sizeInMB = sizeInKB / (double) 1024;

                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
                decimalFormatSymbols.setDecimalSeparator('.'); // Set the decimal separator to a period (.)
                decimalFormatSymbols.setGroupingSeparator('.');

                DecimalFormat decimalFormat;

                if (sizeInMB > 1) {
                    decimalFormat = new DecimalFormat("0.00", decimalFormatSymbols);
                } else {
                    decimalFormat = new DecimalFormat("0");
                }

                String formattedFileSize = decimalFormat.format(sizeInMB > 1 ? sizeInMB : Math.round(sizeInKB)) + (sizeInMB > 1 ? " MB" : " KB");

                listCheckFileName.add(file.getName());
                PdfDirc pdfDirc = new PdfDirc(file.getName(), (file.length()), file.lastModified(), sizeInBytes, formattedFileSize, file.getAbsolutePath());
                pdfList.add(pdfDirc);
            }
        }

    }

    /**
     * Image-tab counterpart of get_directory's recursive branch: it walks the folder tree below
     * API 30 and appends every image file to pdfList.
     */
    private void get_directory_second(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {

            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                Log.d("GetDirectory", "No files or subfolders in: " + dir.getAbsolutePath());
                return;
            }

            // Sort files by last modified date in descending order (newest first).
            Arrays.sort(files, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));

            for (File file : files) {
                if (file.isDirectory()) {
                    // Enter the folder and continue searching recursively
                    Log.d("GetDirectory", "Entering folder: " + file.getAbsolutePath());
                    // Subfolders are searched the same way, and their images join pdfList in
                    // traversal order.
                    get_directory_second(file);
                } else {
                    // Only process Image files

                    if (isImageFile(file)) {
                        double sizeInBytes = file.length();
                        double sizeInKB = sizeInBytes / 1024.0;
                        double sizeInMB = sizeInKB / 1024.0;


                        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
                        decimalFormatSymbols.setDecimalSeparator('.');

                        DecimalFormat decimalFormat;

                        if (sizeInMB > 1) {
                            decimalFormat = new DecimalFormat("0.00", decimalFormatSymbols);
                        } else {
                            decimalFormat = new DecimalFormat("0");
                        }

                        String formattedFileSize = decimalFormat.format(sizeInMB > 1 ? sizeInMB : Math.round(sizeInKB)) + (sizeInMB > 1 ? " MB" : " KB");

                        // Logging file details
                        Log.d("GetDirectory", "Image File: " + file.getName() + ", Size: " + formattedFileSize + ", Path: " + file.getAbsolutePath());

                        pdfList.add(new PdfDirc(file.getName(), (file.length()), file.lastModified(), sizeInBytes, formattedFileSize, file.getAbsolutePath()));

                    }
                }
            }
        } else {
            // Handle case where dir is null or doesn't exist or is not a directory
            Log.d("GetDirectory", "Invalid directory: " + (dir != null ? dir.getAbsolutePath() : "null"));
        }
    }

    /**
     * Matches by file extension only, case-insensitively: jpg, jpeg, png, bmp or gif. A null
     * argument or a directory returns false.
     */
    private boolean isImageFile(File file) {
        if (file != null && file.isFile()) {
            String filename = file.getName().toLowerCase(Locale.getDefault());
            // Check for common image extensions
            return filename.endsWith(".jpg") || filename.endsWith(".jpeg") || filename.endsWith(".png") || filename.endsWith(".bmp") || filename.endsWith(".gif");
        }
        return false;
    }


    /**
     * On API above 29, finds the tab's files in MediaStore by relative path and MIME type and
     * rebuilds pdfList and listCheckFileName from the rows.
     */
    private void getListUsingUri(int position) {
        pdfList = new ArrayList<>();
        listCheckFileName = new ArrayList<>();

        String[] projection = {MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
        };


        if (position == 0) {
            // This is for "All Files"
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/PdfToImage";
        } else if (position == 1) {
            // This is for "Image to PDF"
            path = FolderCreation.PATH_IMAGE_TO_PDF();
        } else if (position == 2) {
            // This is for "PDF to Image"
            path = FolderCreation.PATH_PDF_TO_IMAGE();
        } else if (position == 3) {
            // This is for "Docx to PDF"
            path = FolderCreation.PATH_DOC_TO_PDF();
        } else if (position == 4) {
            // This is for "Merger PDF"
            path = FolderCreation.PATH_MERGE();
        } else if (position == 5) {
            // This is for "Split"
            path = FolderCreation.PATH_SPLIT();
        } else if (position == 6) {
            // This is for "Smart Scan"
            path = FolderCreation.PATH_SMART_SCAN();
        } else if (position == 7) {
            // This is for "Signature"
            path = FolderCreation.PATH_SIGNATURE();
        } else if (position == 8) {
            // This is for "Delete Page"
            path = FolderCreation.PATH_DELETE_PAGE();
        } else if (position == 9) {
            // This is for "Lock PDF"
            path = FolderCreation.PATH_LOCK();
        } else if (position == 10) {
            // This is for "UnLock PDF"
            path = FolderCreation.PATH_UNLOCK();
        }


        // MediaStore stores relative paths without the storage root, so the root prefix is cut and
        // a trailing slash is added. For "All Files" the Documents public directory plus
        // "/PdfToImage" becomes "Documents/PdfToImage/".
        if (path.contains(Environment.getExternalStorageDirectory() + "/")) {
            path = path.replace(Environment.getExternalStorageDirectory() + "/", "") + "/";
        }

        Log.d("TAG", "getListUsingUri: " + path);
        String mimeType;
        // Tab 2 holds images, so it matches any image MIME type; every other tab matches only
        // "application/pdf".
        if (position == 2) {
            mimeType = "image/*";
        } else {
            mimeType = "application/pdf";
        }
        // The path is wrapped in % on both sides, so a row matches when its relative_path contains
        // the tab's path anywhere, subfolders included. The rows come back newest first.
        String selectionClause = "relative_path like ? AND mime_type = ? ";
        String[] selectionArgs = new String[]{"%" + path + "%", mimeType};
        Cursor cursor = null;
        cursor = getApplicationContext().getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selectionClause,
                selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        );

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String file = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    // The stored pdf_path is the content URI "external/<id>" as a string, not a
                    // file path; open, share and delete parse it back with Uri.parse.
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    long mediaId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    Uri mediaUri = ContentUris.withAppendedId(contentUri, mediaId);
                    String uri = String.valueOf(mediaUri);

                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                    // The size comes from a second query per row through getFileSize, even though
                    // SIZE is in the projection, and is narrowed to int.
                    int size = (int) getFileSize(Uri.parse(uri));

                    listCheckFileName.add(file);

                    String pdf_path;
                    pdf_path = uri;

                    // DATE_MODIFIED is in seconds and becomes milliseconds here, the same unit
                    // File.lastModified uses in the other loaders.
                    pdfList.add(new PdfDirc(file, size, date * 1000, 0, "", pdf_path));

                } while (cursor.moveToNext());
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        Log.d("SHIVA_TAG", "getListUsingUri: " + pdfList.size() + " mineType: " + mimeType);
    }


    /**
     * Reads OpenableColumns.SIZE from the first row returned for the URI; it expects the query to
     * return a cursor with at least one row.
     */
    private long getFileSize(Uri fileUri) {
        Cursor returnCursor =
                getContentResolver().query(fileUri, null, null, null, null);
        /*
         * Get the column index of the size in the Cursor,
         * move to the first row in the Cursor and read it.
         */
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        long size = returnCursor.getLong(sizeIndex);
        returnCursor.close();
        return size;
    }

    @Override
    public void onItemCLicked(int position, View view) {
        // The option menu for a row opens as a popup anchored to the tapped view.
        showCustomPopup(view, position);
    }


    @Override
    public void onCiickedRecyclerItem(int position) {
        // Counts as an action for the back-press ad, whether the tap selects or opens.
        isAnyActionDone = true;
        // In selection mode the tap toggles the row. Otherwise, above API 29 pdf_path holds a
        // content URI string that is parsed back to a Uri; below that, it is a file path.
        if (flag) {
            if (isMultiSelect) multi_select(adapter.getData().get(position));
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                openFileAbove29(Uri.parse(adapter.getData().get(position).getPdf_path()));
            } else {
                openFile(adapter.getData().get(position).getPdf_path());
            }
        }

    }

    @Override
    public void onLongClick(int position) {
        // A long press enters selection mode: the sort icon turns into delete and the search card
        // hides. The list resets only when this is a fresh entry.
        deleteStart = true;
        binding.toolbar.imgSort.setImageResource(R.drawable.delete_sign);
        binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.delete));
        binding.toolbar.cardSearch.setVisibility(View.GONE);
        binding.toolbar.selection.setImageResource(R.drawable.all_selected_icon);
        flag = true;
        if (!isMultiSelect) {
            multiselect_list = new ArrayList<>();
            isMultiSelect = true;
        }
        multi_select(adapter.getData().get(position));
    }

    /**
     * Toggles one PDF in the selection. When the count falls to zero, selection mode ends and the
     * toolbar is restored.
     */
    public void multi_select(PdfDirc pdfDirc) {
        if (multiselect_list.contains(pdfDirc)) multiselect_list.remove(pdfDirc);
        else multiselect_list.add(pdfDirc);
        if (multiselect_list.size() > 0) {
            binding.toolbar.titleTxt.setText(multiselect_list.size() + " Selected");
        } else {
            binding.toolbar.imgSort.setImageResource(R.drawable.sort);
            binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
            binding.toolbar.selection.setImageResource(R.drawable.select_list_icon);
            binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
            binding.toolbar.titleTxt.setText("Generated PDF");
            deleteStart = false;
            adapter.notifyDataSetChanged();
            isMultiSelect = false;
            flag = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter2();
        }
        // Always runs last, so the adapter gets the current list, including the new empty list
        // after an exit.
        refreshAdapter();
    }

    /**
     * The viewer receives the content URI as the intent data.
     */
    public void openFileAbove29(Uri path) {
        startActivity(new Intent(GeneratedPdfActivity.this, ActivityPdfViewer.class)
                .setData(path));
    }

    /**
     * The viewer receives an absolute path plus isNotUri=true, which marks it as a file path
     * rather than a URI.
     */
    public void openFile(String pdf_path) {
        File file = new File(pdf_path);
        startActivity(new Intent(GeneratedPdfActivity.this, ActivityPdfViewer.class)
                .putExtra("pathView", file.getAbsolutePath())
                .putExtra("isNotUri", true)
        );
    }

    /**
     * Snackbar failures are caught and only printed, so a missing anchor view cannot crash a
     * rename or share.
     */
    public void CustomSnackBar(String message) {
        try {
            Snackbar.make(binding.linMain, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a 500-pixel-wide PopupWindow around the shared popupView. Each call sets new
     * listeners that capture this row's position, replacing those set for the previous row.
     */
    private void showCustomPopup(View anchorView, int position) {
        // Create a Popup Window instance
        PopupWindow popupWindow = new PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Set elevation and animation for the popup window
        popupWindow.setElevation(10);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // The label reads the list stored in AppPref, while the toggle below edits listOfFavItem
        // and writes it back, so both agree after each change.
        if (AppPref.getFavListName().contains(adapter.getData().get(position).getPdf_path())) {
            popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.delete));
            popupBinding.favTxt.setText("Unfavorite");
        } else {
            popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
            popupBinding.favTxt.setText("Favorite");

        }

        popupBinding.llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    openFileAbove29(Uri.parse(adapter.getData().get(position).getPdf_path()));
                } else {
                    String pdf_path = adapter.getData().get(position).getPdf_path();
                    openFile(pdf_path);
                }
            }
        });
        popupBinding.llRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                renameFile(adapter.getData().get(position).getPdf_path(), position);

            }
        });

        popupBinding.llFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Toggles the row's path in the favourites, saves the whole list to AppPref, and
                // redraws only that row.
                if (listOfFavItem.contains(adapter.getData().get(position).getPdf_path())) {
                    listOfFavItem.remove(adapter.getData().get(position).getPdf_path());
                    popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
                } else {
                    listOfFavItem.add(adapter.getData().get(position).getPdf_path());
                    popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.delete));
                }
                AppPref.setFavListName(listOfFavItem);
                adapter.notifyItemChanged(position);

            }
        });

        popupBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareFile(adapter.getData().get(position).getPdf_path());

            }
        });
        popupBinding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                openDeleteDialog(position, false);
            }
        });

        // Show the Popup Window
        popupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());
    }

    private void shareFile(String path) {

        // Delegates on every API level; the branch on the API level is inside shareFileAbove29.
        shareFileAbove29(path);


    }

    private void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Copies the file into app storage on an RxJava IO thread and shares the copy from the main
     * thread, with the progress bar shown meanwhile.
     */
    private void shareFileAbove29(String Path) {
        showProgressBar();
        Observable<String> asyncOperation = Observable.fromCallable(() -> {
            Uri uri;
            // Above API 29 the path is already a content URI string; below that, it is a file path
            // turned into a FileProvider URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) uri = Uri.parse(Path);
            else uri = FileProvider.getUriForFile(this, "com.ixlevex.convertpdftoimage.fileprovider", new File(Path));

            // A null copy result becomes "", and an empty string makes the subscriber skip sharing
            // without any message.
            String copyFileToInternalStorage = Constant.copyFileToInternalStorage(this, uri, "temp");
            return copyFileToInternalStorage != null ? copyFileToInternalStorage : "";
        });

        disposable.add(asyncOperation.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideProgressBar();
                    try {
                        if (!s.isEmpty()) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.setType("application/pdf");
                            // The copy is shared through the app's FileProvider with a read grant,
                            // so the receiving app can open it without storage permission.
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.ixlevex.convertpdftoimage.fileprovider", new File(s)));
                            try {
                                startActivity(Intent.createChooser(shareIntent, "Share via"));
                            } catch (ActivityNotFoundException e) {
                                CustomSnackBar("No app to share PDF File");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Shows the rename dialog, with the password, switch and group rows hidden. Save checks the
     * name, then renames through MediaStore above API 29 or with File.renameTo below it.
     */
    public void renameFile(String fromPath, int position) {
        final Dialog renameDialog = new Dialog(this);

        renameDialog.setContentView(R.layout.pdf_name_prompt_menu);
        renameDialog.setCancelable(false);
        renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        renameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        renameDialog.show();

        ((TextView) renameDialog.findViewById(R.id.header)).setText("Rename File");
        EditText inputPDFName = renameDialog.findViewById(R.id.inputpdfname);
        // The old name is shown without ".pdf", and the extension is added back on save.
        inputPDFName.setText(adapter.getData().get(position).getPdf_name().replace(".pdf", ""));
        inputPDFName.setSelection(inputPDFName.getText().length());

        LinearLayout passlayout = renameDialog.findViewById(R.id.passLayout);
        passlayout.setVisibility(View.GONE);
        LinearLayout switchlayout = renameDialog.findViewById(R.id.linSwitch);
        switchlayout.setVisibility(View.GONE);
        LinearLayout linearLayout = renameDialog.findViewById(R.id.linGroup);
        linearLayout.setVisibility(View.GONE);


        MaterialCardView save = renameDialog.findViewById(R.id.cardSave);
        MaterialCardView cancel = renameDialog.findViewById(R.id.cardCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renameDialog.dismiss();
            }
        });
        save.setOnClickListener((v) -> {
            String str_newName = inputPDFName.getText().toString().trim();

            // The existence check runs before the empty-name check, so an empty input is first
            // tested as ".pdf". A hit keeps the dialog open and shows an error on the field.
            if (Constant.isFileExistsInRandomFolders(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/PdfToImage", str_newName + ".pdf")) {
                inputPDFName.setError("Enter Name is Exist");
                inputPDFName.requestFocus();
                return;
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (str_newName.isEmpty()) {
                    inputPDFName.setError("Enter File Name");
                    inputPDFName.requestFocus();
                    return;
                }
                if (!listCheckFileName.contains(str_newName + ".pdf")) {
                    // The content URI keeps the same MediaStore id after a rename, so the
                    // favourite path stays valid; the remove-then-add only moves it to the end of
                    // the list.
                    if (listOfFavItem.contains(adapter.getData().get(position).getPdf_path())) {
                        listOfFavItem.remove(adapter.getData().get(position).getPdf_path());
                        listOfFavItem.add(adapter.getData().get(position).getPdf_path());
                        AppPref.setFavListName(listOfFavItem);

                    }
                    isAnyActionDone = true;

                    // The dialog closes before the rename is tried, so a failure is shown only as
                    // a snackbar.
                    renameDialog.dismiss();
                    boolean isRename = renameFiles(this, str_newName, adapter.getData().get(position).getPdf_name());
                    if (!isRename) {
                        CustomSnackBar("File can't be renamed");
                        return;
                    }
                    // The item in pdfList is the same object as the adapter's item, so the name
                    // change below shows in both lists.
                    if (filterFlag) {
                        positi = pdfList.indexOf(adapter.getData().get(position));
                        pdfList.set(positi, adapter.getData().get(position));
                    }
                    positi = adapter.getData().indexOf(adapter.getData().get(position));
                    adapter.getData().get(positi).setPdf_name(str_newName + ".pdf");
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Toast.makeText(this, "Name Already Available", Toast.LENGTH_SHORT).show();
                    return;
                }//end if
            } else {

                if (str_newName.equals("")) {
                    inputPDFName.setError("Enter File Name");
                    inputPDFName.requestFocus();
                    return;
                } else {
                    File old_file = new File(fromPath);
                    // The parent path is the old absolute path with its file name cut out. For
                    // example, ".../Split/a.pdf" becomes ".../Split/", and the new file is
                    // ".../Split/b.pdf".
                    File new_file = new File(old_file.getAbsolutePath().replace(old_file.getName(), ""), str_newName + ".pdf");
                    if (!new_file.exists()) {
                        // The below-29 branch renames on disk, and only a successful rename
                        // changes favourites, pdfList and the adapter.
                        boolean isRename = old_file.renameTo(new_file);
                        if (isRename) {
                            if (listOfFavItem.contains(old_file.getAbsolutePath())) {
                                listOfFavItem.remove(old_file.getAbsolutePath());
                                listOfFavItem.add(new_file.getAbsolutePath());
                                AppPref.setFavListName(listOfFavItem);

                            }
                            isAnyActionDone = true;

                            renameDialog.dismiss();
                            CustomSnackBar("File renamed");
                            // The new file is passed to Constant.refreshFiles right after the
                            // rename.
                            Constant.refreshFiles(this, new_file);
                            if (filterFlag) {
                                positi = pdfList.indexOf(adapter.getData().get(position));
                                pdfList.set(positi, adapter.getData().get(position));
                                pdfList.get(positi).setPdf_path(new_file.toString());


                            }

                            positi = adapter.getData().indexOf(adapter.getData().get(position));
                            adapter.getData().get(positi).setPdf_name(str_newName + ".pdf");
                            adapter.getData().get(position).setPdf_path(new_file.toString());
                            adapter.notifyDataSetChanged();
                        } else {
                            CustomSnackBar("File can't be renamed");
                        }//end if
                    } else {
                        CustomSnackBar("File name already exists");
                    }//end if
                }

            }

            // Every save path above API 29 returns earlier, so the keyboard is hidden only after a
            // below-29 rename attempt with a non-empty name.
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputPDFName.getWindowToken(), 0);
        });
    }//end rename file

    /**
     * Looks up the MediaStore row by its old display name in the current tab's path, then renames
     * it with two updates. Any exception, including a missing row, returns false.
     */
    boolean renameFiles(Context mcon, String newName, String oldName) {
        try {
            Long id = getIdFromDisplayName(oldName);
            ContentResolver resolver = mcon.getContentResolver();
            Uri contentUri = MediaStore.Files.getContentUri("external");
            Uri fileContentUri = ContentUris.withAppendedId(contentUri, id);


            ContentValues contentValues = new ContentValues();
            // The row is first marked pending; the second update sets the new display name and
            // clears the pending flag together.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            resolver.update(fileContentUri, contentValues, null, null);
            contentValues.clear();

            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, newName + ".pdf");
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(fileContentUri, contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The display name must match exactly within the current tab's folder, and only the first matching row's id is
     * returned. When nothing matches, the result is null, and unboxing it in renameFiles throws
     * into that method's catch.
     */
    Long getIdFromDisplayName(String str) {
        Cursor cursor;
        String[] projection = new String[]{MediaStore.MediaColumns._ID};
        Uri contentUri = MediaStore.Files.getContentUri("external");

        cursor = getContentResolver().query(
                contentUri,
                projection,
                MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND " + MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?",
                new String[]{str, "%" + path + "%"},
                null
        );
        // The cursor is closed whether or not a row was found.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            int idIndex = cursor.getColumnIndex(projection[0]);
            Long id = cursor.getLong(idIndex);
            cursor.close();
            return id;
        }


        cursor.close();
        return null;
    }

    /**
     * Shows a confirm dialog; on Delete it removes either every selected item (isMultiDelete) or
     * the single item at position, then updates the lists and the toolbar.
     */
    private void openDeleteDialog(int position, boolean isMultiDelete) {
        deleteDialog = new Dialog(this);
        deleteDialog.setContentView(R.layout.dialog_delete);
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        deleteDialog.show();
        MaterialCardView cancel = deleteDialog.findViewById(R.id.cardCancel);
        MaterialCardView save = deleteDialog.findViewById(R.id.cardSave);
        TextView txtSave = deleteDialog.findViewById(R.id.save);
        TextView deleteDiscribtion = deleteDialog.findViewById(R.id.deleteDiscribtion);
        txtSave.setText("Delete");

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                isAnyActionDone = true;

                if (isMultiDelete) {
                    for (int i = 0; i < multiselect_list.size(); i++) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            Uri uri = null;
                            // Image-tab paths are file paths and get a FileProvider URI; PDF tabs
                            // store content URI strings, which are parsed directly.
                            if (positionType == 2) {
                                uri = FileProvider.getUriForFile(GeneratedPdfActivity.this, "com.ixlevex.convertpdftoimage.fileprovider", new File(multiselect_list.get(i).getPdf_path()));
                            } else {
                                uri = Uri.parse(multiselect_list.get(i).getPdf_path());
                            }
                            getContentResolver().delete(uri, null, null);
                        } else {
                            // Below API 30 the file is deleted on disk and then passed to
                            // Constant.refreshFiles.
                            File file = new File(multiselect_list.get(i).getPdf_path());
                            file.delete();
                            Constant.refreshFiles(GeneratedPdfActivity.this, file);
                        }

                        // While filtering, the adapter shows tempArrayList, so the item is also
                        // taken out of pdfList to keep the full list in step.
                        if (filterFlag) {
                            positi = pdfList.indexOf(multiselect_list.get(i));
                            pdfList.remove(positi);
                        }
                        // Items in multiselect_list are the same objects as in the visible
                        // adapter's list, so indexOf finds them there.
                        if (positionType == 2) {
                            positi = adapterView.getData().indexOf(multiselect_list.get(i));
                            adapterView.getData().remove(positi);
                            adapterView.notifyDataSetChanged();
                        } else {
                            positi = adapter.getData().indexOf(multiselect_list.get(i));
                            adapter.getData().remove(positi);
                            adapter.notifyDataSetChanged();
                        }
                    }//end for

                    // After the loop, the empty state is rechecked and selection mode ends; the
                    // new empty selection list is handed only to the adapter of the current tab.
                    listEmpty();
                    adapter.notifyDataSetChanged();
                    binding.toolbar.imgSort.setImageResource(R.drawable.sort);
                    binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
                    binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
                    binding.toolbar.titleTxt.setText("Generated PDF");
                    deleteStart = false;
                    isMultiSelect = false;
                    flag = false;
                    multiselect_list = new ArrayList<>();
                    if (positionType == 2) {
                        refreshAdapter2();
                    } else {

                        refreshAdapter();

                    }
                } else {

                    if (filterFlag) {
                        positi = pdfList.indexOf(adapter.getData().get(position));
                        pdfList.remove(positi);
                    }
                    // Removing the single row is done through adapter.remove; pdfList was already
                    // updated above when a filter was active.
                    adapter.remove(position);
                    listEmpty();
                }
                binding.toolbar.selection.setImageResource(R.drawable.select_list_icon);
                Toast.makeText(GeneratedPdfActivity.this, "File Deleted!", Toast.LENGTH_SHORT).show();
                // Restores the search card, which stays hidden on the image tab.
                binding.toolbar.cardSearch.setVisibility(positionType == 2 ? View.GONE : View.VISIBLE);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();


            }
        });
    }

    public void search() {
        // Swaps the title for the input field, focuses it and asks for the soft keyboard; each
        // text change then filters the list.
        binding.toolbar.searchEt.setVisibility(View.VISIBLE);
        binding.toolbar.titleTxt.setVisibility(View.GONE);
        binding.toolbar.searchEt.requestFocus();
        imm.showSoftInput(binding.toolbar.searchEt, InputMethodManager.SHOW_IMPLICIT);
        binding.toolbar.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isAnyActionDone = true;
                // invoke when text is change
                filterByTag(editable.toString());
            }
        });
    }

    /**
     * A non-empty tag keeps the items whose names contain it, ignoring case; for example "inv"
     * matches "Invoice.pdf". An empty tag restores pdfList, clears the field, hides the keyboard
     * and sorts the list again.
     */
    private void filterByTag(String tag) {
        if (!tag.isEmpty()) {
            filterFlag = true;

            tempArrayList = new ArrayList<>();
            tempArrayList.clear();
            for (PdfDirc d : pdfList) {
                //if the existing elements contains the search input
                if (d.getPdf_name().toLowerCase().contains(tag.toLowerCase())) {
                    //adding the element to filtered list
                    tempArrayList.add(d);
                }
            }

            // The adapter gets the filtered list and the filter flag; the empty-state views follow
            // the filtered result, not pdfList.
            adapter.setData(tempArrayList, filterFlag);
            if (!tempArrayList.isEmpty()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.imgNoData.setVisibility(View.GONE);
                binding.txtNoPdfAvailable.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.imgNoData.setVisibility(View.VISIBLE);
                binding.txtNoPdfAvailable.setVisibility(View.VISIBLE);
            }

        } else {
            filterFlag = false;

            binding.toolbar.searchEt.getText().clear();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);
            // pdfList goes back to the adapter, and sort(type) runs again because the restored
            // list is in load order, not the user's chosen order.
            adapter.setData(pdfList, filterFlag);
            listEmpty();
            sort(type);
        }

    }//end filter

    /**
     * A new dialog layout is inflated on each open. checkType runs before the listener is
     * attached, so preselecting the current order does not trigger a sort.
     */
    private void openSortDialog() {
        sortingBinding = DataBindingUtil.inflate(LayoutInflater.from(GeneratedPdfActivity.this), R.layout.dialog_sorting, null, false);
        sortDialog.setContentView(sortingBinding.getRoot());
        sortDialog.setCancelable(true);
        sortDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortDialog.show();
        checkType();
        // Maps the checked radio button to a sort code from 1 to 6, closes the dialog and sorts
        // right away.
        sortingBinding.rdGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (radioGroup, i) -> {
            if (sortingBinding.nameAescending.isChecked()) {
                type = 1;
            } else if (sortingBinding.nameDescending.isChecked()) {
                type = 2;
            } else if (sortingBinding.dateAescending.isChecked()) {
                type = 3;
            } else if (sortingBinding.dateDescending.isChecked()) {
                type = 4;
            } else if (sortingBinding.sizeAescending.isChecked()) {
                type = 5;
            } else if (sortingBinding.sizeDescending.isChecked()) {
                type = 6;
            }
            sortDialog.dismiss();

            isAnyActionDone = true;
            sort(type);
        });

    }

    /**
     * Checks the radio button for the current sort code; values outside 1 to 6 leave none checked.
     */
    private void checkType() {
        if (type == 1) {
            sortingBinding.nameAescending.setChecked(true);
        } else if (type == 2) {
            sortingBinding.nameDescending.setChecked(true);
        } else if (type == 3) {
            sortingBinding.dateAescending.setChecked(true);
        } else if (type == 4) {
            sortingBinding.dateDescending.setChecked(true);
        } else if (type == 5) {
            sortingBinding.sizeAescending.setChecked(true);
        } else if (type == 6) {
            sortingBinding.sizeDescending.setChecked(true);
        }
    }

    /**
     * Sorts the visible adapter's list in place with the PdfDirc comparator for the code and
     * redraws; an empty or missing adapter is left alone.
     */
    private void sort(int type) {
        if (positionType == 2) {
            if (adapterView != null && !adapterView.getDirList().isEmpty()) {
                if (type == 1) {
                    Collections.sort(adapterView.getDirList(), PdfDirc.Comparators.NAMEAes);
                } else if (type == 2) {
                    Collections.sort(adapterView.getDirList(), PdfDirc.Comparators.NAMEDes);
                } else if (type == 3) {
                    Collections.sort(adapterView.getDirList(), PdfDirc.Comparators.DATEAes);
                } else if (type == 4) {
                    Collections.sort(adapterView.getDirList(), PdfDirc.Comparators.DATEDes);
                } else if (type == 5) {
                    Collections.sort(adapterView.getDirList(), PdfDirc.Comparators.SIZEAes);
                } else if (type == 6) {
                    Collections.sort(adapterView.getDirList(), PdfDirc.Comparators.SIZEDes);
                }

                adapterView.notifyDataSetChanged();
            }
        } else {
            if (adapter != null && adapter.getDirList().size() > 0) {
                if (type == 1) {
                    Collections.sort(adapter.getDirList(), PdfDirc.Comparators.NAMEAes);
                } else if (type == 2) {
                    Collections.sort(adapter.getDirList(), PdfDirc.Comparators.NAMEDes);
                } else if (type == 3) {
                    Collections.sort(adapter.getDirList(), PdfDirc.Comparators.DATEAes);
                } else if (type == 4) {
                    Collections.sort(adapter.getDirList(), PdfDirc.Comparators.DATEDes);
                } else if (type == 5) {
                    Collections.sort(adapter.getDirList(), PdfDirc.Comparators.SIZEAes);
                } else if (type == 6) {
                    Collections.sort(adapter.getDirList(), PdfDirc.Comparators.SIZEDes);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the selection with every item the PDF adapter shows, so under an active filter only
     * the matches are selected.
     */
    private void SelectAll() {
        multiselect_list.clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!multiselect_list.contains(i)) {
                multiselect_list.add(adapter.getData().get(i));
            }
        }

        if (multiselect_list.size() > 0) {
            binding.toolbar.titleTxt.setText(multiselect_list.size() + " Selected");
        } else {
            binding.toolbar.titleTxt.setText("Generated PDF");
        }
        refreshAdapter();
    }

    /**
     * Grid counterpart of SelectAll: selects every image shown and pushes the list to
     * ImageAdapterView.
     */
    private void selectListAll() {

        multiselect_list.clear();
        for (int i = 0; i < adapterView.getData().size(); i++) {
            multiselect_list.add(adapterView.getData().get(i));
        }

        if (multiselect_list.size() > 0) {
            binding.toolbar.titleTxt.setText(multiselect_list.size() + " Selected");
        } else {
            binding.toolbar.titleTxt.setText("Generated PDF");
        }
        adapterView.selectedListUpdate(multiselect_list);
        refreshAdapter2();
    }

    /**
     * Hands the current multiselect_list to the PDF adapter. It must run after multiselect_list is
     * reassigned, or the adapter keeps highlighting with the old list.
     */
    public void refreshAdapter() {
        adapter.selected_usersList = multiselect_list;
        // The cast requires getData to return an ArrayList.
        adapter.dirList = (ArrayList<PdfDirc>) adapter.getData();
        adapter.notifyDataSetChanged();
    }

    /**
     * Exceptions are swallowed, so a call made before the image tab has built adapterView, while
     * it is still null, does nothing.
     */
    public void refreshAdapter2() {
        try {
            adapterView.selectedListUpdate(multiselect_list);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the list or the no-data image, based on pdfList rather than the filtered list, and
     * hides the generated-file toolbar section when pdfList is empty.
     */
    private void listEmpty() {
        if (!pdfList.isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.imgNoData.setVisibility(View.GONE);
            binding.txtNoPdfAvailable.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.imgNoData.setVisibility(View.VISIBLE);
            binding.txtNoPdfAvailable.setVisibility(View.VISIBLE);
        }
        binding.toolbar.forGeneratedFile.setVisibility(pdfList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shares every selected item in one ACTION_SEND_MULTIPLE chooser. It builds FileProvider URIs
     * on otherExecutor and then leaves selection mode on the main thread.
     */
    private void shareFile() {

        otherExecutor.execute(() -> {
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(() -> findViewById(R.id.progress).setVisibility(View.VISIBLE));

            ArrayList<String> filePaths = new ArrayList<>();
            for (int i = 0; i < multiselect_list.size(); i++) {
                filePaths.add(multiselect_list.get(i).getPdf_path());
            }

            ArrayList<Uri> fileUris = new ArrayList<>();
            for (String filePath : filePaths) {
                File file = new File(filePath);
                try {
                    // FileProvider throws IllegalArgumentException for a file outside its
                    // configured paths; such files are logged and skipped, and the others are
                    // still shared.
                    fileUris.add(FileProvider.getUriForFile(this, "com.ixlevex.convertpdftoimage.fileprovider", file));
                } catch (IllegalArgumentException e) {
                    Log.e("jdfgsofligfkjfkjs", "File URI error: " + e.getMessage());
                }
            }

            if (fileUris.isEmpty()) {
                handler.post(() -> {
                    Toast.makeText(this, "No valid files to share.", Toast.LENGTH_SHORT).show();
                    findViewById(R.id.progress).setVisibility(View.GONE);
                });
                return;
            }

            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("*/*");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Here are some files.");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);

                startActivity(Intent.createChooser(shareIntent, "Share via"));

                handler.post(() -> findViewById(R.id.progress).setVisibility(View.GONE));
            } catch (ActivityNotFoundException e) {
                Log.e("jdfgsofligfkjfkjs", "No app found to handle the sharing intent: " + e.getMessage());
                handler.post(() -> {
                    Toast.makeText(this, "No app found to share the files.", Toast.LENGTH_SHORT).show();
                    findViewById(R.id.progress).setVisibility(View.GONE);
                });
            } catch (Exception e) {
                Log.e("jdfgsofligfkjfkjs", "Error sharing files: " + e.getMessage());
                handler.post(() -> {
                    Toast.makeText(this, "Error sharing files: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    findViewById(R.id.progress).setVisibility(View.GONE);
                });
            }
            // Runs after every path that reaches here, including the error branches, so selection
            // mode always ends once the share is attempted.
            handler.post(() -> {
                if (deleteStart) {
                    binding.toolbar.search.setImageResource(R.drawable.ic_search);
                    binding.toolbar.imgSort.setImageResource(R.drawable.sort);
                    binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
                    binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
                    binding.toolbar.titleTxt.setText("Generated PDF");
                    deleteStart = false;
                    adapter.notifyDataSetChanged();
                    binding.toolbar.selection.setImageResource(R.drawable.select_list_icon);
                    isMultiSelect = false;
                    flag = false;
                    multiselect_list = new ArrayList<>();
                    refreshAdapter();
                    refreshAdapter2();
                }
                binding.toolbar.cardSearch.setVisibility(positionType == 2 ? View.GONE : View.VISIBLE);});
        });
    }

    public void getbackAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                if (filterFlag) {
                    filterByTag("");
                    binding.toolbar.search.setImageResource(R.drawable.ic_search);
                    binding.toolbar.searchEt.setVisibility(View.GONE);
                    binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);
                    return;
                }
                Log.d("TAG", "onBackPressed: ");
                if (deleteStart) {
                    binding.toolbar.imgSort.setImageResource(R.drawable.sort);
                    binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
                    binding.toolbar.selection.setImageResource(R.drawable.select_list_icon);
                    binding.toolbar.cardSearch.setVisibility(View.VISIBLE);
                    binding.toolbar.titleTxt.setText("Generated PDF");
                    deleteStart = false;
                    adapter.notifyDataSetChanged();
                    isMultiSelect = false;
                    flag = false;
                    multiselect_list = new ArrayList<>();
                    refreshAdapter();
                    refreshAdapter2();
                } else {
                    // checking ads
                    if (isAnyActionDone && !AdConstant.adShownInGeneratedPdf) {
                        MainActivity.BackPressedAd(GeneratedPdfActivity.this, () -> {
                            finish();
                        });
                    } else {
                        finish();
                    }
                    // Stops the share and image executors when leaving; the tab-load executor is
                    // stopped in onDestroy.
                    if (imageExecuture != null && !imageExecuture.isShutdown()) {
                        imageExecuture.shutdownNow();
                    }
                    if (otherExecutor != null && !otherExecutor.isShutdown()) {
                        otherExecutor.shutdownNow();
                    }
                }
            }
        });
    }
}
