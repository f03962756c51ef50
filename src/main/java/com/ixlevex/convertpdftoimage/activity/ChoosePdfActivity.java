/*
 * Lists document files for the user to pick, then opens the chosen one in DocumentViewerActivity.
 * setAdapter starts a DocumentFetcher whose callback fills filesList and hands it to the
 * RecyclerView adapter. The toolbar search narrows the adapter's list by file name, and a bottom
 * sheet picks one of six sort orders, which is kept in type. Clearing the search restores the full
 * list and reapplies that order. filterFlag records whether search mode is open and is shared by
 * the search button and the back callback, so both close search the same way. A static instance
 * points at the live activity until it is destroyed.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.pdfconverter.model.FileData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.DocumentFetcher;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.ChoosePDFListViewAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityChoosePdfBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogSortingBinding;
import com.ixlevex.convertpdftoimage.model.FileListModel;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChoosePdfActivity extends BaseActivityBinding {

    public boolean isFilter = false;
    ActivityChoosePdfBinding binding;
    File homeDirectory;
    ChoosePDFListViewAdapter adapter;
    BottomSheetDialog sortDialog;
    /**
     * Assigned in setBinding and cleared in onDestroy only when it still refers to this activity.
     */
    public static ChoosePdfActivity instance;
    SearchView searchView;
    Menu searchMenu;
    DialogSortingBinding sortingBinding;

    /**
     * Unfiltered list of fetched files. Filters are built from it, and it is handed back to the
     * adapter when search is cleared.
     */
    List<FileListModel> filesList = new ArrayList<>();
    /**
     * True while the search field is open. The search button and the back callback both read it to
     * decide whether to close search first.
     */
    boolean filterFlag = false;
    boolean isAnyActionDone = false;
    /**
     * Current sort mode: 1 and 2 sort by name ascending or descending, 3 and 4 by date, 5 and 6 by
     * size. The default 4 is date descending.
     */
    int type = 4;
    InputMethodManager imm;


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_pdf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdConstant.loadBanner(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        instance = this;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText("Select File");
        binding.toolbar.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolbar.forGeneratedFile.setVisibility(View.VISIBLE);
        binding.toolbar.cardSelection.setVisibility(View.GONE);
        binding.toolbar.cardSearch.setOnClickListener(this);
        binding.toolbar.sort.setOnClickListener(this);
        // The bottom sheet is created once and reused. openSortDialog only swaps in freshly
        // inflated content each time.
        sortDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
    }

    @Override
    protected void setAdapter() {

        binding.rvChoosePdfList.setHasFixedSize(true);

        binding.rvChoosePdfList.setLayoutManager(new LinearLayoutManager(this));

        // Items are looked up through adapter.getList(), so the tapped index refers to the list
        // currently shown, which may be filtered or re-sorted.
        adapter = new ChoosePDFListViewAdapter(ChoosePdfActivity.this, filesList, (v, position1) -> {

            Log.d("fdhjgfojdsh", "init: " + adapter.getList().get(position1).getFilePath());
            String pathPdf = adapter.getList().get(position1).getFilePath();
            File file = new File(pathPdf);
            long lastModDate = file.lastModified();
            FileData fileData = new FileData();
            fileData.setPath(pathPdf);
            // The name is the text after the last "/": "/storage/docs/a.pdf" gives "a.pdf". A path
            // with no "/" gives index -1 + 1 = 0, which is the whole path.
            fileData.setName(pathPdf.substring(pathPdf.lastIndexOf("/") + 1));
            fileData.setDateTime(lastModDate);
            fileData.setSize(new File(pathPdf).length());

            sendDataToViewer(fileData);

        });
        binding.rvChoosePdfList.setAdapter(adapter);
        binding.pdfProgress.setVisibility(View.VISIBLE);
        // The list arrives through this callback. The progress view shown just before stays
        // visible until the callback has filled the adapter.
        new DocumentFetcher(this, DocumentFetcher.WORD, DocumentFetcher.WORD, "", DocumentFetcher.ORDER_AZ, toolkitModelArrayList -> {
            filesList.addAll(toolkitModelArrayList);
            if (adapter != null) {

                // The fetched list goes through the adapter's sortDateDesc before it is shown. The
                // empty-state view is then updated from the adapter's resulting list.
                adapter.sortDateDesc(filesList);
                adapter.setList(filesList);

                binding.pdfProgress.setVisibility(View.GONE);
                setNoData();
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(ChoosePdfActivity.this, R.anim.layout_animation_scale);
                binding.rvChoosePdfList.setLayoutAnimation(animation);
            }

        });


    }

    /**
     * Shows either the list or the empty-state view based on what the adapter holds. It is called
     * once the fetch has delivered the list.
     */
    private void setNoData() {

        if (!adapter.getList().isEmpty()) {
            binding.nodata.setVisibility(View.GONE);
            binding.rvChoosePdfList.setVisibility(View.VISIBLE);
        } else {

            binding.nodata.setVisibility(View.VISIBLE);
            binding.rvChoosePdfList.setVisibility(View.GONE);
        }

    }

    /**
     * The FileData built from the tapped item goes in the "model" extra, and "isFromPicker" marks
     * that the viewer was opened from this picker.
     */
    private void sendDataToViewer(FileData fileData) {

        Intent intent = new Intent(ChoosePdfActivity.this, DocumentViewerActivity.class);
        intent.putExtra("model", fileData);
        intent.putExtra("isFromPicker", true);
        startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pro_menu, menu);
        searchMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The isShowing check keeps a second tap from inflating new content into a sheet that is
        // already open.
        if (id == R.id.sort) {
            if (!sortDialog.isShowing()) {
                openSortDialog();
            }
        } else if (id == R.id.cardSearch) {
            // The search button toggles. When search is open it clears the filter, restores the
            // title, empties and hides the field and closes the keyboard. Otherwise it switches
            // the icon to a close icon and opens search.
            if (filterFlag) {
                filterByTag(null);

                binding.toolbar.search.setImageResource(R.drawable.ic_search);
                binding.toolbar.searchEt.setVisibility(View.GONE);
                binding.toolbar.searchEt.getText().clear();
                binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
                filterFlag = false;
                imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);

            } else {
                binding.toolbar.search.setImageResource(R.drawable.ic_close);
                binding.toolbar.search.setColorFilter(ContextCompat.getColor(this, R.color.fontColor),
                        PorterDuff.Mode.SRC_IN);
                filterFlag = true;
                search();

            }
        }


    }

    private void getBackCall() {
        // Back is handled in order of priority: it first closes an open search, then an open sort
        // sheet, and only then finishes the activity. Each earlier step returns so a single press
        // undoes one thing.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {


                if (filterFlag) {
                    filterByTag(null);

                    binding.toolbar.search.setImageResource(R.drawable.ic_search);
                    binding.toolbar.searchEt.setVisibility(View.GONE);
                    binding.toolbar.searchEt.getText().clear();
                    binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
                    filterFlag = false;
                    imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);
                    return;
                }

                if (sortDialog != null && sortDialog.isShowing()) {
                    sortDialog.dismiss();
                    return;
                }

                finish();



            }
        });
    }

    @Override
    protected void initVariable() {

        getBackCall();

    }

    /**
     * A null argument means search was cleared: the adapter gets the full list back, and the
     * current sort mode is reapplied. Otherwise the adapter gets a new list of matches.
     */
    private void filterByTag(String currentText) {


        List<FileListModel> filterList = new ArrayList<>();
        if (currentText != null) {
            for (FileListModel model : filesList) {
                // The match is a case-insensitive substring test, so "rep" matches "Report.pdf".
                // Empty text matches every file, and an empty result list is passed on as it is.
                if (model.getFilename().toLowerCase().contains(currentText.toLowerCase())) {
                    filterList.add(model);

                }
            }
            adapter.updatedList(filterList);
        } else {
            adapter.updatedList(filesList);
            sort(type);
        }

    }

    /**
     * Shows the field, focuses it and asks for the keyboard. Each edit to the text then refilters
     * from the full list.
     */
    public void search() {

        binding.toolbar.searchEt.setVisibility(View.VISIBLE);
        binding.toolbar.titleTxt.setVisibility(View.GONE);
        binding.toolbar.searchEt.requestFocus();
        imm.showSoftInput(binding.toolbar.searchEt, InputMethodManager.SHOW_IMPLICIT);

        binding.toolbar.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after each change and uses the whole current text, not just the
                // edited part.
                isAnyActionDone = true;
                filterByTag(s.toString());
            }
        });

    }

    private void openSortDialog() {
        // The content is inflated again on every opening, so the listener below is attached to
        // fresh radio buttons each time.
        sortingBinding = DataBindingUtil.inflate(LayoutInflater.from(ChoosePdfActivity.this), R.layout.dialog_sorting, null, false);
        sortDialog.setContentView(sortingBinding.getRoot());
        sortDialog.setCancelable(true);
        sortDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sortDialog.show();
        // The saved mode is checked before the listener is attached. Restoring the selection this
        // way does not fire the listener and close the sheet.
        checkType();
        sortingBinding.rdGroup.setOnCheckedChangeListener((group, checkedId) -> {


            // Any selection maps the checked button to a mode code, closes the sheet and sorts at
            // once, with no confirm step.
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
     * Reverse of the mapping in openSortDialog. A type outside 1 to 6 leaves every button
     * unchecked.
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
     * The adapter's list is sorted in place with the comparator for the mode. A mode outside 1 to
     * 6 sorts nothing, but the adapter is still notified.
     */
    private void sort(int updateType) {
        // Only sort when the adapter exists and its list is not empty
        if (adapter != null && !adapter.getList().isEmpty()) {
            // Perform sorting based on the updateType
            if (updateType == 1) {
                Collections.sort(adapter.getList(), Comparators.NAMEAes);
            } else if (updateType == 2) {
                Collections.sort(adapter.getList(), Comparators.NAMEDes);
            } else if (updateType == 3) {
                Collections.sort(adapter.getList(), Comparators.DATEAes);
            } else if (updateType == 4) {
                Collections.sort(adapter.getList(), Comparators.DATEDes);
            } else if (updateType == 5) {
                Collections.sort(adapter.getList(), Comparators.SIZEAes);
            } else if (updateType == 6) {
                Collections.sort(adapter.getList(), Comparators.SIZEDes);
            }

            // Notify the adapter that the data has changed
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Shared comparators, one for each sort mode. Each descending one swaps its arguments instead
     * of reversing the result.
     */
    public static class Comparators {
        public static Comparator<FileListModel> NAMEAes = new Comparator<FileListModel>() {
            @Override
            public int compare(FileListModel app1, FileListModel app2) {
                // Both names are lowercased before comparing, so "apple.pdf" comes before
                // "Banana.pdf", which plain compareTo would put after.
                return app1.getFilename().toLowerCase().compareTo(app2.getFilename().toLowerCase());
            }
        };
        public static Comparator<FileListModel> NAMEDes = new Comparator<FileListModel>() {
            @Override
            public int compare(FileListModel app1, FileListModel app2) {
                return app2.getFilename().toLowerCase().compareTo(app1.getFilename().toLowerCase());
            }
        };
        public static Comparator<FileListModel> DATEAes = new Comparator<FileListModel>() {
            @Override
            public int compare(FileListModel app1, FileListModel app2) {
                // Long.compare returns the sign without subtracting, so two distant dates cannot
                // overflow an int result.
                return Long.compare(app1.getFileDate(), app2.getFileDate());
            }
        };
        public static Comparator<FileListModel> DATEDes = new Comparator<FileListModel>() {
            @Override
            public int compare(FileListModel app1, FileListModel app2) {
                return Long.compare(app2.getFileDate(), app1.getFileDate());
            }
        };

        public static Comparator<FileListModel> SIZEAes = new Comparator<FileListModel>() {
            @Override
            public int compare(FileListModel app1, FileListModel app2) {
                // Double.compare gives a total order for the size values.
                return Double.compare(app1.getFileSize(), app2.getFileSize());
            }
        };

        public static Comparator<FileListModel> SIZEDes = new Comparator<FileListModel>() {
            @Override
            public int compare(FileListModel app1, FileListModel app2) {
                return Double.compare(app2.getFileSize(), app1.getFileSize());
            }
        };
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance that has already registered from being cleared
        // when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
