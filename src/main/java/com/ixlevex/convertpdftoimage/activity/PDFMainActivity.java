/*
 * Lists, creates and manages the PDFs kept in the app's signature folder. On API 30 and above the
 * list comes from a MediaStore query run on an RxJava io thread. Below that it comes from a direct
 * folder scan once storage permission is granted, and both loaders append into PDFitemsList, which
 * setAdapter hands to the adapter, while search, sort and selection work through the adapter's own
 * list. A camera or gallery image is decoded, turned upright from its EXIF tag and written as a
 * one-page A4 PDF for DigitalSignatureActivity, which also receives edit and external-open
 * requests. An OK result with data from that activity clears PDFitemsList and reloads it. Rename,
 * share and delete keep PDFitemsList and the adapter's list in step, whether a search filter is
 * active or not.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.DialogFragment.PDFSortByBottomSheet;
import com.ixlevex.convertpdftoimage.PDFModel.PDFFileModel;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DigitalSignatureActivity;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.PDFListViewAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityPdfmainBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomPdfOptionBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogDeleteBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogPermissionsBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogPickImageBinding;
import com.ixlevex.convertpdftoimage.databinding.FileAlertDialogBinding;
import com.ixlevex.convertpdftoimage.helpers.ViewCallBackListener;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FileUtils;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.ScaleImageMatrix;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;

public class PDFMainActivity extends BaseActivityBinding {

    private static final String TAG = "TAG";

    ActivityPdfmainBinding binding;
    /**
     * True while the inline search box is open. Click, rename, share and delete handlers then
     * resolve items against adapter.getList() instead of PDFitemsList, because row positions refer
     * to the filtered list.
     */
    public boolean isFilter = false;
    /**
     * Full list of found PDFs, and the same object setAdapter passes to the adapter's constructor.
     * Both loaders only append to it, so every reload path clears it first or entries would be
     * doubled.
     */
    List<PDFFileModel> PDFitemsList = new ArrayList<>();
    /**
     * Built once in setBinding and reused by every showCustomPopup call, which rebinds its click
     * listeners to the tapped row each time.
     */
    View popupView;
    CustomPdfOptionBinding popupBinding;
    private PDFListViewAdapter adapter;
    InputMethodManager imm;
    EditText searchEditText;
    Menu searchMenu;
    SearchView searchView;
    /**
     * Sort mode from 1 to 6, in the order handled by PDFSortingArrayList. 3 is newest first.
     */
    int SortBy = 3;
    boolean isSelectAll = false;
    /**
     * Last non-null text passed to filterByTag. renamePDF uses it through containsItemFilter to
     * decide whether a renamed file still belongs in the filtered list; the empty string matches
     * every name.
     */
    String SearchValue = "";
    /**
     * Capture target made by OpenCamera and read back in its result callback, so it must stay set
     * until the camera returns. A second capture replaces it before the first callback runs.
     */
    File imageFile = null;
    /**
     * Favourite entries loaded from AppPref in initVariable. renamePDF rewrites the entry of a
     * renamed file and saves the whole list back with AppPref.setFavListName.
     */
    ArrayList<String> listOfFavItem = new ArrayList<>();


    @SuppressLint("InflateParams")
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfmain);
        // The screen is locked to portrait, so rotation does not recreate it while a dialog or
        // picker result is pending.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflated with a null parent so the view is not attached anywhere; the PopupWindow in
        // showCustomPopup becomes its host each time the row menu opens.
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_pdf_option, null, false);
        popupView = popupBinding.getRoot();
    }

    @Override
    protected void initVariable() {

        binding.toolbar.forGeneratedFile.setVisibility(View.VISIBLE);
        binding.toolbar.cardSelection.setVisibility(View.GONE);
        binding.toolbar.titleTxt.setText("PDF Signature & Editor");
        listOfFavItem.addAll(AppPref.getFavListName());
        // Registers the back callback that closes search first, then selection mode, and only then
        // finishes the activity.
        getBackCall();
    }

    /**
     * Forwards an incoming request to DigitalSignatureActivity when the launching intent carries a
     * non-empty ActivityAction, passing the PDFOpen list with it. Both loaders call this, so it
     * runs on every loadData; with no ActivityAction left in the intent it does nothing.
     */
    private void HandleExternalData() {

        Intent intent = getIntent();
        String ActivityAction = intent.getStringExtra("ActivityAction");

        // Null when the extra is absent; it is forwarded unchanged either way.
        ArrayList<Parcelable> uriPDF = intent.getParcelableArrayListExtra("PDFOpen");

        if (!TextUtils.isEmpty(ActivityAction)) {

            Intent intent1 = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
            Log.d(TAG, "HandleExternalData: open");
            intent1.putExtra("ActivityAction", ActivityAction);
            intent1.putExtra("PDFOpen", uriPDF);
            // Both extras are removed before launching, so the next reload, which calls this
            // method again, does not open the signature screen a second time.
            intent.removeExtra("ActivityAction");
            intent.removeExtra("PDFOpen");
            // On an OK result with data the list is rebuilt: clear, reload, redraw, re-sort. On
            // API 30+ loadData only starts an async query, so the redraw and sort here act on the
            // emptied list; the query's subscriber sorts again once rows arrive.
            activityLauncher.launch(intent1, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        data.getStringExtra("NewPDFPath");

                        // Update the adapter here
                        PDFitemsList.clear();
                        loadData();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        PDFSortingArrayList(SortBy, PDFitemsList);

                    }
                }
            });
        }


    }


    @Override
    protected void setToolbar() {

        // Both back buttons go through the dispatcher rather than calling finish, so the callback
        // from getBackCall decides whether back closes search, leaves selection or exits.
        binding.toolbar.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.activityBackBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {

        binding.toolbar.cardSearch.setOnClickListener(this);
        binding.toolbar.sort.setOnClickListener(this);

        // Flips select-all; the icon and the adapter's selection both follow the new value, so a
        // second tap clears all selections.
        binding.mcvSelectAll.setOnClickListener(v -> {
            isSelectAll = !isSelectAll;
            Glide.with(context).load(isSelectAll ? R.drawable.all_selected_icon : R.drawable.select_list_icon).into(binding.imgSelect);
            adapter.setAllSelection(isSelectAll);
        });

        // null and -1 because the multiple path never reads them; it takes the adapter's selected
        // items instead.
        binding.mcvPDFShare.setOnClickListener(v -> sharePdfFile(null, -1, true));
        binding.mcvPDFDelete.setOnClickListener(v -> {
            // Checked here so the confirmation dialog never opens with nothing selected;
            // sharePdfFile makes the same check inside its own multiple path.
            if (adapter.getFinalSelectedList().isEmpty()) {

                toast("At Least one item select");
                return;
            }

            deletePDF(null, -1, true);
        });

        binding.menuFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuDialog();
            }
        });


    }

    /**
     * Shows the source picker: camera, gallery, or an existing file through
     * DigitalSignatureActivity's FileSearch action. Camera and gallery both show the progress
     * spinner and end in createPdfFromBitmap, which hides it; the gallery's cancel and failure
     * paths hide it as well.
     */
    private void openMenuDialog() {

        DialogPickImageBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pick_image, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        dialog.show();

        dialogBinding.fabTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Camera permission is asked at runtime with code 1002, and
                // onRequestPermissionsResult opens the camera once it is granted. The spinner is
                // shown before OpenCamera because OpenCamera's result and error paths are the ones
                // that hide it.
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1002);
                } else {
                    binding.llProgress.progress.setVisibility(View.VISIBLE);
                    OpenCamera();
                }
            }
        });

        dialogBinding.fabGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                binding.llProgress.progress.setVisibility(View.VISIBLE);

                // ACTION_PICK on the images collection returns the chosen image's content URI in
                // the result's data.
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri resultUri = data.getData();
                            // Decoding runs on an io thread. The picked image is read through a
                            // file descriptor at full size, then redrawn through a matrix rotated
                            // by the angle Constant.exifToDegrees gives for its EXIF orientation,
                            // so the page shows it upright.
                            disposable.add(Observable.fromCallable(() -> {
                                        Uri imageUri = resultUri;
                                        Bitmap bitmap = null;
                                        Bitmap originalBitmap = null;
                                        ParcelFileDescriptor parcelFileDescriptor = null;
                                        try {
                                            parcelFileDescriptor = getContentResolver().openFileDescriptor(imageUri, "r");
                                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                            originalBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                                            ExifInterface exif = new ExifInterface(fileDescriptor);
                                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                            int rotationAngle = Constant.exifToDegrees(orientation);
                                            Matrix matrix = new Matrix();
                                            // Orientation 0 is
                                            // ExifInterface.ORIENTATION_UNDEFINED; the matrix is
                                            // left unrotated then and createBitmap only copies the
                                            // pixels.
                                            if (orientation != 0) {
                                                matrix.preRotate(rotationAngle);
                                            }
                                            bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                                            parcelFileDescriptor.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } finally {
                                            if (parcelFileDescriptor != null) {
                                                try {
                                                    parcelFileDescriptor.close();
                                                } catch (IOException ignored) {
                                                }
                                            }
                                        }
                                        // If an IOException comes after the decode, the unrotated
                                        // original is returned. A failed decode ends either in a
                                        // null return or in a NullPointerException from getWidth;
                                        // RxJava 2 turns a null from fromCallable into an error,
                                        // so both reach the error handler, which hides the spinner
                                        // and shows the message.
                                        return bitmap != null ? bitmap : originalBitmap;
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(bitmap -> {
                                        if (bitmap == null) {
                                            binding.llProgress.progress.setVisibility(View.GONE);
                                            toast("Something wrong please try again!");
                                            return;
                                        }
                                        createPdfFromBitmap(bitmap);
                                    }, throwable -> {
                                        binding.llProgress.progress.setVisibility(View.GONE);
                                        toast("Something wrong please try again!");
                                    }));
                        } else {
                            binding.llProgress.progress.setVisibility(View.GONE);
                            toast("Something Wrong!");
                        }
                    } else {
                        // Cancelled pick: the spinner shown before launching is the only thing to
                        // undo.
                        binding.llProgress.progress.setVisibility(View.GONE);
                    }
                });
            }
        });

        dialogBinding.fabLoadFromDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);

                intent.putExtra("ActivityAction", "FileSearch");
                // Same rebuild as in HandleExternalData: clear, reload, redraw, then re-sort by
                // the current SortBy.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            data.getStringExtra("NewPDFPath");

                            // Update the adapter here
                            PDFitemsList.clear();
                            loadData();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            PDFSortingArrayList(SortBy, PDFitemsList);

                        }
                    }
                });
            }
        });


    }


    @Override
    protected void initMethods() {

        // Above Q, that is API 30 and up, MediaStore lists the folder with no permission request
        // here. Older versions first ask for write and read with code 1001, and
        // onRequestPermissionsResult loads the list once both are granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            loadData();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pro_menu, menu);
        searchMenu = menu;

        return super.onCreateOptionsMenu(menu);


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int i = item.getItemId();
        if (i == R.id.menu_pro) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void search() {

        binding.toolbar.searchEt.setVisibility(View.VISIBLE);
        binding.toolbar.titleTxt.setVisibility(View.GONE);
        binding.toolbar.searchEt.requestFocus();
        imm.showSoftInput(binding.toolbar.searchEt, InputMethodManager.SHOW_IMPLICIT);
        // afterTextChanged passes the whole current text, so each edit filters PDFitemsList afresh
        // rather than narrowing the previous result.
        binding.toolbar.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterByTag(editable.toString());
            }
        });

    }

    /**
     * Shows the empty view whenever the given list is empty. If that happens during selection
     * mode, selection mode is left too, with the same reset the back handler does, so no selection
     * bar stays over an empty list.
     */
    public void noDataView(List<PDFFileModel> listData) {

        binding.noData.nodata.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        // Selection mode is detected by the select-all bar being visible; no separate flag tracks
        // it.
        if (listData.isEmpty() && binding.llLayoutSelectAll.getVisibility() == View.VISIBLE) {

            binding.toolbar.headerMain.setVisibility(View.VISIBLE);
            binding.llLayoutSelectAll.setVisibility(View.GONE);
            binding.mcvBottomOption.setVisibility(View.GONE);
            binding.menuFab.setVisibility(View.VISIBLE);
            adapter.setSelectedVisible(false);
            adapter.setAllSelection(isSelectAll = false);
            Glide.with(context).load(R.drawable.select_list_icon).into(binding.imgSelect);
            binding.txtSelectCount.setText(String.format("%s Selected", 0));
        }


    }

    /**
     * Picks the loader by API level. Neither loader clears PDFitemsList, so callers that reload
     * clear it first.
     */
    public void loadData() {


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            getAllPdfFileListAbove29();

        } else {
            getAllPdfFileList();

        }
    }


    /**
     * Queries MediaStore.Files on an io thread for rows whose RELATIVE_PATH contains the signature
     * folder, newest modification first. Each row becomes a model whose path is the row's content
     * URI, not a file path, which is why openPDF, share, delete and rename parse getPdf_path() as
     * a Uri on API 30 and above.
     */
    private void getAllPdfFileListAbove29() {


        binding.llProgress.progress.setVisibility(View.VISIBLE);
        // Runs on each load; it only acts when the launching intent still holds ActivityAction.
        HandleExternalData();
        // Query the MediaStore for files in the signature folder
        disposable.add(Observable.fromCallable(() -> {
            List<PDFFileModel> loaded = new ArrayList<>();

            String[] projection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE
            };

            String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " LIKE ?";
            // The storage root is stripped because RELATIVE_PATH holds only the part under it: a
            // folder path /storage/emulated/0/A/B/ gives the pattern %A/B/%. The wildcard at each
            // end also matches subfolders of that folder.
            String[] selectionArgs = new String[]{"%" + FolderCreation.PATH_SIGNATURE().replace("/storage/emulated/0/", "") + "%"};

            String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";

            Cursor cursor = getApplicationContext().getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        @SuppressLint("Range") String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                        @SuppressLint("Range") long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                        @SuppressLint("Range") String path = String.valueOf(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))));
                        @SuppressLint("Range") long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
                        @SuppressLint("Range") String bucketDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));

                        // The size comes from the file that FileUtils.getPath resolves for the
                        // content URI, read with File.length, which gives 0 when that path does
                        // not exist.
                        File file1 = new File(FileUtils.getPath(context, Uri.parse(path)));
                        Log.d(TAG, "Display Name: " + displayName);
                        Log.d(TAG, "File Size: " + file1.length());
                        Log.d(TAG, "Path: " + path);
                        Log.d(TAG, "Date Modified: " + date);

                        // Create a PDFFileModel with the extracted information and add it to the list
                        loaded.add(new PDFFileModel(displayName, file1.length(), date * 1000, 0.0, "", path));
                    } while (cursor.moveToNext());
                } else {
                    // Cursor is empty
                    Log.d(TAG, "Cursor is empty.");
                }
                cursor.close();
            } else {
                // Cursor is null
                Log.d(TAG, "Cursor is null.");
            }

            return loaded;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {

                    // Runs on the main thread after the query. The rows are appended, the
                    // adapter's list is sorted by SortBy, then the adapter is given PDFitemsList
                    // and redrawn, and the empty view is updated.
                    PDFitemsList.addAll(b);
                    binding.llProgress.progress.setVisibility(View.GONE);
                    adapter.setSortBy(SortBy);
                    PDFSortingArrayList(SortBy, PDFitemsList);
                    if (adapter != null) {
                        adapter.setList(PDFitemsList);
                        adapter.notifyDataSetChanged();
                        noDataView(PDFitemsList);
                    }

                }));
    }

    /**
     * Synchronous scan of the signature folder, used on API 29 and below. It runs on the calling
     * thread, so a large folder delays the UI for the length of the scan.
     */
    public void getAllPdfFileList() {
        HandleExternalData();
        File folder_all = new File(FolderCreation.PATH_SIGNATURE());

        // Created when missing so listFiles has a directory to read; listFiles can still return
        // null on an I/O error, which leaves the list unchanged.
        if (!folder_all.exists()) {
            folder_all.mkdirs();
        }
        File[] files = folder_all.listFiles();
        if (files != null) {
            for (File file : files) {
                // Keeps regular files of at least one byte; directories and empty files are
                // skipped.
                if (!(!file.isFile() || file.length() <= 0)) {
                    PDFitemsList.add(new PDFFileModel(file.getName(), file.length(), file.lastModified(), 0.0, "", file.getAbsolutePath()));
                }
            }
        }
        // Newest first: for times 200 and 100, the difference is 100 − 200 = −100, so −1 puts the
        // 200 item first. Returning the sign avoids casting a long difference to int.
        Collections.sort(PDFitemsList, (s1, s2) -> {
            long difference = (s2.getCreadtedTime()) - (s1.getCreadtedTime());
            if (difference < 0)
                return -1;
            if (difference > 0)
                return 1;
            return 0;
        });

        // When the adapter does not exist yet the list is still filled; setAdapter later gives
        // this same object to the adapter.
        if (adapter != null) {
            adapter.setList(PDFitemsList);
            adapter.notifyDataSetChanged();
            noDataView(PDFitemsList);
        }
    }

    /**
     * Opens the PDF in ActivityPdfViewer by absolute file path with isNotUri set.
     */
    public void openPDF(PDFFileModel listofFile) {


        FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? new File(FileUtils.getPath(context, Uri.parse(listofFile.getPdf_path()))) : new File(listofFile.getPdf_path()));

        // On API 30+ the stored content URI is resolved to a file path through FileUtils.getPath;
        // below that the stored value already is the path.
        File outputDirectory = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? new File(FileUtils.getPath(context, Uri.parse(listofFile.getPdf_path()))) : new File(listofFile.getPdf_path());
        startActivity(new Intent(this, ActivityPdfViewer.class)
                .putExtra("pathView", outputDirectory.getAbsolutePath())
                .putExtra("isNotUri", true));
    }

    /**
     * Sends the PDF to DigitalSignatureActivity with the PDFEdit action, as a content URI string
     * on API 30+ or a file URI below, together with its display name.
     */
    public void editPdf(PDFFileModel listofFile) {

        Uri mainUri = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                Uri.parse(listofFile.getPdf_path()) : Uri.fromFile(new File(listofFile.getPdf_path()));

        Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
        intent.putExtra("ActivityAction", "PDFEdit");
        intent.putExtra("PDFUri", mainUri.toString());
        intent.putExtra("PDFName", listofFile.getPdf_name());
        // An OK result with data reloads the list without the re-sort other handlers add, so order
        // comes from the loader: always newest first on the folder scan, the current SortBy once
        // the async query lands.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // Reload the list
                    PDFitemsList.clear();
                    loadData();
                }
            }
        });


    }

    /**
     * Shows a rename dialog prefilled with the name minus its extension. Save rejects an unchanged
     * name and any base name already in PDFitemsList, then renames through MediaStore on API 30+
     * or File.renameTo below, updating favourites, the model and the visible list. The dialog is
     * not cancelable, so only its buttons close it.
     */
    public void renamePDF(PDFFileModel files, int position) {

        FileAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.file_alert_dialog, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(false);


        dialogBinding.txtTitle.setText("Rename");
        dialogBinding.txtHeading.setText("Rename PDF File");
        dialogBinding.etFileName.setText(FilenameUtils.removeExtension(files.getPdf_name()));
        dialogBinding.bottom.save.setText("Update");
        dialogBinding.bottom.cardSave.setOnClickListener(p0 -> {

            try {
                String strNewName = dialogBinding.etFileName.getText().toString();

                if (files.getPdf_name().equals(strNewName)) {
                    toast("Old PDF Name and New PDF Name is same.");
                    return;
                }

                // Exact, case-sensitive match of base names: with Report.pdf listed, Report is
                // refused while report passes this check.
                Optional<PDFFileModel> filterList = PDFitemsList.stream().filter(new Predicate<PDFFileModel>() {
                    @Override
                    public boolean test(PDFFileModel pdfFileModel) {
                        return FilenameUtils.removeExtension(pdfFileModel.getPdf_name()).equals(strNewName);
                    }
                }).findFirst();

                if (filterList.isPresent()) {
                    toast("this name already exists, please choose another name");
                    return;
                }

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                    if (strNewName.trim().isEmpty()) {
                        dialogBinding.etFileName.setError("Enter File Name");
                        dialogBinding.etFileName.requestFocus();
                    } else {

                        // When the current name already contains the new name plus .pdf, only a
                        // message is shown and the dialog stays open.
                        if (!files.getPdf_name().contains(strNewName + ".pdf")) {

                            // MediaStore keeps the row's _ID through the rename, so the content
                            // URI stored as the path stays valid and only the name on the model
                            // needs changing.
                            if (!renameFiles(context, strNewName + ".pdf",files.getPdf_name())) {
                                toast("Something wrong please try again!");
                                return;
                            }

                            // Favourites are stored by path (here the content URI, which the
                            // rename keeps), so the entry keeps the mark.
                            if (listOfFavItem.contains(files.getPdf_path())) {
                                listOfFavItem.remove(files.getPdf_path());
                                listOfFavItem.add(files.getPdf_path());
                                AppPref.setFavListName(listOfFavItem);

                            }
                            files.setPdf_name(strNewName + ".pdf");
                            adapter.notifyDataSetChanged();
                            Toast.makeText(context, "File renamed", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(context, "Name Already Exist", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    if (strNewName.trim().isEmpty()) {
                        dialogBinding.etFileName.setError("Enter File Name");
                        dialogBinding.etFileName.requestFocus();
                    } else {
                        File file = new File(files.getPdf_path());
                        // The target keeps the directory part up to and including the last slash:
                        // /dir/a.pdf with input b gives /dir/b.pdf.
                        File file1 = new File(files.getPdf_path().substring(0, files.getPdf_path().lastIndexOf("/") + 1) + strNewName + ".pdf");
                        // Built before renameTo while the old file still exists, so length and
                        // lastModified come from real data; after the move, File.length on the old
                        // path would give 0.
                        PDFFileModel pdfFileModelFile = new PDFFileModel(file1.getName(), file.length(), file.lastModified(), 0.0, "", file1.getAbsolutePath());

                        // renameTo runs only when the target is absent, so no existing file is
                        // overwritten. If it returns false, no list or favourite changes are made
                        // and the dialog closes.
                        if (!file1.exists() && file.renameTo(file1)) {

                            // Favourites are stored by full path, so the entry moves to the new
                            // path to keep the mark.
                            if (listOfFavItem.contains(file.getAbsolutePath())) {
                                listOfFavItem.remove(file.getAbsolutePath());
                                listOfFavItem.add(file1.getAbsolutePath());
                                AppPref.setFavListName(listOfFavItem);

                            }
                            toast("Rename Pdf File Successfully");
                            Constant.refreshFile(context, file);
                            Constant.refreshFile(context, file1);
                            int indexMain = PDFitemsList.indexOf(files);

                            // While filtering, the main list gets the new model at the old index.
                            // The visible row is replaced when the new name still contains
                            // SearchValue, otherwise removed: with search inv, renaming
                            // invoice.pdf to bill.pdf drops the row from view.
                            if (isFilter) {
                                PDFitemsList.set(indexMain, pdfFileModelFile);
                                int pdfFileModels = adapter.getList().indexOf(files);
                                if (containsItemFilter(new File(pdfFileModelFile.getPdf_path())) && pdfFileModels != -1) {
                                    adapter.getList().set(pdfFileModels, pdfFileModelFile);
                                    adapter.notifyItemChanged(pdfFileModels);
                                } else if (pdfFileModels != -1) {
                                    adapter.getList().remove(pdfFileModels);
                                    adapter.notifyItemRemoved(pdfFileModels);
                                    adapter.notifyItemRangeChanged(pdfFileModels, adapter.getList().size());
                                }
                                dialog.dismiss();
                                return;
                            }
                            // Without a filter, the entry in PDFitemsList is replaced at the same
                            // index and only that row is redrawn.
                            if (PDFitemsList.indexOf(files) != -1) {
                                PDFitemsList.set(indexMain, pdfFileModelFile);
                                adapter.notifyItemChanged(indexMain);
                            }

                            int pdfFileModels = adapter.getList().indexOf(files);
                            if (pdfFileModels != -1) {
                                adapter.getList().set(indexMain, pdfFileModelFile);
                            }
                        }
                    }
                }
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        dialogBinding.bottom.cardCancel.setOnClickListener(p0 -> {

            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Renames a MediaStore row found by its current display name inside the signature folder, in
     * two updates: IS_PENDING set to 1, then the new DISPLAY_NAME written together with IS_PENDING
     * 0. Any exception makes it return false, including the one from unboxing a null id when no
     * row matches.
     */
    boolean renameFiles(Context context, String updatedName, String oldNo) {
        try {
            Long idd = getIdFromDisplayName(context, oldNo);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), idd);

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            contentResolver.update(uri, contentValues, null, null);
            contentValues.clear();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, updatedName);
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);

            contentResolver.update(uri, contentValues, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns the _ID of the first row whose DISPLAY_NAME equals fileName exactly and whose
     * RELATIVE_PATH contains the signature folder, or null when none matches. No sort order is
     * given, so with two same-named rows in that folder tree the provider decides which comes
     * first.
     */
    Long getIdFromDisplayName(Context context, String fileName) {
        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};
        Uri collection = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND " + MediaStore.Files.FileColumns.RELATIVE_PATH + " LIKE ?";

        Cursor cursor = context.getContentResolver().query(collection, projection, selection, new String[]{fileName, "%" + FolderCreation.PATH_SIGNATURE().replace("/storage/emulated/0/", "") + "%"}, null);

        // On an empty cursor moveToFirst returns false; the count check below keeps the column
        // read from running then.
        cursor.moveToFirst();
        Long id = null;
        if (cursor.getCount() > 0) {
            int columnIndex = cursor.getColumnIndex(projection[0]);
            id = cursor.getLong(columnIndex);

        }
        cursor.close();

        return id;
    }

    /**
     * Case-insensitive substring test of a file name against SearchValue; an empty SearchValue
     * matches every name.
     */
    public boolean containsItemFilter(File file) {
        return file.getName().toLowerCase().contains(SearchValue.toLowerCase());
    }

    /**
     * Shares either the adapter's selected items or the one given item, then leaves selection
     * mode. When the multiple path has nothing selected it toasts and returns before that reset.
     */
    public void sharePdfFile(PDFFileModel files, int position, boolean isMultiple) {

        if (isMultiple) {
            ArrayList<PDFFileModel> selectedModelList = adapter.getFinalSelectedList();

            if (!(selectedModelList.size() > 0)) {
                toast("At Least one item select");
                return;
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, " ");
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            ArrayList<Uri> arrayOfFiles = new ArrayList<>();

            // On API 30+ each stored content URI is first resolved to a file path and then passed
            // through Constant.uriFromFile, the same call the older path makes on plain file
            // paths.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                for (PDFFileModel pdfFileModel : selectedModelList) {
                    File file = new File(FileUtils.getPath(context, Uri.parse(pdfFileModel.getPdf_path())));
                    Uri fileURI = Constant.uriFromFile(file);
                    arrayOfFiles.add(fileURI);
                }

            } else {

                for (PDFFileModel pdfFileModel : selectedModelList) {
                    File file = new File(pdfFileModel.getPdf_path());
                    Uri fileURI = Constant.uriFromFile(file);
                    arrayOfFiles.add(fileURI);
                }
            }


            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayOfFiles);
            startActivity(shareIntent);

        } else {

            Uri uri = null;
            // While filtering, the item is looked up in PDFitemsList by value. If it is not found,
            // uri stays null and the chooser still opens, with a null stream.
            if (isFilter) {

                int posImageFilter = PDFitemsList.indexOf(files);
                if (posImageFilter != -1) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        uri = Uri.parse(PDFitemsList.get(posImageFilter).getPdf_path());
                    } else {
                        File file = new File(PDFitemsList.get(posImageFilter).getPdf_path());
                        uri = Constant.uriFromFile(file);
                    }
                }

            } else {
                // Here the content URI from MediaStore is shared directly, without resolving it to
                // a file path first.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    uri = Uri.parse(files.getPdf_path());
                } else {
                    File file = new File(files.getPdf_path());
                    uri = Constant.uriFromFile(file);
                }


            }

            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setDataAndType(uri, "application/pdf");

            Intent chooser = Intent.createChooser(share, "share..");
            try {
                startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Runs after both the single and the multiple path so the list returns to normal mode;
        // isSelectAll is cleared in the same call that clears the adapter's selection.
        binding.toolbar.headerMain.setVisibility(View.VISIBLE);
        binding.llLayoutSelectAll.setVisibility(View.GONE);
        binding.mcvBottomOption.setVisibility(View.GONE);
        binding.menuFab.setVisibility(View.VISIBLE);
        adapter.setSelectedVisible(false);
        adapter.setAllSelection(isSelectAll = false);
    }

    /**
     * Asks for confirmation, then deletes either the adapter's selected items or the one given
     * item. On API 30+ files are removed with ContentResolver.delete on their content URI, below
     * with File.delete. A failed delete is only logged or ignored, and the entry still leaves the
     * lists. Both paths end by leaving selection mode.
     */
    public void deletePDF(PDFFileModel files, int position, boolean isMultiple) {

        DialogDeleteBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(false);

        dialogBinding.cardSave.setOnClickListener(p0 -> {

            if (isMultiple) {

                // Indices are looked up per item rather than kept from before, because each
                // removal shifts the positions after it.
                ArrayList<PDFFileModel> newSelectedList = adapter.getFinalSelectedList();

                for (int i = 0; i < newSelectedList.size(); i++) {

                    PDFFileModel pdfFileModel = newSelectedList.get(i);
                    // While filtering, the row is removed from the visible list by its own index,
                    // then from PDFitemsList by value. The file itself is deleted only when the
                    // item is found in the visible list.
                    if (isFilter) {
                        int posImageFilter = adapter.getList().indexOf(pdfFileModel);
                        if (posImageFilter != -1) {

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                                try {
                                    getContentResolver().delete(Uri.parse(pdfFileModel.getPdf_path()), null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                new File(pdfFileModel.getPdf_path()).delete();
                            }

                            adapter.getList().remove(posImageFilter);
                            adapter.notifyItemRemoved(posImageFilter);
                            adapter.notifyItemRangeChanged(posImageFilter, adapter.getList().size());

                        }
                        int posMainImage = PDFitemsList.indexOf(pdfFileModel);
                        if (posMainImage != -1) {

                            PDFitemsList.remove(posMainImage);

                        }


                    } else {
                        // Without a filter, the index in PDFitemsList drives the removal and the
                        // adapter notifications, and the item is then dropped from the adapter's
                        // list by value if present.
                        int posMainPDF = PDFitemsList.indexOf(pdfFileModel);
                        if (posMainPDF != -1) {

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                try {
                                    getContentResolver().delete(Uri.parse(pdfFileModel.getPdf_path()), null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                new File(pdfFileModel.getPdf_path()).delete();
                            }

                            PDFitemsList.remove(posMainPDF);
                            adapter.notifyItemRemoved(posMainPDF);
                            adapter.notifyItemRangeChanged(posMainPDF, PDFitemsList.size());
                            int posImageFilter = adapter.getList().indexOf(pdfFileModel);
                            if (posImageFilter != -1) {
                                adapter.getList().remove(posImageFilter);

                            }
                        }
                    }
                }
                // The empty view is refreshed only outside filter mode, where PDFitemsList is what
                // the screen shows.
                if (!isFilter) {
                    noDataView(PDFitemsList);
                }
                dialog.dismiss();
            } else {


                try {

                    // While filtering, position is the row in the visible list, as setAdapter's
                    // click handler resolved it there, while PDFitemsList is searched by value.
                    if (isFilter) {

                        int posMainPDF = PDFitemsList.indexOf(files);
                        if (posMainPDF != -1) {

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                                try {
                                    getContentResolver().delete(Uri.parse(PDFitemsList.get(posMainPDF).getPdf_path()), null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                new File(PDFitemsList.get(posMainPDF).getPdf_path()).delete();
                            }
                            PDFitemsList.remove(posMainPDF);
                            adapter.getList().remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, adapter.getList().size());
                        }


                    } else {

                        int posMainPDF = PDFitemsList.indexOf(files);
                        if (posMainPDF != -1) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                try {
                                    getContentResolver().delete(Uri.parse(PDFitemsList.get(posMainPDF).getPdf_path()), null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                new File(PDFitemsList.get(posMainPDF).getPdf_path()).delete();
                            }
                            PDFitemsList.remove(posMainPDF);
                            adapter.notifyItemRemoved(posMainPDF);
                            noDataView(PDFitemsList);
                        }

                        int posPDFFilter = adapter.getList().indexOf(files);
                        if (posPDFFilter != -1) {
                            adapter.getList().remove(posPDFFilter);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }

            binding.toolbar.headerMain.setVisibility(View.VISIBLE);
            binding.llLayoutSelectAll.setVisibility(View.GONE);
            binding.mcvBottomOption.setVisibility(View.GONE);
            binding.menuFab.setVisibility(View.VISIBLE);
            adapter.setSelectedVisible(false);
            adapter.setAllSelection(isSelectAll = false);
        });
        dialogBinding.cardCancel.setOnClickListener(p0 -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Opens the sort sheet with the current mode. The chosen mode is stored in SortBy, so later
     * reloads sort the same way, and the visible list is re-sorted at once.
     */
    public void bottomSheetSortPdf() {

        PDFSortByBottomSheet addPreviewBottomSheet = PDFSortByBottomSheet.newInstance(SortBy, sortBy -> {

            // A missing or non-positive choice falls back to 3, date newest first, which is also
            // the starting value of SortBy.
            if (sortBy <= 0) {
                sortBy = 3;
            }

            SortBy = sortBy;
            adapter.setSortBy(sortBy);
            PDFSortingArrayList(sortBy, adapter.getList());


        });
        addPreviewBottomSheet.setCancelable(true);
        addPreviewBottomSheet.show(getSupportFragmentManager(), "Sort By");

    }

    /**
     * Sorts the list the adapter currently shows, in place, then redraws it. 1 and 2 sort by name
     * A-Z and Z-A, 3 and 4 by date newest-first and oldest-first, 5 and 6 by size small-first and
     * large-first. Any other value keeps the order but still redraws.
     */
    public void PDFSortingArrayList(int SortBy, List<PDFFileModel> PDFitemsList) {

        if (SortBy == 1) {
            Collections.sort(adapter.getList(), PDFMainActivity.Comparators.NAMEAes);
        } else if (SortBy == 2) {
            Collections.sort(adapter.getList(), PDFMainActivity.Comparators.NAMEDes);
        } else if (SortBy == 3) {
            Collections.sort(adapter.getList(), PDFMainActivity.Comparators.DATEDes);
        } else if (SortBy == 4) {
            Collections.sort(adapter.getList(), PDFMainActivity.Comparators.DATEAes);
        } else if (SortBy == 5) {
            Collections.sort(adapter.getList(), PDFMainActivity.Comparators.SIZEAes);
        } else if (SortBy == 6) {
            Collections.sort(adapter.getList(), PDFMainActivity.Comparators.SIZEDes);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Shared orderings used by PDFSortingArrayList. Times compare as longs and sizes through
     * Double.compare, so no subtraction is done that could overflow.
     */
    public static class Comparators {

        public static Comparator<PDFFileModel> NAMEAes = new Comparator<PDFFileModel>() {
            @Override
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                // Both names are lowercased first, so case does not split them: apple.pdf sorts
                // before Banana.pdf, though a plain compareTo puts every capital B before a
                // lowercase a.
                return o1.getPdf_name().toLowerCase().compareTo(o2.getPdf_name().toLowerCase());
            }
        };
        public static Comparator<PDFFileModel> NAMEDes = new Comparator<PDFFileModel>() {
            @Override
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                return o2.getPdf_name().toLowerCase().compareTo(o1.getPdf_name().toLowerCase());
            }
        };
        public static Comparator<PDFFileModel> DATEAes = new Comparator<PDFFileModel>() {
            @Override
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                return Long.compare(o1.getCreadtedTime(), o2.getCreadtedTime());

            }
        };
        public static Comparator<PDFFileModel> DATEDes = new Comparator<PDFFileModel>() {
            @Override
            public int compare(PDFFileModel o1, PDFFileModel o2) {

                return Long.compare(o2.getCreadtedTime(), o1.getCreadtedTime());

            }
        };
        public static Comparator<PDFFileModel> SIZEAes = new Comparator<PDFFileModel>() {
            @Override
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                return Double.compare(o1.getPdf_sizeL(), o2.getPdf_sizeL());

            }
        };
        public static Comparator<PDFFileModel> SIZEDes = new Comparator<PDFFileModel>() {
            @Override
            public int compare(PDFFileModel o1, PDFFileModel o2) {

                return Double.compare(o2.getPdf_sizeL(), o1.getPdf_sizeL());

            }
        };
    }

    /**
     * Writes the bitmap as the only page of a new A4 PDF in the app's local folder, then hands
     * that file to DigitalSignatureActivity with the ImageToPdf action. The image is JPEG-encoded
     * at quality 0.9, scaled by ScaleImageMatrix to fit the page and centred. It is called from
     * main-thread subscribers and ends the spinner they left showing.
     */
    public void createPdfFromBitmap(Bitmap bitmap) {

        PDDocument doc = null;
        PDPageContentStream stream = null;
        try {
            File file = new File(Constant.getLocalFileDir(context), "tempPDF.pdf");
            // One fixed name is reused for each conversion, so any earlier copy is removed first.
            if(file.exists()){
                file.delete();
            }
            String PDFFilePath = file.getAbsolutePath();
            // A4 in PDF points, about 595 by 842.
            float width = PDRectangle.A4.getWidth();
            float height = PDRectangle.A4.getHeight();

            doc = new PDDocument();

            PDRectangle rect = new PDRectangle(width, height);

            PDPage page = new PDPage(rect);


            doc.addPage(page);
            // The bitmap is encoded into JPEG data held by the document, so the page no longer
            // depends on the bitmap's pixels after this call.
            PDImageXObject objectGraphics = JPEGFactory.createFromImage(doc, bitmap, 0.9f);
            stream = new PDPageContentStream(doc, page);


            // The offsets centre the image and are truncated to int: a reported scaled size of 595
            // by 446 gives x = (int)(0.28 / 2) = 0 and y = (int)(395.89 / 2) = 197.
            ScaleImageMatrix scaleImageMatrix = new ScaleImageMatrix(objectGraphics.getWidth(), objectGraphics.getHeight());
            scaleImageMatrix.scaleToFit(width, height);
            stream.drawImage(objectGraphics,
                    (int) ((PDRectangle.A4.getWidth() - scaleImageMatrix.getScaledWidth()) / 2),
                    (int) ((PDRectangle.A4.getHeight() - scaleImageMatrix.getScaledHeight()) / 2),
                    scaleImageMatrix.getScaledWidth(),
                    scaleImageMatrix.getScaledHeight());
            // PDFBox needs the content stream closed before the document is saved; stream is then
            // set to null so the catch block does not close it a second time.
            stream.close();
            stream = null;
            doc.save(PDFFilePath);
            doc.close();

            // Recycled once the PDF is saved, since the page carries its own encoded copy; this
            // frees the full-size pixels before the next screen opens.
            if ((bitmap != null) && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }

            Intent intent = new Intent(getApplicationContext(), DigitalSignatureActivity.class);
            intent.putExtra("ActivityAction", "ImageToPdf");
            intent.putExtra("filePath", PDFFilePath);
            // Hidden before launching so the spinner does not stay up behind the signature screen.
            binding.llProgress.progress.setVisibility(View.GONE);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        data.getStringExtra("NewPDFPath");
                        // Update the adapter here
                        PDFitemsList.clear();
                        loadData();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        PDFSortingArrayList(SortBy, PDFitemsList);
                    }
                }
                // Constant.deleteTempFile runs for every result code, not only OK, after any
                // reload above.
                Constant.deleteTempFile(context);
            });

        } catch (IOException e) {
            // Only IOException is caught: the spinner is hidden, the user is told, and the stream
            // and document are closed if they were opened.
            e.printStackTrace();
            binding.llProgress.progress.setVisibility(View.GONE);
            toast("Something wrong please try again!");
            try {
                if (stream != null) {
                    stream.close();
                }
                if (doc != null) {
                    doc.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Captures a photo into a temporary JPEG with ACTION_IMAGE_CAPTURE, then on an io thread
     * decodes it downsampled, rotates it upright and deletes the temporary file before calling
     * createPdfFromBitmap.
     */
    public void OpenCamera() {

        // FEATURE_CAMERA_ANY counts a front, back or external camera.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(context, "No camera available on this device", Toast.LENGTH_SHORT).show();
            return;
        }

        // createTempFile puts generated characters between the prefix and the suffix, so each
        // capture gets a new file in the local folder.
        try {
            // Create a temporary image file
            imageFile = File.createTempFile("tempIMG", ".jpg", new File(Constant.getLocalFileDir(context)));
        } catch (IOException e) {
            e.printStackTrace();
            binding.llProgress.progress.setVisibility(View.GONE);
            toast("Something wrong please try again!");
            return;
        }

        Uri photoUri = Constant.uriFromFile(imageFile);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // With EXTRA_OUTPUT the camera writes the full-size photo to that URI instead of returning
        // it in the result, which is why the callback reads imageFile.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        activityLauncher.launch(takePictureIntent, result -> {
            if (result.getResultCode() == RESULT_OK) {

                disposable.add(Observable.fromCallable(() -> {

                            Bitmap bitmap = null;
                            Bitmap originalBitmap = null;
                            try {
                                // The camera can report OK without writing. A missing file returns
                                // null, which, as on the gallery path, arrives at the error
                                // handler.
                                if (!imageFile.exists()) {
                                    return null;
                                }
                                ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());

                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                int rotationAngle = Constant.exifToDegrees(orientation);
                                Matrix matrix = new Matrix();
                                if (orientation != 0) {
                                    matrix.preRotate(rotationAngle);
                                }

                                // The first pass reads only the dimensions, so a large photo is
                                // measured without allocating its pixels.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;

                                BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                                int imageWidth = options.outWidth;
                                int imageHeight = options.outHeight;

                                // Downsample so the longer side stays at or below 2048 px
                                int maxDimension = Math.max(imageWidth, imageHeight);
                                int sampleSize = 1;
                                // Worked numbers: a 4000 px side gives 2 (4000 / 2 = 2000), a 9000
                                // px side gives 8 (9000 / 8 = 1125). Integer division means 4097
                                // still gives 2, since 4097 / 2 is 2048.
                                while (maxDimension / sampleSize > 2048) {
                                    sampleSize *= 2;
                                }

                                options.inSampleSize = sampleSize;
                                options.inJustDecodeBounds = false;
                                originalBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                                if (originalBitmap != null) {
                                    bitmap = orientation != 0 ? Bitmap.createBitmap(originalBitmap, 0, 0,
                                            originalBitmap.getWidth(), originalBitmap.getHeight(),
                                            matrix, true) : originalBitmap;
                                    // createBitmap can return a new bitmap; only then is the
                                    // source recycled, never the bitmap that is returned.
                                    if (bitmap != originalBitmap) {
                                        originalBitmap.recycle();
                                    }
                                }

                                // Reached only when no exception was thrown first; an exception
                                // earlier leaves the temporary file in place.
                                imageFile.delete();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            return bitmap != null ? bitmap : originalBitmap;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            if (bitmap == null) {
                                binding.llProgress.progress.setVisibility(View.GONE);
                                toast("Something wrong please try again!");
                                return;
                            }
                            createPdfFromBitmap(bitmap);
                        }, throwable -> {
                            binding.llProgress.progress.setVisibility(View.GONE);
                            toast("Something wrong please try again!");
                        }));

            } else {
                binding.llProgress.progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending decode and query subscriptions, so none of their callbacks
        // touches views after the activity is destroyed.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Handles the camera answer (1002) and the storage answer (1001). An empty grant array, as
     * when the request is interrupted, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == 1002) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.llProgress.progress.setVisibility(View.VISIBLE);
                OpenCamera();
            } else {
                alertCameraPermission();
            }
        }

        if (requestCode == 1001) {
            // Index 0 is WRITE and index 1 is READ, the order every storage request here uses.
            // With both granted the folder is scanned directly.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getAllPdfFileList();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                alertStoragePermission(0);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                alertStoragePermission(-1);
            } else {
                Uri uri = Uri.parse("package:" + "com.ixlevex.convertpdftoimage");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                activityLauncher.launch(intent, result -> {
                    if (Constant.checkStoragePermissionApi19(context)) {
                        getAllPdfFileList();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                    }
                });
            }
        }
    }

    /**
     * Explains a camera denial. Settings opens the app's details page, and the empty callback
     * ignores the return, so the user taps the camera option again after granting.
     */
    private void alertCameraPermission() {

        DialogPermissionsBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding1.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        binding1.txtTitle.setText("Camera Permission");
        binding1.imgPermission.setVisibility(View.GONE);
        binding1.txtPermissionMsg.setText("Camera permission is required in order to take Image to PDF feature, please enable permission.");
        binding1.bottom.save.setText("Settings");

        binding1.bottom.cardCancel.setOnClickListener(v -> dialog.dismiss());
        binding1.bottom.cardSave.setOnClickListener(v -> {

            dialog.dismiss();
            Uri uri = Uri.parse("package:" + "com.ixlevex.convertpdftoimage");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            activityLauncher.launch(intent, result -> {
            });
        });
    }

    /**
     * Explains a storage denial; permissionCheck -1 hides the ok button, which otherwise asks for
     * the permission again.
     */
    private void alertStoragePermission(int permissionCheck) {

        DialogPermissionsBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding1.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        binding1.imgPermission.setVisibility(View.GONE);
        binding1.txtPermissionMsg.setText("Storage permission is required in order to provide manage and edit PDF feature, please enable permission.");
        binding1.bottom.txtCancel.setText("ok");
        binding1.bottom.save.setText("Settings");

        // With -1 the ok button is INVISIBLE rather than GONE, so it still takes its space in the
        // layout.
        if (permissionCheck == -1) {

            binding1.bottom.cardCancel.setVisibility(View.INVISIBLE);

        }
        binding1.bottom.cardCancel.setOnClickListener(v -> {

            dialog.dismiss();
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        });
        // Back from Settings, the folder is scanned if Constant.checkStoragePermissionApi19
        // passes; otherwise this dialog is shown again with the same mode.
        binding1.bottom.cardSave.setOnClickListener(v -> {
            dialog.dismiss();
            Uri uri = Uri.parse("package:" + "com.ixlevex.convertpdftoimage");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            activityLauncher.launch(intent, result -> {
                if (Constant.checkStoragePermissionApi19(context)) {
                    getAllPdfFileList();
                } else {
                    alertStoragePermission(permissionCheck);
                }


            });
        });


    }

    private void openDialogPermission() {

        DialogPermissionsBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding1.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        Glide.with(this).load(R.raw.permission_switch).into(binding1.imgPermission);
        binding1.bottom.cardSave.setOnClickListener(v -> {
            dialog.dismiss();
            showPermissionNotifyDialog();
        });

        binding1.bottom.cardCancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

    }

    /**
     * On API 30+ opens the all-files-access settings page for this package; back from there it
     * scans the folder if Constant.checkStoragePermissionApi30 passes, or shows
     * openDialogPermission again. Below API 30 it falls back to the runtime request with code
     * 1001.
     */
    public void showPermissionNotifyDialog() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = Uri.parse("package:" + "com.ixlevex.convertpdftoimage");
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);

            activityLauncher.launch(intent, result -> {

                if (Constant.checkStoragePermissionApi30(context)) {

                    getAllPdfFileList();
                } else {
                    openDialogPermission();
                }


            });

        } else {
            requestPermissions(new String[]
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        }
    }

    /**
     * Back first closes an open search, then leaves selection mode, and only when neither is
     * active finishes the activity.
     */
    private void getBackCall() {

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isFilter) {
                    isFilter = false;
                    binding.toolbar.search.setImageResource(R.drawable.ic_search);
                    // null puts PDFitemsList back into the adapter and re-sorts it by SortBy.
                    filterByTag(null);
                    binding.toolbar.searchEt.setVisibility(View.GONE);
                    binding.toolbar.searchEt.getText().clear();
                    binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);

                } else if (binding.llLayoutSelectAll.getVisibility() == View.VISIBLE) {

                    binding.toolbar.headerMain.setVisibility(View.VISIBLE);
                    binding.llLayoutSelectAll.setVisibility(View.GONE);
                    binding.mcvBottomOption.setVisibility(View.GONE);
                    binding.menuFab.setVisibility(View.VISIBLE);
                    adapter.setSelectedVisible(false);
                    adapter.setAllSelection(isSelectAll = false);
                    Glide.with(context).load(R.drawable.select_list_icon).into(binding.imgSelect);
                    binding.txtSelectCount.setText(String.format("%s Selected", 0));
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Non-null text filters PDFitemsList by case-insensitive substring into a new list, which
     * keeps PDFitemsList's order, and shows it; SearchValue records the text. null restores
     * PDFitemsList and re-applies SortBy. An empty string matches every name, so clearing the box
     * shows all items while filter mode stays on.
     */
    private void filterByTag(String newText) {

        ArrayList<PDFFileModel> filterList = new ArrayList<>();
        if (newText != null) {
            SearchValue = newText;
            for (PDFFileModel model : PDFitemsList) {
                // checking if the entered string matched with any item of our recycler view
                if (model.getPdf_name().toLowerCase().contains(newText.toLowerCase())) {
                    filterList.add(model);

                }
            }
            adapter.updateList(filterList);

        } else {
            Log.d("dmksdmskm", "filterByTag: " + PDFitemsList.size());
            adapter.updateList(PDFitemsList);
            PDFSortingArrayList(SortBy, adapter.getList());

        }
    }


    /**
     * The search card toggles filter mode: closing resets the toolbar the same way the back
     * handler does, and opening swaps the icon to close and calls search.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.cardSearch) {
            if (isFilter) {
                isFilter = false;
                binding.toolbar.search.setImageResource(R.drawable.ic_search);
                filterByTag(null);
                binding.toolbar.searchEt.setVisibility(View.GONE);
                binding.toolbar.searchEt.getText().clear();
                binding.toolbar.titleTxt.setVisibility(View.VISIBLE);
                imm.hideSoftInputFromWindow(binding.toolbar.searchEt.getWindowToken(), 0);

            } else {
                binding.toolbar.search.setImageResource(R.drawable.ic_close);
                binding.toolbar.search.setColorFilter(ContextCompat.getColor(this, R.color.fontColor), PorterDuff.Mode.SRC_IN);

                isFilter = true;
                search();
            }


        } else if (id == R.id.sort) {
            bottomSheetSortPdf();
        }


    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Builds the adapter over PDFitemsList itself and wires its item, long-click and count
     * callbacks to this screen.
     */
    @Override
    protected void setAdapter() {
        adapter = new PDFListViewAdapter(this, PDFitemsList, new ViewCallBackListener() {
            @Override
            public void onItemClicked(int viewId, int position, View itemView) {


                // While filtering, positions index the adapter's current list; otherwise they
                // index PDFitemsList. Every action below receives the model resolved here.
                PDFFileModel files = isFilter ?
                        adapter.getList().get(position) :
                        PDFitemsList.get(position);

                if (viewId == R.id.card_parent) {
                    openPDF(files);
                } else if (viewId == R.id.mcvImgOption) {
                    showCustomPopup(files, itemView, position);
                }

            }

            @Override
            public void onItemLongClick(int pos, int id) {

                // A long press enters selection mode: the header hides, the select bar and the
                // animated bottom options show, and the add button is hidden.
                binding.toolbar.headerMain.setVisibility(View.GONE);
                binding.llLayoutSelectAll.setVisibility(View.VISIBLE);
                binding.txtSelectCount.setText(String.format("%s Selected", adapter.getFinalSelectedList().size()));
                binding.menuFab.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
                binding.mcvBottomOption.startAnimation(animation);
                binding.mcvBottomOption.setVisibility(View.VISIBLE);

            }

            @Override
            public void onItemViewCount(int pos) {
                // pos is the selected count the adapter reports. At zero, isSelectAll is cleared
                // and the icon reset, so the next tap on select-all sets it to true.
                binding.txtSelectCount.setText(String.format("%s Selected", pos));
                if (adapter.getFinalSelectedList().size() == 0) {
                    adapter.setSelectAll(isSelectAll = false);
                    Glide.with(context).load(R.drawable.select_list_icon).into(binding.imgSelect);
                }

            }
        });
        binding.rvPdfListView.setAdapter(adapter);
        noDataView(PDFitemsList);
        binding.rvPdfListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Applies only outside selection mode: scrolling down hides the add button, and
                // any other scroll, dy 0 included, shows it.
                if (binding.llLayoutSelectAll.getVisibility() == View.GONE) {
                    if (dy > 0) {
                        binding.menuFab.setVisibility(View.GONE);
                    } else {
                        binding.menuFab.setVisibility(View.VISIBLE);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    /**
     * Shows the per-row menu over the row, reusing the single popupView; listeners are rebound on
     * each call so they act on this row's model and position. The first entry is relabelled Edit
     * and calls editPdf.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showCustomPopup(PDFFileModel files, View itemView, int position) {

        // The width of 500 is in pixels, as PopupWindow takes it, and the height wraps the
        // content.
        PopupWindow popupWindow = new PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(10f);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupBinding.fav.setImageResource(R.drawable.edit);
        popupBinding.favTxt.setText("Edit");


        popupBinding.llFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPdf(files);
            }
        });

        popupBinding.llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                openPDF(files);
            }
        });

        popupBinding.llRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                renamePDF(files, position);
            }
        });


        popupBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                sharePdfFile(files, position, false);
            }
        });

        popupBinding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                deletePDF(files, position, false);
            }
        });

        // A y offset of minus the row height puts the popup's top at the row's top rather than
        // below the row.
        popupWindow.showAsDropDown(itemView, 0, -itemView.getHeight());
    }


}
