/*
 * Shows the PDFs under Documents/PdfToImage whose paths are saved as favorites in AppPref, and
 * lets the user open, rename, unfavorite, share or delete them, and search and sort the list.
 * initVariable loads the list, through MediaStore on API 30 and above or by walking the folder on
 * older versions. It sorts the list newest first and hands it to PdfListAdapter, whose removeClick
 * callback opens a popup acting on adapter.getData() at the tapped position. arrayList keeps every
 * loaded favorite while the adapter's list holds what is shown, which a search narrows.
 * listOfFavItem mirrors the saved favorites and is written back to AppPref after each change. The
 * API split runs through every action: the stored path is a content URI string on the newer branch
 * and an absolute file path on the older one.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.annotation.SuppressLint;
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
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.PdfListAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityFavListBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomPdfOptionBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogSortingBinding;
import com.ixlevex.convertpdftoimage.model.PdfModel;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;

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
import java.util.Locale;

/**
 * initVariable uses binding and popupBinding, both created in setBinding, so it only works once
 * that hook has run.
 */
public class FavListActivity extends BaseActivityBinding {

    RelativeLayout headerMain;
    TextView titleTxt;
    RecyclerView recyclerView;
    /**
     * Every favorite PDF loaded at start; a search doesn't shrink it, so closing a search hands it
     * back to the adapter.
     */
    ArrayList<PdfModel> arrayList = new ArrayList<>();
    /**
     * In-memory copy of the saved favorites, keyed by content URI string on API 30 and above and
     * by absolute path below; each change is saved back with AppPref.setFavListName.
     */
    ArrayList<String> listOfFavItem = new ArrayList<>();
    ActivityFavListBinding binding;
    BottomSheetDialog dialog;
    Dialog deleteDialog;
    /**
     * Names of every PDF found in the folder, favorite or not; the newer rename branch rejects a
     * new name already in it.
     */
    ArrayList<String> listCheckFileName;
    /**
     * Scratch index into arrayList or the adapter's list, set during a rename.
     */
    int positi;
    PdfListAdapter adapter;
    InputMethodManager imm;
    BottomSheetDialog sortDialog;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * True while the search field is open; rename, the search button and back handling read it.
     */
    boolean filterFlag = false;
    DialogSortingBinding sortingBinding;
    /**
     * Set when the user types in the search field or picks a sort order.
     */
    boolean isAnyActionDone = false;
    /**
     * Sort code 1 to 6 read by sort and checkType; 4 matches the newest-first order that
     * initVariable applies.
     */
    int type = 4;
    CustomPdfOptionBinding popupBinding;
    View popupView;
    static File[] files;

