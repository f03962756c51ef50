/*
 * Lists every PDF that MediaStore reports on external storage and lets the user pick from it, with
 * the intent extras choosing the mode. The modes are multi-select for merging, multi-select that
 * returns its changes to the caller, or a single pick that opens the delete-page, PDF-to-image,
 * split or lock/unlock screens. Loading starts only once storage access is granted; the loader
 * then fills arrayList, which the adapter shows and which search and sort rearrange. The
 * lock/unlock mode shares the fields document, f1, lockUnlockBinding and dialogUtils across
 * several steps. A tap loads the PDF on a background thread and opens the password dialog, then
 * asks for an output name, then runs LockPdf or UnLockPdf on an RxJava io thread behind a timed
 * progress dialog.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.PdfListAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityOpenPdfBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogLockUnlockBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogSortingBinding;
import com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.convertpdftoimage.helpers.ProgressListener;
import com.ixlevex.convertpdftoimage.model.PdfModel;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.DialogUtils;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Mode extras read from the starting intent: isSplit (single pick), isDelete, pdfToImage, isLock
 * with LockPage, and getValue (return the selection to the caller).
 */
public class OpenPdfActivity extends BaseActivityBinding {
    ActivityOpenPdfBinding binding;
    ArrayList<PdfModel> arrayList = new ArrayList<>();
    PdfListAdapter adapter;
    /**
     * Output file of the last lock or unlock run; the progress cancel callback deletes it, and
     * CompleteActivity receives its path.
     */
    File f1;
    Dialog dialog;
    InputMethodManager imm;
    DialogLockUnlockBinding lockUnlockBinding;
    DialogUtils dialogUtils;
    /**
     * Static handle to the latest instance, set in initVariable, so the completion callback can
     * finish it.
     */
    public static OpenPdfActivity openPdfActivity = null;
    /**
     * Holds the opened, unencrypted PDF between the tap that checks it and LockPdf, which protects
     * and saves this same object.
     */
    PDDocument document;
    PDDocument doc;
    String destination;
    String pass;
    ProgressDialogLayoutBinding progressBinding;
    ManipulatePagesAsyntask asyntask;
    Dialog main_dialog;
    boolean isCanceled;
    /**
     * Only filled in getValue mode: selectedList gains models checked during this visit and
     * deletedList gains models unchecked, each removed from the other list on the opposite toggle.
     */
    List<PdfModel> selectedList = new ArrayList<>(),deletedList = new ArrayList<>();
    /**
     * True while the search field is open; back presses, reset and the search button use it to
     * decide whether to close the search first.
     */
    boolean filterFlag = false;
    BottomSheetDialog sortDialog;
    DialogSortingBinding sortingBinding;
    boolean isAnyActionDone = false;
    /**
     * Sort mode 1 to 6: name, date or size, each ascending then descending; 4 (newest date first)
     * matches the loader's DATE_ADDED DESC order.
     */
    int type = 4;
    boolean isPasswordVisible = false;
    boolean isConfPasswordVisible = false;
    /**
     * Result of the background lock or unlock call, written on the io thread inside fromCallable.
     */
    boolean b;
    /**
     * Builds the layout, banner and the reusable full-screen progress dialog. The toolbar's search
     * and sort buttons route to this activity's onClick.
     */
    @Override
    protected void setBinding() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = (ActivityOpenPdfBinding) DataBindingUtil.setContentView(this, R.layout.activity_open_pdf);
        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        progressBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.progress_dialog_layout, null, false);
        main_dialog = new Dialog(this, R.style.DialogTheme);
        // Requested once, before the dialog's first setContentView.
        main_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        binding.tootBar.forGeneratedFile.setVisibility(View.VISIBLE);
        binding.tootBar.cardSelection.setVisibility(View.GONE);
        binding.tootBar.cardSearch.setOnClickListener(this);
        binding.tootBar.sort.setOnClickListener(this);
        sortDialog = new BottomSheetDialog(this,R.style.BottomSheetDialog);
    }

    @Override
    protected void initMethods() {

    }

    /**
     * Sets up the list, the Done button and the storage permission check; the PDF list loads only
     * after permission is confirmed.
     */
    @Override
    protected void initVariable() {
        openPdfActivity = OpenPdfActivity.this;
        lockUnlockBinding = DataBindingUtil.inflate(LayoutInflater.from(OpenPdfActivity.this), R.layout.dialog_lock_unlock, null, false);
        dialog = new Dialog(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // A single pick starts work straight from the tap, so the Done button is shown only for
        // multi-select modes.
        if (getIntent().getBooleanExtra("isSplit", false)) {
            binding.done.setVisibility(View.GONE);
        } else {
            binding.done.setVisibility(View.VISIBLE);
        }

        binding.done.setOnClickListener(v -> {
            // Checks are read from arrayList, the full list, so items hidden by an active search
            // still count.
            List<PdfModel> list = arrayList.stream().filter(PdfModel::isChecked).collect(Collectors.toList());

            // Pressing Done with nothing checked does nothing.
            if (list.isEmpty()){
                return;
            }

            if (getIntent().getBooleanExtra("isSplit", false)) {

                if (getIntent().getBooleanExtra("isDelete", false)){
                    startActivity(new Intent(OpenPdfActivity.this, DeletePdfPageActivity.class).putExtra("path", list.get(0).getFilepath()));
                }else if (getIntent().getBooleanExtra("pdfToImage", false)){
                    Intent intent = new Intent(this, PdfViewActivity.class);
                    intent.putExtra("uri", list.get(0).getFilepath());
                    startActivity(intent);
                }else {
                    startActivity(new Intent(OpenPdfActivity.this, SplitPdfActivity.class).putExtra("path", list.get(0).getFilepath()));
                }

            } else if (getIntent().getBooleanExtra("getValue",false)) {
                // Returns the starting intent itself, with the toggle deltas gathered in
                // selectedList and deletedList rather than the full checked list.
                Intent intent = getIntent();
                intent.putParcelableArrayListExtra("selectedList", (ArrayList<? extends Parcelable>) selectedList);
                intent.putParcelableArrayListExtra("deletedList", (ArrayList<? extends Parcelable>) deletedList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }else {
                // Hands every checked model to the merge screen with an empty deletedList, then
                // closes this picker.
                startActivity(new Intent(OpenPdfActivity.this, MergePdfActivity.class).putParcelableArrayListExtra("selectedList", (ArrayList<? extends Parcelable>) list).putParcelableArrayListExtra("deletedList", new ArrayList<>()));
                finish();
            }
        });

        // Routed through the dispatcher so the callback registered in getBackCall also handles the
        // toolbar back button.
        binding.tootBar.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.tootBar.titleTxt.setText("Select File");

        // API 30 and above need all-files access, granted in system settings; older versions use
        // the runtime read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionNotify = Constant.checkStoragePermissionApi30(context);
        } else {
            permissionNotify = Constant.checkStoragePermissionApi19(context);
        }

        // Without access the list stays empty until a grant arrives through
        // onRequestPermissionsResult or the settings-screen result.
        if (!permissionNotify) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openDialogPermission();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
            }
        } else {
            getPdfFiles();
        }

        getBackCall();

    }

    /**
     * Back first closes an open search, restoring the full, re-sorted list, then closes an open
     * sort sheet, and finishes only when neither is open.
     */
    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (filterFlag) {
                    filterByTag(null);
                    binding.tootBar.search.setImageResource(R.drawable.ic_search);
                    binding.tootBar.searchEt.setVisibility(View.GONE);
                    imm.hideSoftInputFromWindow(binding.tootBar.searchEt.getWindowToken(), 0);
                    binding.tootBar.searchEt.getText().clear();
                    binding.tootBar.titleTxt.setVisibility(View.VISIBLE);
                    filterFlag = false;
                } else if (sortDialog != null && sortDialog.isShowing()) {
                    sortDialog.dismiss();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Request code 1001 comes from the pre-API-30 requests. The permission is checked again rather
     * than read from grantResults, and a denial leaves the list empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001 && Constant.checkStoragePermissionApi19(context)) {
            getPdfFiles();
        }
    }

    /**
     * Explains the all-files permission. Continue opens system settings; Cancel closes the dialog
     * and the activity, because the screen cannot work without access.
     */
    private void openDialogPermission() {
        View view = getLayoutInflater().inflate(R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // Window settings are applied after setContentView, since the dialog window is already
        // created by then.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        ImageView imgPermission = view.findViewById(R.id.imgPermission);
        CardView cardSave = view.findViewById(R.id.cardSave);
        CardView cardCancel = view.findViewById(R.id.cardCancel);

        Glide.with(this)
                .load(R.raw.permission_switch)
                .into(imgPermission);

        cardSave.setOnClickListener(v -> {
            dialog.dismiss();
            showPermissionNotifyDialog();
        });

        cardCancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    /**
     * On API 30 and above, opens the all-files access page for this package. If access is still
     * missing on return, the explanation dialog shows again, so the user either grants it or
     * cancels out.
     */
    public void showPermissionNotifyDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = Uri.parse("package:com.ixlevex.convertpdftoimage");
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            // The result code is ignored; only the permission check made again after returning
            // decides what happens.
            activityLauncher.launch(intent, result -> {
                if (Constant.checkStoragePermissionApi30(context)) {
                    getPdfFiles();
                } else {
                    openDialogPermission();
                }
            });

        } else {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        }
    }

    @Override
    protected void setAdapter() {

    }

    /**
     * Queries MediaStore through a CursorLoader and fills arrayList in onLoadFinished, which then
     * builds the adapter.
     */
    private void getPdfFiles() {
        // Loader id 1. restartLoader queries again even when a loader with this id survived a
        // recreation: its cursor was closed in onLoadFinished and would list nothing.
        LoaderManager.getInstance(this).restartLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            // Reads name, date added, file path, MIME type, size, date modified, title and folder
            // name for every external file whose MIME type matches PDF.
            @SuppressLint("Range")
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                String[] arrProjection = {
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.DATE_ADDED,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.TITLE,
                        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
                };
                // Two LIKE clauses joined by OR, each wrapping the type that MimeTypeMap returns
                // for one spelling of the extension in % wildcards, so any MIME_TYPE containing
                // that text matches.
                String strSelection = MediaStore.Files.FileColumns.MIME_TYPE +
                        " LIKE '%"
                        + MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf") + "%' " +
                        "OR " + MediaStore.Files.FileColumns.MIME_TYPE +
                        " LIKE '%"
                        + MimeTypeMap.getSingleton().getMimeTypeFromExtension("PDF") + "%' ";

                // The external Files collection covers all media and non-media files, so the MIME
                // filter above is what narrows the rows to PDFs.
                Uri queryUri = MediaStore.Files.getContentUri("external");
                return new CursorLoader(context,
                        queryUri,
                        arrProjection,
                        strSelection,
                        null,
                        MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            }

            // Turns each cursor row into a PdfModel, then shows the list and, in getValue mode,
            // restores the caller's earlier checks.
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor cursor) {
                try {

                    // Entries are appended to arrayList, so each completed load adds rows to
                    // whatever the list already holds.
                    if (cursor != null && !cursor.isClosed()) {
                        Log.d("TAG", "onLoadFinished: " + cursor.getCount());
                        if (cursor.moveToFirst()) {
                            // fileName and bucketName come from the first row only, and only the
                            // log line below uses them.
                            String fileName = cursor.getString(cursor.getColumnIndexOrThrow
                                    (MediaStore.Files.FileColumns.DISPLAY_NAME));
                            int pathIndex = cursor.getColumnIndex
                                    (MediaStore.Files.FileColumns.DATA);
                            int dateIndex = cursor.getColumnIndex
                                    (MediaStore.Files.FileColumns.DATE_ADDED);
                            int sizeIndex = cursor.getColumnIndex
                                    (MediaStore.Files.FileColumns.SIZE);
                            String bucketName = cursor.getString(cursor.getColumnIndex
                                    (MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));

                            do {
                                PdfModel model = new PdfModel();

                                // The display name is taken from the path after its last slash,
                                // for example dir/a.pdf gives a.pdf; a path with no slash gives
                                // lastIndexOf -1, so the whole string is kept.
                                model.setFilename(cursor.getString(pathIndex).substring(cursor.getString(pathIndex).lastIndexOf("/") + 1));
                                model.setFilepath(cursor.getString(pathIndex));

                                // A row is kept only if both size and date are present and the
                                // size is above zero, so empty files and rows missing metadata
                                // never appear.
                                if (!TextUtils.isEmpty(cursor.getString(sizeIndex)) && !TextUtils.isEmpty(cursor.getString(dateIndex))) {
                                    // DATE_ADDED is in seconds, so it is multiplied by 1000 to get
                                    // milliseconds; for example 1234 becomes 1234000.
                                    model.setFileDateTime(Long.parseLong(cursor.getString(dateIndex)) * 1000);
                                    model.setFileLength(Long.parseLong(cursor.getString(sizeIndex)));

                                    if (model.getFileLength() > 0) {
                                        Log.d("TAG", "getDatabyUri: " + fileName + "===>" + bucketName);
                                        arrayList.add(model);
                                    }
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // The adapter is created only after the cursor is read, so search, sort and taps
                // do nothing until then (they check adapter for null).
                setRecyclerView();
                if (getIntent().getBooleanExtra("getValue",false)){
                    Log.d("DEV_TAG", "onCreate: getValue: "+getIntent().getBooleanExtra("getValue",false));
                    // The list extra must be present in getValue mode. Its models are matched
                    // against the fresh rows by PdfModel equality, and unmatched ones are skipped.
                    List<PdfModel> savedList = getIntent().getParcelableArrayListExtra("list");
                    binding.tootBar.titleTxt.setText(savedList.isEmpty()?"Select File":savedList.size()+" Selected");
                    binding.txtNextCount.setText("Next("+savedList.size()+")");
                    for (PdfModel model:savedList){
                        int index = arrayList.indexOf(model);
                        if (index != -1) {
                            arrayList.get(index).setChecked(true);
                        }
                    }
                    // Pushes the restored checks to the adapter after the index lookups have set
                    // them on arrayList's own objects.
                    adapter.updatedList(arrayList);
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Creates the adapter over arrayList with a tap handler that either runs a single-pick action
     * or toggles a check; its last argument is true only when isSplit is absent or false.
     */
    private void setRecyclerView() {

        adapter = new PdfListAdapter(arrayList, this, position -> {

            // Single-pick mode. Each branch except isLock leaves the current screen and calls
            // reset, so the search is closed when the user comes back.
            if (getIntent().getBooleanExtra("isSplit", false)) {
                if (getIntent().getBooleanExtra("isDelete", false)){
                    startActivity(new Intent(OpenPdfActivity.this, DeletePdfPageActivity.class).putExtra("path", adapter.getData().get(position).getFilepath()));
                    reset();
                }else if (getIntent().getBooleanExtra("pdfToImage", false)){
                    // Sends PdfViewActivity a FileProvider content Uri string built from the file
                    // path, unlike the Done button, which sends the raw path under the same key.
                    Uri uri = FileProvider.getUriForFile(OpenPdfActivity.this, "com.ixlevex.convertpdftoimage.fileprovider", new File(adapter.getData().get(position).getFilepath()));
                    Intent intent = new Intent(this, PdfViewActivity.class);
                    intent.putExtra("uri", uri.toString());
                    startActivity(intent);
                    reset();
                }
                else if (getIntent().getBooleanExtra("isLock", false)){
                    // A new single-thread executor per tap runs the PDF load off the UI thread;
                    // shutdown right after execute still lets this one task finish.
                    ExecutorService lockExecutor = Executors.newSingleThreadExecutor();
                    lockExecutor.execute(() -> {
                        // Toasts and the dialog must run on the main thread, so every result is
                        // posted through this handler.
                        Handler handler = new Handler(Looper.getMainLooper());
                        if (getIntent().getBooleanExtra("LockPage",false)) {
                            try {
                                // The loaded document stays in the field because LockPdf later
                                // protects and saves this same instance. It is not reloaded, and
                                // it is closed after saving or on the next tap, so locking again needs a fresh
                                // tap.
                                if (document != null) document.close();
                                document = PDDocument.load(new File(adapter.getData().get(position).getFilepath()));
                                // An already encrypted file is closed at once and refused, since
                                // lock mode only protects unencrypted files.
                                if (document.isEncrypted()) {
                                    document.close();
                                    handler.post(() ->  Toast.makeText(OpenPdfActivity.this.context, "File is already password protected !", Toast.LENGTH_SHORT).show());
                                }else {
                                    handler.post(() -> openLockUnlockDialog(adapter.getData().get(position).getFilepath()));
                                }
                            } catch (IOException e) {
                                // PDFBox throws an IOException subclass when a file needs a user
                                // password to open, so a load failure here is reported as
                                // protected.
                                handler.post(() -> Toast.makeText(OpenPdfActivity.this.context, "File is password protected !", Toast.LENGTH_SHORT).show());
                                e.printStackTrace();
                            }
                        }else {
                            try {
                                // Unlock check: the loaded copy is closed right away, because
                                // UnLockPdf reloads the file with the entered password.
                                doc = PDDocument.load(new File(adapter.getData().get(position).getFilepath()));
                                // A file that opens without a password but still reports
                                // encryption (owner password only) goes to the dialog; an
                                // unencrypted file is refused.
                                if (!doc.isEncrypted()) {
                                    handler.post(() ->  Toast.makeText(OpenPdfActivity.this.context, "File is not password protected !", Toast.LENGTH_SHORT).show());
                                }else {
                                    handler.post(() -> openLockUnlockDialog(adapter.getData().get(position).getFilepath()));
                                }
                                doc.close();
                            } catch (IOException e) {
                                // A file that needs a user password fails to load without one, so
                                // this failure also leads to the password dialog.
                                e.printStackTrace();
                                handler.post(() -> openLockUnlockDialog(adapter.getData().get(position).getFilepath()));
                            }
                        }
                    });
                    lockExecutor.shutdown();
                } else {
                    startActivity(new Intent(OpenPdfActivity.this, SplitPdfActivity.class).putExtra("path", adapter.getData().get(position).getFilepath()));
                    reset();
                }
            } else {
                // Multi-select: flips the tapped item's check and updates the title and Next count
                // from the checked items in the full arrayList.
                adapter.getData().get(position).setChecked(!adapter.getData().get(position).isChecked());
                List<PdfModel> list = adapter.getData().stream().filter(PdfModel::isChecked).collect(Collectors.toList());

                int count = arrayList.stream().filter(PdfModel::isChecked).collect(Collectors.toList()).size();
                binding.tootBar.titleTxt.setText((count > 0 ? count + " Selected" : "Select File"));
                binding.txtNextCount.setText("Next (" + arrayList.stream().filter(PdfModel::isChecked).collect(Collectors.toList()).size() + ")");
                adapter.notifyDataSetChanged();

                Log.d("TAG_OF_TAG", "setRecyclerView: deletedList: "+getIntent().getBooleanExtra("getValue", false));
                if (getIntent().getBooleanExtra("getValue", false)){
                    // Example: checking item A adds it to selectedList; unchecking it moves it to
                    // deletedList; checking it again moves it back, so each model ends up in at
                    // most one list.
                    if (adapter.getData().get(position).isChecked()){
                        selectedList.add(adapter.getData().get(position));
                        deletedList.remove(adapter.getData().get(position));
                    }else{
                        deletedList.add(adapter.getData().get(position));
                        selectedList.remove(adapter.getData().get(position));
                    }

                    Log.d("TAG_OF_TAG", "setRecyclerView: deletedList: "+deletedList.size() +" selectedList : "+selectedList.size());
                }
            }

        }, !getIntent().getBooleanExtra("isSplit", false));

        binding.recycler.setAdapter(adapter);

        // Scale layout animation for the rows when the adapter is set.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_scale);
        binding.recycler.setLayoutAnimation(controller);
    }

    /**
     * Shows the shared lock/unlock dialog for one file. Listeners are set again on every call, so
     * they always capture the latest path.
     */
    private void openLockUnlockDialog(String path) {
        dialog.setContentView(lockUnlockBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        dialog.show();

        lockUnlockBinding.txtPath.setText(path);
        lockUnlockBinding.llPath.setOnClickListener(v -> startActivity(new Intent(this, ActivityPdfViewer.class).putExtra("pathView",path).putExtra("isNotUri",true)));

        // Lock needs a password and a confirmation, while unlock needs only the existing password,
        // so the confirmation field is hidden.
        if (getIntent().getBooleanExtra("LockPage", false)) {
            lockUnlockBinding.header.setText(getResources().getString(R.string.ptools_lockpdf));
        } else {
            lockUnlockBinding.header.setText(getResources().getString(R.string.ptools_unlockpdf));
            lockUnlockBinding.confpasslayout.setVisibility(View.GONE);
        }

        lockUnlockBinding.bottom.save.setText("Next");

        lockUnlockBinding.bottom.cardCancel.setOnClickListener(v -> dialog.dismiss());

        // The dialog is dismissed before validating, so a failed check shows a toast and the user
        // has to tap the file again.
        lockUnlockBinding.bottom.cardSave.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                if (getIntent().getBooleanExtra("LockPage", false)) {
                    // Trimmed text must be non-empty, but the equality check below compares the
                    // raw text including spaces.
                    if (lockUnlockBinding.password.getText().toString().trim().isEmpty() || lockUnlockBinding.conpass.getText().toString().trim().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Enter password", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (lockUnlockBinding.password.getText().toString().equals(lockUnlockBinding.conpass.getText().toString())) {
                        // The output folder is created before the name dialog, which checks it for
                        // name clashes.
                        FolderCreation.CreateDirecory();
                        passwordOperation(path);
                    } else {
                        Toast.makeText(getApplicationContext(), "Both password not same", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlock accepts any non-blank password; whether it is right is only known
                    // when UnLockPdf loads the file.
                    if (!lockUnlockBinding.password.getText().toString().trim().isEmpty()) {
                        FolderCreation.CreateDirecory();
                        passwordOperation(path);
                    } else {
                        Toast.makeText(getApplicationContext(), "Enter password", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Toggles the password field between hidden and visible input types and moves the cursor
        // to the end, because changing the input type resets the selection.
        lockUnlockBinding.imgShowHide.setOnClickListener(v -> {
            if (isPasswordVisible) {
                lockUnlockBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                lockUnlockBinding.imgShowHide.setImageResource(R.drawable.password_off);
            } else {
                lockUnlockBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                lockUnlockBinding.imgShowHide.setImageResource(R.drawable.password_on);
            }

            lockUnlockBinding.password.setSelection(lockUnlockBinding.password.getText().length());
            isPasswordVisible = !isPasswordVisible;

        });

        lockUnlockBinding.imgShowHide1.setOnClickListener(v -> {
            if (isConfPasswordVisible) {
                lockUnlockBinding.conpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                lockUnlockBinding.imgShowHide1.setImageResource(R.drawable.password_off);
            } else {
                lockUnlockBinding.conpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                lockUnlockBinding.imgShowHide1.setImageResource(R.drawable.password_on);
            }

            lockUnlockBinding.conpass.setSelection(lockUnlockBinding.conpass.getText().length());
            isConfPasswordVisible = !isConfPasswordVisible;

        });
    }

    /**
     * Opens the save-name dialog; its callback rejects a name already in the lock or unlock folder
     * and otherwise starts the background work through callAsync.
     */
    private void passwordOperation(String path) {
        dialogUtils = new DialogUtils(this, false, (name, password, flag) -> {
            if (getIntent().getBooleanExtra("LockPage", false)) {
                // A clash is checked twice: through FolderCreation's lookup and by testing the
                // target file name.pdf directly.
                if (FolderCreation.isFolderExists(OpenPdfActivity.this, FolderCreation.FOLDER_LOCK, name))
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                else if (new File(FolderCreation.PATH_LOCK() + "/" + name + ".pdf").exists())
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                else {
                    isCanceled = false;
                    callAsync(name, password, path);
                }
            } else {
                if (FolderCreation.isFolderExists(OpenPdfActivity.this, FolderCreation.FOLDER_UNLOCK, name))
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                else if (new File(FolderCreation.PATH_UNLOCK() + "/" + name + ".pdf").exists())
                    Toast.makeText(getApplicationContext(), "File name already exists", Toast.LENGTH_SHORT).show();
                else {
                    isCanceled = false;
                    // Unlock takes the password from the dialog field, not from the name dialog's
                    // callback argument.
                    callAsync(name, lockUnlockBinding.password.getText().toString(), path);
                }
            }
        });

        dialogUtils.onSaveDialog(getIntent().getBooleanExtra("LockPage", false) ? "Lock PDF" : "Unlock PDF");
    }

    /**
     * Starting ManipulatePagesAsyntask launches the work from its constructor; dialogUtils is then
     * replaced with a progress-aware instance.
     */
    private void callAsync(String name, String password, String path) {
        dialogUtils.dismissProgressDialog();
        asyntask = new ManipulatePagesAsyntask(name, password, path);
        try {
            // The result subscriber runs later on the main thread, so its dismissProgressDialog
            // call reaches this new instance rather than the name dialog's.
            dialogUtils = new DialogUtils(this, new ProgressListener() {
                @Override
                public void onProgrssListener() {
                    // Cancel from the progress UI deletes any output already written and marks the
                    // run cancelled.
                    if (f1 != null && f1.exists())
                        f1.delete();
                    isCanceled = true;
                }

                @Override
                public void onProgressCancled() {
                    // Disposing the shared composite stops delivery of the pending result, so the
                    // completion callback never fires.
                    isCanceled = true;
                    disposable.dispose();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the io thread. It protects the document opened on tap and writes it to name.pdf in
     * the lock folder; an IOException returns false.
     */
    public Boolean LockPdf(String name) {
        try {
            destination = name + ".pdf";
            f1 = new File(FolderCreation.PATH_LOCK() + "/" + destination);

            // Create and set protection policy
            AccessPermission ap = new AccessPermission();
            // The owner password comes from the confirmation field and the user password from the
            // password field; the save step already required the two to be equal.
            StandardProtectionPolicy spp = new StandardProtectionPolicy(lockUnlockBinding.conpass.getText().toString(), lockUnlockBinding.password.getText().toString(), ap);
            // 128-bit key length for the standard security handler.
            spp.setEncryptionKeyLength(128);

            // Apply protection
            spp.setPermissions(ap);
            // The AccessPermission created with no arguments grants every permission, so the file
            // only needs a password to open and is not otherwise restricted.
            document.protect(spp);
            document.save(f1);
            document.close();
            // The new file is handed to DeletePdfPageActivity.refreshFile before success is
            // reported.
            DeletePdfPageActivity.refreshFile(this, f1);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs on the io thread. It reloads the source with the entered password and saves a copy
     * without security to name.pdf in the unlock folder; any exception, including a wrong
     * password, returns false.
     */
    protected Boolean UnLockPdf(String name, String password,String path) {
        try {
            destination = name + ".pdf";
            f1 = new File(FolderCreation.PATH_UNLOCK() + "/" + destination);
            PDDocument doc = PDDocument.load(new File(path), password);
            if (doc.isEncrypted()) {
                try {
                    // Marks all security for removal, so the save below writes an unencrypted
                    // copy.
                    doc.setAllSecurityToBeRemoved(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                doc.save(f1);
                doc.close();
                DeletePdfPageActivity.refreshFile(this, f1);
            }else {
                // A file that opens without encryption is reported as success without writing f1.
                Toast.makeText(this, "Not Encrypted", Toast.LENGTH_SHORT).show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Shows the progress dialog, starts a timer that fakes progress, and runs the lock or unlock
     * in the constructor itself; building an instance is what starts the work.
     */
    public class ManipulatePagesAsyntask {
        /**
         * Timer-driven progress value, which rises to 98 regardless of how far the real work has
         * got.
         */
        int progressCount = 0;
        int i;

        CountDownTimer countDownTimer;

        /**
         * The password is kept in the outer pass field so the background callable reads it.
         */
        public ManipulatePagesAsyntask(String name, String password, String path) {
            pass = password;
            try {
                // The dialog can only be left through its close button, which also stops the work.
                main_dialog.setCancelable(false);
                main_dialog.setCanceledOnTouchOutside(false);

                // main_dialog is reused across runs, so it is shown only if not already visible.
                if (!main_dialog.isShowing()) {
                    main_dialog.show();
                }
                main_dialog.setContentView(progressBinding.getRoot());
                main_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // -1 is MATCH_PARENT for both sides, so the transparent dialog covers the screen.
                main_dialog.getWindow().setLayout(-1, -1);
                main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                progressBinding.numberProgressBar.setProgress(0);
                progressBinding.numberProgressBar.setMax(100);
                progressBinding.progress.setText("0/100");
                // Close disposes the shared composite, cancels the timer and finishes the
                // activity; countDownTimer is assigned further down but before any click can
                // happen.
                progressBinding.imgCLose.setOnClickListener(v -> {
                    main_dialog.dismiss();
                    isCanceled = true;
                    disposable.dispose();
                    countDownTimer.cancel();
                    finish();
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Ticks every 50 ms; the counter runs 0 to 98, so the bar reads 98/100 after about 99
            // ticks, roughly 4.95 seconds, and stays there until the result handler cancels the
            // timer.
            countDownTimer = new CountDownTimer(980000, 50) {
                public void onTick(long millisUntilFinished) {
                    runOnUiThread(() -> {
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

            // Added to the shared disposable so the close button, progress cancel and onDestroy
            // can stop the result delivery.
            disposable.add(Observable.fromCallable(() -> {
                        if (getIntent().getBooleanExtra("LockPage", false)) {
                            // LockPage selects LockPdf, which reads the passwords from the dialog
                            // fields; otherwise UnLockPdf uses the stored password.
                            b = LockPdf(name);
                        } else {
                            b = UnLockPdf(name, pass,path);
                        }
                        return b;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // Success waits 5000 ms, about as long as the progress bar takes to reach
                        // 98, before going through MainActivity.BackPressedAd to the completion
                        // screen.
                        if (aBoolean) {
                            new Handler().postDelayed(() -> MainActivity.BackPressedAd(OpenPdfActivity.this, new adBackScreenListener() {
                                @Override
                                public void BackScreen() {
                                    // Above API 29 the path is passed as a file Uri string,
                                    // otherwise as an absolute path. The name drops every .pdf
                                    // occurrence, for example x.pdf.pdf becomes x, and the
                                    // password extra flags a lock run.
                                    startActivity(new Intent(context, CompleteActivity.class)
                                            .putExtra("path", Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Uri.fromFile(f1).toString() : f1.getAbsolutePath())
                                            .putExtra("name", f1.getName().replace(".pdf", ""))
                                            .putExtra("password", getIntent().getBooleanExtra("LockPage", false)));
                                    // This instance is finished and so is the static
                                    // openPdfActivity instance, before the progress dialog is
                                    // dismissed and the timer stopped.
                                    finish();
                                    if (openPdfActivity != null)
                                        openPdfActivity.finish();
                                    main_dialog.dismiss();
                                    countDownTimer.cancel();
                                }
                            }), 5000);


                        } else {
                            // A false result from either lock or unlock shows this same message
                            // and closes both progress dialogs.
                            Toast.makeText(context, "Invalid password..!", Toast.LENGTH_SHORT).show();
                            main_dialog.dismiss();
                            countDownTimer.cancel();
                            dialogUtils.dismissProgressDialog();
                        }
                    }));

        }
    }

    /**
     * Closes an open search the same way the back callback does, restoring the full sorted list
     * before a single-pick action leaves the screen.
     */
    private void reset(){
        if (filterFlag){
            filterByTag(null);
            binding.tootBar.search.setImageResource(R.drawable.ic_search);
            binding.tootBar.searchEt.setVisibility(View.GONE);
            imm.hideSoftInputFromWindow(binding.tootBar.searchEt.getWindowToken(), 0);
            binding.tootBar.searchEt.getText().clear();
            binding.tootBar.titleTxt.setVisibility(View.VISIBLE);
            filterFlag = false;
        }
    }

    /**
     * A null text restores the full list and reapplies the current sort; other text shows the
     * matches in arrayList order.
     */
    private void filterByTag(String text) {
        ArrayList<PdfModel> filterList = new ArrayList<>();
        if (adapter != null && arrayList != null) {
            if (text != null) {

                for (PdfModel item : arrayList) {
                    // Case-insensitive substring match on the display name; an empty string
                    // matches every item.
                    if (item.getFilename().toLowerCase().contains(text.toLowerCase())) {
                        filterList.add(item);
                    }
                }
                adapter.updatedList(filterList);
            } else {
                adapter.updatedList(arrayList);
                // Reapplied because the restored full list is shown in arrayList's order, not the
                // chosen sort.
                sort(type);
            }
        }
    }

    /**
     * Shows the search field and keyboard; every text change afterwards refilters the list.
     */
    public void search() {
        binding.tootBar.searchEt.setVisibility(View.VISIBLE);
        binding.tootBar.searchEt.requestFocus();
        imm.showSoftInput(binding.tootBar.searchEt, InputMethodManager.SHOW_IMPLICIT);
        binding.tootBar.titleTxt.setVisibility(View.GONE);
        // A new watcher is added on each call to search.
        binding.tootBar.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isAnyActionDone = true;
                filterByTag(s.toString());
            }
        });
    }

    /**
     * Builds a fresh sort sheet each time, marks the current mode, and applies the new choice as
     * soon as a radio button changes.
     */
    private void openSortDialog() {
        sortingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        sortDialog.setContentView(sortingBinding.getRoot());
        sortDialog.setCancelable(true);
        sortDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortDialog.show();

        // The current mode is checked before the change listener is set, so marking it does not
        // trigger a sort.
        checkType();

        sortingBinding.rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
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
            // The sheet closes on the first choice, and sort then reorders whatever the adapter
            // currently shows, filtered or not.
            sortDialog.dismiss();
            isAnyActionDone = true;
            sort(type);
        });

    }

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
     * Sorts the adapter's list in place and refreshes it. It does nothing without an adapter or
     * with an empty list; any type other than 1 to 6 leaves the order unchanged but still
     * refreshes.
     */
    private void sort(int type) {
        if (adapter != null && !adapter.getData().isEmpty()) {
            if (type == 1) {
                Collections.sort(adapter.getData(), Comparators.NAMEAes);
            } else if (type == 2) {
                Collections.sort(adapter.getData(), Comparators.NAMEDes);
            } else if (type == 3) {
                Collections.sort(adapter.getData(), Comparators.DATEAes);
            } else if (type == 4) {
                Collections.sort(adapter.getData(), Comparators.DATEDes);
            } else if (type == 5) {
                Collections.sort(adapter.getData(), Comparators.SIZEAes);
            } else if (type == 6) {
                Collections.sort(adapter.getData(), Comparators.SIZEDes);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The six orders used by sort. Collections.sort is stable, so ties keep their current relative
     * order.
     */
    public static class Comparators {
        public static Comparator<PdfModel> NAMEAes = new Comparator<PdfModel>() {
            public int compare(PdfModel p1, PdfModel p2) {
                // Names are lower-cased before comparing, so the order ignores case.
                return p1.getFilename().toLowerCase().compareTo(p2.getFilename().toLowerCase());
            }
        };
        public static Comparator<PdfModel> NAMEDes = new Comparator<PdfModel>() {
            public int compare(PdfModel p1, PdfModel p2) {
                return p2.getFilename().toLowerCase().compareTo(p1.getFilename().toLowerCase());
            }
        };
        public static Comparator<PdfModel> DATEAes = new Comparator<PdfModel>() {
            public int compare(PdfModel p1, PdfModel p2) {
                // Compares the millisecond DATE_ADDED values set in onLoadFinished.
                return Long.compare(p1.getFileDateTime(), p2.getFileDateTime());
            }
        };
        public static Comparator<PdfModel> DATEDes = new Comparator<PdfModel>() {
            public int compare(PdfModel p1, PdfModel p2) {
                return Long.compare(p2.getFileDateTime(), p1.getFileDateTime());
            }
        };
        public static Comparator<PdfModel> SIZEAes = new Comparator<PdfModel>() {
            public int compare(PdfModel p1, PdfModel p2) {
                // The long lengths are widened to double for comparison; the order is the same as
                // comparing the longs.
                return Double.compare(p1.getFileLength(), p2.getFileLength());
            }
        };
        public static Comparator<PdfModel> SIZEDes = new Comparator<PdfModel>() {
            public int compare(PdfModel p1, PdfModel p2) {
                return Double.compare(p2.getFileLength(), p1.getFileLength());
            }
        };

    }

    /**
     * Handles the toolbar's sort and search buttons; the sort sheet is not opened a second time
     * while it is showing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sort) {
            if (!sortDialog.isShowing()) {
                openSortDialog();
            }
        } else if (v.getId() == R.id.cardSearch) {
            // The search button toggles: when open it restores the list and closes search,
            // otherwise it turns into a close icon and opens the field.
            if (filterFlag) {
                filterByTag(null);
                binding.tootBar.search.setImageResource(R.drawable.ic_search);
                binding.tootBar.searchEt.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(binding.tootBar.searchEt.getWindowToken(), 0);
                binding.tootBar.searchEt.getText().clear();
                binding.tootBar.titleTxt.setVisibility(View.VISIBLE);
                filterFlag = false;
            } else {
                binding.tootBar.search.setImageResource(R.drawable.ic_close);
                binding.tootBar.search.setColorFilter(ContextCompat.getColor(this, R.color.fontColor), PorterDuff.Mode.SRC_IN);
                filterFlag = true;
                search();
            }
        }
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    /**
     * Disposing the shared composite stops any pending lock or unlock result from reaching this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