    @Override
    protected void setBinding() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = (ActivityFavListBinding) DataBindingUtil.setContentView(this, R.layout.activity_fav_list);
        // The popup menu view is inflated once here and reused by every showCustomPopup call,
        // which rebinds its click listeners each time.
        popupBinding = (CustomPdfOptionBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_pdf_option, null, false);
        popupView = popupBinding.getRoot();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The back callback is registered here, so the toolbar back button, which goes through the
        // same dispatcher, gets the same close-search, dismiss-sort, finish order.
        onBackPressAction();
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {
        // Set for the lifetime of this screen and cleared in onDestroy.
        Constant.isFromFav = true;
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        // Favorites are copied once into the mutable list; later changes go through listOfFavItem.
        listOfFavItem.addAll(AppPref.getFavListName());
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        recyclerView = findViewById(R.id.favRV);
        headerMain = findViewById(R.id.headerMain);
        titleTxt = findViewById(R.id.titleTxt);
        binding.toolbar.forGeneratedFile.setVisibility(View.VISIBLE);
        binding.toolbar.cardSelection.setVisibility(View.GONE);
        binding.toolbar.cardSearch.setOnClickListener(this);
        binding.toolbar.sort.setOnClickListener(this);
        sortDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        titleTxt.setText("Favorites File");
        binding.toolbar.backBtn.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // SDK_INT greater than Q (29) means API 30 and above: files come from MediaStore and are
        // identified by content URI strings. On older versions the folder is walked and absolute
        // paths are used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getListUsingUri();
        } else {
            getFiles();
        }
        checkEmptyList();
        // Newest first by fileDateTime, which is in milliseconds on both branches because
        // getListUsingUri converts MediaStore seconds.
        Collections.sort(arrayList, (model, model1) -> Long.compare(model1.getFileDateTime(), model.getFileDateTime()));
        // The item comes from adapter.getData() because a search can make the shown list differ
        // from arrayList. On API 30 and above the stored path is already a content URI and is
        // parsed directly; below, a file URI is built from the path.
        adapter = new PdfListAdapter(arrayList, this, position -> {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                startActivity(new Intent(this, ActivityPdfViewer.class).setData(Uri.parse(adapter.getData().get(position).getFilepath())));
            } else {
                File file = new File(adapter.getData().get(position).getFilepath());
                startActivity(new Intent(this, ActivityPdfViewer.class).setData(Uri.fromFile(file)));
            }
        }, false);
        recyclerView.setAdapter(adapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_scale);
        recyclerView.setLayoutAnimation(controller);
        checkEmptyList();
        // The callback passes the row's view, used as the anchor for the popup.
        adapter.removeClick((position, view) -> {
            showCustomPopup(view, position);
        });

    }


    private void showCustomPopup(View anchorView, int position) {

        // 500 px wide, height wrapping its content, and focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(10);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Label and tint show whether the tapped item's path is in the saved favorites.
        if (AppPref.getFavListName().contains(adapter.getData().get(position).getFilepath())) {
            popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.delete));
            popupBinding.favTxt.setText("Unfavorite");
        } else {
            popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
            popupBinding.favTxt.setText("Favorite");
        }
        // Listeners are reassigned on every call because popupView is shared; each lambda captures
        // this call's position.
        popupBinding.llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    startActivity(new Intent(FavListActivity.this, ActivityPdfViewer.class).setData(Uri.parse(adapter.getData().get(position).getFilepath())));
                } else {
                    File file = new File(adapter.getData().get(position).getFilepath());
                    startActivity(new Intent(FavListActivity.this, ActivityPdfViewer.class).setData(Uri.fromFile(file)));
                }
            }
        });
        popupBinding.llRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                renameFile(adapter.getData().get(position).getFilepath(), position);
            }
        });
        popupBinding.llFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Both branches remove the item from the displayed lists, since this screen lists
                // favorites only; toggling an item off drops it from view at once.
                PdfModel model = adapter.getData().get(position);
                if (listOfFavItem.contains(model.getFilepath())) {
                    listOfFavItem.remove(model.getFilepath());
                    popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.fontColor));
                } else {
                    listOfFavItem.add(model.getFilepath());
                    popupBinding.fav.setColorFilter(ContextCompat.getColor(context, R.color.delete));
                }
                arrayList.remove(model);
                adapter.getData().remove(model);
                adapter.notifyDataSetChanged();
                // Saved right after the change so the favorites persist for the next load.
                AppPref.setFavListName(listOfFavItem);
                checkEmptyList();
            }
        });
        popupBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                shareFile(adapter.getData().get(position).getFilepath());
            }
        });
        popupBinding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                openDeleteDialog(position);
            }
        });
        // A y offset of minus the anchor's height puts the popup's top at the anchor's top,
        // overlapping it rather than dropping below.
        popupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());

    }


    /**
     * Resets both lists, then walks Documents/PdfToImage recursively; the folder is created first
     * if it doesn't exist.
     */
    private void getFiles() {
        arrayList = new ArrayList<>();
        listCheckFileName = new ArrayList<>();
        String directory_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/PdfToImage";
        File storageDir = new File(directory_path);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        get_directory(storageDir);
    }

    /**
     * Depth-first walk: a subfolder is entered when it is met, so its files are added in between
     * the parent's own files.
     */
    private void get_directory(File directory) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            Log.d("GetDirectory", "Invalid directory: " + (directory != null ? directory.getAbsolutePath() : "null"));
            return;
        }

        File[] listFile = directory.listFiles();
        if (listFile == null || listFile.length == 0) {
            Log.d("GetDirectory", "No files or subfolders in: " + directory.getAbsolutePath());
            return;
        }
        // Each directory's entries, folders included, are ordered newest first by lastModified.
        Arrays.sort(listFile, (file1, file2) ->
                Long.compare(file2.lastModified(), file1.lastModified())
        );
        for (int i = 0; i < listFile.length; i++) {
            if (listFile[i].isDirectory()) {
                Log.d("GetDirectory", "Entering folder: " + listFile[i].getAbsolutePath());
                get_directory(listFile[i]); // Recursive call
            } else {
                boolean booleanpdf = false;
                // The extension match ignores case, so "A.PDF" counts.
                if (listFile[i].getName().toLowerCase(Locale.getDefault()).endsWith(".pdf")) {
                    booleanpdf = true;
                }
                if (booleanpdf) {
                    // Example: 1,572,864 bytes is 1536 KB and 1.5 MB, giving "1.50 MB"; 512,000
                    // bytes is 500 KB and about 0.49 MB, giving "500 KB". The string is only
                    // logged.
                    double sizeInKB = (double) listFile[i].length() / 1024;
                    double sizeInMB = sizeInKB / 1024;
                    DecimalFormat df;
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                    // Forces a dot as the decimal separator in the MB format whatever the locale;
                    // the KB pattern "0" has no decimals.
                    symbols.setDecimalSeparator('.');
                    if (sizeInMB > 1) {
                        df = new DecimalFormat("0.00", symbols);
                    } else {
                        df = new DecimalFormat("0");
                    }
                    String formattedSize = df.format(sizeInMB > 1 ? sizeInMB : Math.round(sizeInKB)) + (sizeInMB > 1 ? " MB" : " KB");
                    Log.d("GetDirectory", "Image File: " + listFile[i].getName() + ", Size: " + formattedSize + ", Path: " + listFile[i].getAbsolutePath());
                    // Every PDF name is recorded for the rename duplicate check, but only
                    // favorites, matched by absolute path, go into arrayList.
                    listCheckFileName.add(listFile[i].getName());
                    if (AppPref.getFavListName().contains(listFile[i].getAbsolutePath())) {
                        arrayList.add(new PdfModel(listFile[i].getName(), listFile[i].lastModified(), listFile[i].length(), listFile[i].getAbsolutePath()));
                    }
                }

            }
        }
    }

    /**
     * Queries MediaStore's external files table for PDFs whose relative path contains
     * Documents/PdfToImage, newest first. All names go to listCheckFileName; only favorites,
     * matched by content URI string, go to arrayList.
     */
    private void getListUsingUri() {
        arrayList = new ArrayList<>();
        listCheckFileName = new ArrayList<>();
        Uri uri;
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE
        };
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/PdfToImage";
        // Turns the absolute folder into a MediaStore relative path, e.g.
        // "/storage/emulated/0/Documents/PdfToImage" becomes "Documents/PdfToImage" (the storage
        // root is removed).
        String separatedFoldres = folder.replace(Environment.getExternalStorageDirectory() + "/", "");
        Log.d("TAG", "getListUsingUri: " + separatedFoldres);
        // The relative path is wrapped in percent signs, so LIKE matches any path containing it,
        // subfolders included.
        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? AND "
                + MediaStore.Files.FileColumns.MIME_TYPE + " = ? ";

        String[] selectionArgs = new String[]{
                "%" + separatedFoldres + "%",
                "application/pdf"
        };

        uri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = getApplicationContext().getContentResolver();
        Cursor cursor = contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        );
        // A null or empty cursor leaves both lists empty.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String file_name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));

                    // The stored path is the item's content URI, the external files URI with its
                    // _ID appended; favorites, opening, deleting and sharing all use this string.
                    @SuppressLint("Range") String contentUri = String.valueOf(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"),
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))));

                    @SuppressLint("Range") long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                    // MediaStore stores the modification date in seconds
                    long fileDateTime = lastModified * 1000;
                    // The size comes from a second query on the item URI through getFileSize and
                    // is cast to int.
                    @SuppressLint("Range") int size = (int) getFileSize(Uri.parse(contentUri));
                    listCheckFileName.add(file_name);
                    if (AppPref.getFavListName().contains(contentUri)) {
                        arrayList.add(new PdfModel(file_name, fileDateTime, size, contentUri));
                    }
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Queries the single item with all columns and reads SIZE from its first row, closing the
     * cursor before returning.
     */
    private long getFileSize(Uri fileUri) {
        Cursor returnCursor = getContentResolver().query(fileUri, null, null, null, null);
        int sizeIndex = returnCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
        returnCursor.moveToFirst();
        long size = returnCursor.getLong(sizeIndex);
        returnCursor.close();
        return size;
    }

    /**
     * Builds a new dialog on each call; Save deletes the item at position in the adapter's list,
     * Cancel only closes.
     */
    private void openDeleteDialog(int position) {
        deleteDialog = new Dialog(this);
        deleteDialog.setContentView(R.layout.dialog_delete);
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; // Set animation
        deleteDialog.show();

        MaterialCardView cardCancel = deleteDialog.findViewById(R.id.cardCancel);
        MaterialCardView save = deleteDialog.findViewById(R.id.cardSave);
        TextView save_txt = deleteDialog.findViewById(R.id.save);
        TextView deleteDiscribtion = deleteDialog.findViewById(R.id.deleteDiscribtion);

        save_txt.setText("Delete");

        // The favorite entry is removed and saved before the file is deleted, whatever the delete
        // returns.
        save.setOnClickListener(v -> {
            PdfModel model = adapter.getData().get(position);
            listOfFavItem.remove(model.getFilepath());
            AppPref.setFavListName(listOfFavItem);
            deleteDialog.dismiss();
            // On API 30 and above the content URI is deleted through the resolver; below,
            // File.delete runs on the absolute path, followed by Constant.refreshFiles on the same
            // file.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                getContentResolver().delete(Uri.parse(model.getFilepath()), null, null);

            } else {
                File file = new File(model.getFilepath());
                file.delete();
                Constant.refreshFiles(this, file);
            }
            // Both arrayList and the adapter's list are updated, so the item is also gone from the
            // full list while a search is active.
            arrayList.remove(model);
            adapter.getData().remove(model);
            adapter.notifyDataSetChanged();
            checkEmptyList();
            Toast.makeText(this, "File Deleted!", Toast.LENGTH_SHORT).show();
        });

        cardCancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
        });

    }

    /**
     * Reuses the name prompt layout with its password, merge and group sections hidden.
     */
    public void renameFile(String pathOfFile, int position) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdf_name_prompt_menu);
        // Not cancelable, so only Cancel or a successful save closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; // Set animation
        dialog.show();
        TextView header = dialog.findViewById(R.id.header);
        header.setText("Rename File");
        EditText pdfname = dialog.findViewById(R.id.inputpdfname);
        // Prefilled without the extension, e.g. "Report.pdf" shows as "Report", with the cursor
        // placed at the end.
        pdfname.setText(adapter.getData().get(position).getFilename().replace(".pdf", ""));
        pdfname.setSelection(pdfname.getText().length());
        LinearLayout password = dialog.findViewById(R.id.passLayout);
        LinearLayout merge = dialog.findViewById(R.id.linSwitch);
        LinearLayout group = dialog.findViewById(R.id.linGroup);
        password.setVisibility(View.GONE);
        merge.setVisibility(View.GONE);
        group.setVisibility(View.GONE);
        MaterialCardView cardSave = dialog.findViewById(R.id.cardSave);
        MaterialCardView cardCancel = dialog.findViewById(R.id.cardCancel);
        cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so leading or trailing spaces never reach the file name.
                String newName = pdfname.getText().toString().trim();
                // A name already present under Documents/PdfToImage is rejected before any other
                // check, on every API level.
                if (Constant.isFileExistsInRandomFolders(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/PdfToImage", newName + ".pdf")) {
                    pdfname.setError("Enter Name is Exist");
                    pdfname.requestFocus();
                    return;
                }
                // On API 30 and above the rename goes through MediaStore by display name. The
                // content URI, which is both the favorites key and the stored path, doesn't
                // change, so only the filename is updated.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (newName.trim().isEmpty()) {
                        pdfname.setError("Enter File Name");
                        pdfname.requestFocus();
                        return;
                    } else {
                        // Also rejects a name used by any PDF found when the list was loaded,
                        // favorite or not.
                        if (!listCheckFileName.contains(newName + ".pdf")) {
                            if (listOfFavItem.contains(adapter.getData().get(position).getFilepath())) {
                                Log.d("kghjgfkj", "onClick: " + adapter.getData().get(position).getFilename() + "\n newName: " + newName);
                                listOfFavItem.remove(adapter.getData().get(position).getFilepath());
                                // The same URI string is removed and added back, which keeps it
                                // saved and moves it to the end of the list.
                                listOfFavItem.add(adapter.getData().get(position).getFilepath());
                                AppPref.setFavListName(listOfFavItem);
                            }
                            Log.d("kghjgfkj", "onClick:outside: " + adapter.getData().get(position).getFilename() + "\n newName: " + newName);
                            // A failed rename leaves the list and the dialog as they are.
                            if (!renameFiles(FavListActivity.this, newName, adapter.getData().get(position).getFilename())) {
                                return;
                            }
                            if (filterFlag) {
                                positi = arrayList.indexOf(adapter.getData().get(position));
                                arrayList.set(positi, adapter.getData().get(position));
                            }
                            positi = adapter.getData().indexOf(adapter.getData().get(position));
                            adapter.getData().get(positi).setFilename(newName + ".pdf");

                            adapter.notifyDataSetChanged();
                            dialog.dismiss();

                        } else {
                            pdfname.setError("Enter Name is Exist");
                            pdfname.requestFocus();
                            return;
                        }
                    }
                } else {
                    String name = newName;
                    if (name.isEmpty()) {
                        pdfname.setError("Enter File Name");
                        pdfname.requestFocus();
                        return;
                    }
                    // The new file goes in the same folder, since removing the old name from the
                    // path leaves the directory. Example: ".../PdfToImage/a.pdf" renamed to "b"
                    // gives ".../PdfToImage/b.pdf".
                    File filename = new File(pathOfFile);
                    File renamedFile = new File(pathOfFile.replace(filename.getName(), ""), name + ".pdf");
                    Log.d("RenameFile", "onClick: 1: " + renamedFile.getAbsolutePath());
                    Log.d("RenameFile", "onClick: 2: " + filename.getAbsolutePath());

                    // Nothing changes unless the target name is free and renameTo succeeds;
                    // otherwise the dialog stays open and no error is set.
                    if (!renamedFile.exists() && filename.renameTo(renamedFile)) {
                        // Favorites on this branch are absolute paths, so the old path is replaced
                        // by the new one.
                        if (listOfFavItem.contains(filename.getAbsolutePath())) {
                            listOfFavItem.remove(filename.getAbsolutePath());
                            listOfFavItem.add(renamedFile.getAbsolutePath());
                            AppPref.setFavListName(listOfFavItem);
                        }
                        dialog.dismiss();
                        Constant.refreshFiles(FavListActivity.this, renamedFile);
                        if (filterFlag) {
                            positi = arrayList.indexOf(adapter.getData().get(position));
                            arrayList.set(positi, adapter.getData().get(position));
                            arrayList.get(positi).setFilepath(renamedFile.toString());
                        }
                        positi = adapter.getData().indexOf(adapter.getData().get(position));
                        adapter.getData().get(positi).setFilename(name + ".pdf");
                        // The path is updated too, because on this branch it changes with the
                        // name.
                        adapter.getData().get(position).setFilepath(renamedFile.toString());

                        adapter.notifyDataSetChanged();
                    }
                    // The keyboard is hidden whether or not the rename succeeded.
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pdfname.getWindowToken(), 0);

                }
            }

        });
    }

    /**
     * Finds the item's _ID by its current display name, marks it pending, then writes the new
     * DISPLAY_NAME with pending cleared in a second update. Any exception returns false, including
     * the one thrown when a null id from getIdFromDisplayName is unboxed for withAppendedId.
     */
    boolean renameFiles(Context context, String newName, String filename) {
        try {
            Long temp = getIdFromDisplayName(filename);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), temp);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            contentResolver.update(uri, values, null, null);
            values.clear();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName + ".pdf");
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            contentResolver.update(uri, values, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The display name must match exactly within Documents/PdfToImage. The first matching row
     * wins, and null is returned when nothing matches.
     */
    Long getIdFromDisplayName(String displayname) {
        // Only _ID is projected; it is read back by name through projection[0].
        String[] projection = new String[]{MediaStore.Audio.Media._ID};
        ContentResolver contentResolver = getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Images.Media.DISPLAY_NAME + " = ? AND " + MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?";
        String[] selectionArgs = new String[]{
                displayname, "%" + Environment.DIRECTORY_DOCUMENTS + "/PdfToImage%"
        };
        Cursor cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, null);
        // On an empty cursor moveToFirst just returns false, and the count check then returns
        // null.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
            cursor.close();
            return id;
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * Copies the PDF off the main thread with Constant.copyFileToInternalStorage into "temp", then
     * shares the copy through the app's FileProvider. The subscription is held in disposable,
     * which onDestroy disposes.
     */
    private void shareFile(String path) {
        disposable.add(Observable.fromCallable(() -> {
            String thumbPath = "";
            // The source is the stored content URI on API 30 and above, or a FileProvider URI for
            // the file path below.
            Uri uri = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.parse(path) : FileProvider.getUriForFile(FavListActivity.this,
                    "com.ixlevex.convertpdftoimage.fileprovider", new File(path));
            thumbPath = Constant.copyFileToInternalStorage(this, uri, "temp");
            // A null result becomes an empty string, because RxJava 2 does not allow a callable to
            // return null; the subscriber skips sharing on empty.
            if (thumbPath != null) {
                return thumbPath;
            }
            return "";
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pathFinal -> {
            try {
                if (!pathFinal.isEmpty()) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // Read permission lets the receiving app open the FileProvider URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("application/pdf");
                    Uri newUri = FileProvider.getUriForFile(FavListActivity.this,
                            "com.ixlevex.convertpdftoimage.fileprovider", new File(pathFinal));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, newUri);
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } catch (ActivityNotFoundException ex) {

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Checks arrayList, not the filtered list, so a search with no hits still shows the list view
     * rather than the empty-state view.
     */
    private void checkEmptyList() {
        if (arrayList.isEmpty()) {
            binding.nodata.getRoot().setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            binding.nodata.getRoot().setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a share in progress from delivering its result after the activity is
        // gone.
        disposable.dispose();
        Constant.isFromFav = false;
    }

    /**
     * Closes an open search: restores the full list in its current sort order, resets the icon,
     * clears and hides the field, hides the keyboard and clears filterFlag. Does nothing when no
     * search is open.
     */
    private void reset() {
        if (filterFlag) {
            filterByTag(null);
            binding.toolbar.search.setImageResource(R.drawable.ic_search);
            binding.toolbar.searchEt.setVisibility(View.GONE);
            binding.toolbar.searchEt.getText().clear();
            binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
            imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);
            filterFlag = false;
        }
    }

    /**
     * Case-insensitive substring match on file names over arrayList, e.g. "rep" matches
     * "Report.pdf". A null text gives arrayList back to the adapter and reapplies the current sort
     * type.
     */
    private void filterByTag(String text) {
        ArrayList<PdfModel> list = new ArrayList<>();
        if (text != null) {
            for (PdfModel item : arrayList) {
                if (item.getFilename().toLowerCase().contains(text.toLowerCase())) {
                    list.add(item);
                }
            }
            adapter.updatedList(list);
        } else {
            adapter.updatedList(arrayList);
            sort(type);
        }
    }

    /**
     * Shows and focuses the search field and asks for the keyboard; each edit sets isAnyActionDone
     * and refilters on the field's whole text.
     */
    public void search() {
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
                filterByTag(editable.toString());
            }
        });
    }

    /**
     * A new binding is inflated each time the sheet opens.
     */
    private void openSortDialog() {
        sortingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        sortDialog.setContentView(sortingBinding.getRoot());
        sortDialog.setCancelable(true);
        sortDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortDialog.show();
        // checkType runs before the listener is attached, so checking the current order doesn't
        // start a sort or close the sheet.
        checkType();
        // Radio buttons map to codes 1 to 6 in the order name, date, size, each ascending then
        // descending; picking one closes the sheet and sorts.
        sortingBinding.rdGroup.setOnCheckedChangeListener((radioGroup, i) -> {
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
     * Reverse of the listener's mapping: checks the radio button for the current type; an unknown
     * code checks none.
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
     * Sorts the adapter's list in place with the OpenPdfActivity comparator chosen by type code.
     * Returns early when there is no adapter yet or nothing is shown; an unknown code leaves the
     * order unchanged but still refreshes.
     */
    private void sort(int type) {
        if (adapter == null || adapter.getData().isEmpty()) {
            return;
        }
        if (type == 1) {
            Collections.sort(adapter.getData(), OpenPdfActivity.Comparators.NAMEAes);
        } else if (type == 2) {
            Collections.sort(adapter.getData(), OpenPdfActivity.Comparators.NAMEDes);
        } else if (type == 3) {
            Collections.sort(adapter.getData(), OpenPdfActivity.Comparators.DATEAes);
        } else if (type == 4) {
            Collections.sort(adapter.getData(), OpenPdfActivity.Comparators.DATEDes);
        } else if (type == 5) {
            Collections.sort(adapter.getData(), OpenPdfActivity.Comparators.SIZEAes);
        } else if (type == 6) {
            Collections.sort(adapter.getData(), OpenPdfActivity.Comparators.SIZEDes);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the two toolbar buttons registered in initVariable. Sort opens the sheet unless it
     * is already showing; search either opens the field (close icon, filterFlag on) or runs the
     * same closing steps as reset.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sort) {
            if (!sortDialog.isShowing()) {
                openSortDialog();
            }
        } else if (id == R.id.cardSearch) {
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
                binding.toolbar.search.setColorFilter(ContextCompat.getColor(this, R.color.fontColor), PorterDuff.Mode.SRC_IN);
                filterFlag = true;
                search();
            }
        }
    }

    /**
     * Back works in three steps: close an open search and restore the full list, else dismiss a
     * showing sort sheet, else finish.
     */
    public void onBackPressAction() {
        this.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (filterFlag) {
                    filterByTag(null);
                    binding.toolbar.search.setImageResource(R.drawable.ic_search);
                    binding.toolbar.searchEt.setVisibility(View.GONE);
                    binding.toolbar.searchEt.getText().clear();
                    binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
                    filterFlag = false;
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);
                } else {
                    if (sortDialog != null && sortDialog.isShowing()) {
                        sortDialog.dismiss();
                    } else {
                        finish();
                    }
                }
            }
        });
    }
}
