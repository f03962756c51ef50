/*
 * Shows a set of images in a three-column grid that can be reordered, deleted and edited, and
 * turns them into a PDF. The images come from the scan temp folder, the gallery screen, the system
 * document picker or the camera. Their URIs live in imageList in display order. Each is decoded on
 * an io thread into a BitmapModel in bitmapList, and reorder and delete callbacks keep that list
 * matched to imageList. createPdf collects a name, an optional password, a grayscale flag and a
 * JPEG quality; creatingPDF then writes one A4 page per bitmap on an io thread and saves through
 * MediaStore above Q or to a file path otherwise. A native ad loads in the background and is shown
 * inside the progress dialog.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoController;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.ImagesAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityDisplaySelectedImageBinding;
import com.ixlevex.convertpdftoimage.databinding.CustomPopupBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogPickImageBinding;
import com.ixlevex.convertpdftoimage.databinding.PdfNamePromptMenuBinding;
import com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.convertpdftoimage.helpers.GridListener;
import com.ixlevex.convertpdftoimage.helpers.OnStartDragListener;
import com.ixlevex.convertpdftoimage.model.BitmapModel;
import com.ixlevex.convertpdftoimage.model.VideoInfo;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.BetterActivityResult;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.ixlevex.convertpdftoimage.utils.PremiumDialog;
import com.ixlevex.convertpdftoimage.utils.ScaleImageMatrix;
import com.ixlevex.convertpdftoimage.utils.SwipeAndDragGrid;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the grid's drag, edit and delete listener and as the EasyPermissions callback target,
 * so adapter gestures and permission results both come back here.
 */
public class DisplaySelectedImageActivity extends BaseActivityBinding implements OnStartDragListener, GridListener, EasyPermissions.PermissionCallbacks {
    /**
     * Source URIs in the order the grid shows them; reorder callbacks rearrange it in place, and
     * bitmapList is sorted to follow it.
     */
    ArrayList<VideoInfo> imageList = new ArrayList<>();
    /**
     * Decoded images that are turned into PDF pages. Images that fail to decode are never added,
     * so this list can be shorter than imageList.
     */
    ArrayList<BitmapModel> bitmapList;
    /**
     * Holds only the latest batch picked from the gallery, the document picker or the camera,
     * which addDisposal then decodes.
     */
    ArrayList<VideoInfo> imageModelArrayList;
    ImagesAdapter imagesAdapter;
    ActivityDisplaySelectedImageBinding binding;
    PdfNamePromptMenuBinding pdfBinding;
    Dialog dialog;
    private ItemTouchHelper mItemTouchHelper;
    Intent intent;
    Bitmap greyBmp;
    /**
     * Created anew on each confirmed save, and used to start the background write.
     */
    creatingPDF creatingpdf;
    ProgressDialogLayoutBinding progressBinding;
    Dialog main_dialog;
    DialogPickImageBinding pickBinding;
    Dialog pickDialog;
    /**
     * path is the file-system target built in generatPDf, and it is passed on when the PDF is
     * saved on Q and below. mCurrentPhotoPath is the cache file the camera writes into.
     */
    String pdfname, path, mCurrentPhotoPath;
    public static final int RC_CAMERA = 1566;
    Context context;
    boolean fromScan;
    /**
     * JPEG quality passed to JPEGFactory for every page. It starts at the "Original" setting
     * (0.90), and the quality popup can change it to 0.65, 0.75 or 0.85.
     */
    float quality = 0.90f;
    FrameLayout frameLayout;
    Uri uri;
    CustomPopupBinding popupBinding;
    View popupView;

    /**
     * Collects the decode subscriptions so onDestroy can dispose them. generatPDf swaps in a fresh
     * instance before it adds the PDF job.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Storage permissions requested on API 29 and below. PERMISSIONS2 is used for 30 to 32 and
     * PERMISSIONS_33 for 33 and up.
     */
    String PERMISSIONS[] = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };

    String PERMISSIONS2[] = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,

    };

    String[] PERMISSIONS_33 = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    private static final int REQUEST = 112;

    /**
     * Grid position of the image last sent to FilterActivity.
     */
    int selectedPos = 0;

        /**
         * Registered as a field initializer so it exists before the activity starts. Every picker,
         * camera and filter launch in this class goes through it with a per-call result lambda.
         */
        BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
        /**
         * Set by the grayscale checkbox in the name dialog, reset each time that dialog opens, and
         * read by the background PDF loop.
         */
        boolean isGrayScale = false;

    Cursor myCursor;
    boolean isFailed = false;
    private NativeAd nativeAd;
    boolean isPasswordButton = false;
    PremiumDialog premiumDialog = new PremiumDialog();
    /**
     * Set when the progress dialog's close button is tapped. The PDF loop checks it before each
     * page and stops, and the completion handlers skip their UI work when it is set.
     */
    private boolean isCanceled = false;

    /**
     * Finishes a ScanIdCardActivity through its static reference if one is open, then inflates the
     * layout. It also builds each dialog and popup binding once here; the later dialogs reuse
     * these views rather than inflating new ones.
     */
    @Override
    protected void setBinding() {
        // Any failure while finishing that screen is swallowed, so it cannot stop this screen from
        // being built.
        try {
            if (ScanIdCardActivity.scanIdCardActivity != null) {
                ScanIdCardActivity.scanIdCardActivity.finish();
            }
        } catch (Exception e) {
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_selected_image);
        context = this;
        pdfBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pdf_name_prompt_menu, null, false);
        dialog = new Dialog(this);
        pickBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pick_image, null, false);
        pickDialog = new Dialog(context);
        progressBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.progress_dialog_layout, null, false);
        main_dialog = new Dialog(this, R.style.DialogTheme);
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_popup, null, false);
        popupView = popupBinding.getRoot();
    }

    /**
     * Starts the ad loads, then fills imageList on a single background thread. When "fromScan" is
     * set, the list is built from the scan temp folder; otherwise it comes from the gallery
     * selection. The decode is then posted to the main thread through openDisposal. The back
     * handler is registered last.
     */
    @Override
    protected void initVariable() {
        try {
            imageList = new ArrayList<>();
            bitmapList = new ArrayList<>();
            premiumDialog = new PremiumDialog();
            PDFBoxResourceLoader.init(context);
            AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
            refreshAd();
            Intent intent = getIntent();
            AdConstant.loadRewardedAd(this);
            fromScan = intent.getBooleanExtra("fromScan", false);
            // The single-thread executor keeps the directory listing and FileProvider URI building
            // off the main thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                Handler handler = new Handler(Looper.getMainLooper());
                // Scanned pages are read from the scan temp folder and wrapped as FileProvider
                // content URIs, so the content resolver can open them later in decodeFile.
                if (fromScan) {
                    File tempDir = new File(FolderCreation.PATH_TEMP());
                    if (tempDir.isDirectory()) {
                        String[] scanNames = tempDir.list();

                        if (scanNames != null) {
                            // Names carry the page number (scan_001.jpg, ...), so name order is page order.
                            Arrays.sort(scanNames);
                            // Files from tempDir.list() come back in no guaranteed order, so the
                            // sort above is what fixes the page order.
                            for (String str : scanNames) {
                                Uri imageUri = FileProvider.getUriForFile(this,
                                        "com.ixlevex.convertpdftoimage.fileprovider", new File(FolderCreation.PATH_TEMP(), str));

                                imageList.add(new VideoInfo(imageUri));
                            }
                        }
                    }

                } else {
                    // This assigns a reference, so imageList becomes the very list held in the
                    // gallery's static field, and later additions here change that list too.
                    imageList = GalleryActivity.imageInfosSelcted;

                }
                // openDisposal shows the progress bar and touches views, so it is posted to the
                // main looper rather than run on this executor thread.
                handler.post(DisplaySelectedImageActivity.this::openDisposal);
            });
            // shutdown lets the one queued task finish and then lets the thread end, without
            // blocking.
            executorService.shutdown();

        } catch (Exception e) {
            e.printStackTrace();
        }
        getBackCall();

    }

    /**
     * Returns a new bitmap of the same size and config where each pixel's RGB is replaced by a
     * weighted luminance and alpha is kept. Example: R=200, G=100, B=50 gives 59.8 + 58.7 + 5.7 =
     * 124.2, stored as 124 in all three channels.
     */
    public static Bitmap grayScaleImage(Bitmap src) {
        Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        int A, R, G, B;
        int height = src.getHeight();
        int width = src.getWidth();
        // Here y walks the columns (0..width-1) and x the rows, matching getPixel and setPixel,
        // which take the column first.
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                int pixel = src.getPixel(y, x);
                A = Color.alpha(pixel);
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);
                int gray = (int) (0.299 * R + 0.587 * G + 0.114 * B);
                bmOut.setPixel(y, x, Color.argb(A, gray, gray, gray));
            }
        }

        return bmOut;
    }

    @Override
    protected void setToolbar() {
        // The back arrow goes through the dispatcher, so the callback registered in getBackCall
        // handles it the same way as the system back.
        binding.cardBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.create_pdf, menu);
        menu.findItem(R.id.action_camera).setVisible(false);
        menu.findItem(R.id.action_open).setVisible(false);
        // The create item's visibility is set from imageList when the menu is inflated. It does
        // not update later unless the menu is invalidated.
        menu.findItem(R.id.action_create_pdf).setVisible(!imageList.isEmpty());

        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the native ad, the cursor if one was set, and the pending Rx work before the
        // activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if(myCursor !=null){
            myCursor.close();
        }
        if(disposable != null){
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The item is consumed even when permissions() only starts a request. In that case the
        // user has to tap again once access is granted.
        if (item.getItemId() == R.id.action_create_pdf) {
            if (permissions()) {
                createPdf();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setOnClicks() {
        // Only the create button gets this shared listener here. The three pick buttons receive
        // their own listeners in openMenuDialog.
        binding.actionCreatePdf.setOnClickListener(onButtonClick());
        binding.menuFab.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                openMenuDialog();
            }
        });
    }

    @Override
    protected void setAdapter() {
        // A three-column grid. setHasFixedSize tells RecyclerView that content changes don't
        // resize the view itself.
        binding.imagesSample1.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imagesSample1.setHasFixedSize(true);
        Log.d("TAG", "setAdapter: " + GalleryActivity.imageInfosSelcted.size());
        imagesAdapter = new ImagesAdapter(this, bitmapList, imageList, this);
        SwipeAndDragGrid handler = new SwipeAndDragGrid(imagesAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(handler);
        // The touch helper is given to the adapter as well as attached to the RecyclerView, so the
        // adapter's views can start drags themselves.
        imagesAdapter.setTouchHelper(touchHelper);
        binding.imagesSample1.setAdapter(imagesAdapter);
        touchHelper.attachToRecyclerView(binding.imagesSample1);
    }

    @Override
    protected void initMethods() {
    }

    /**
     * Asks for a different permission set per API level: up to Q (29), read and write; 30 to 32,
     * read; 33 and up, READ_MEDIA_IMAGES (the camera has its own request). Returns true only when
     * the set is already granted.
     */
    private boolean permissions() {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

            if (!hasPermissions(DisplaySelectedImageActivity.this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(DisplaySelectedImageActivity.this, PERMISSIONS, REQUEST);
                return false;
            } else {
                return true;
            }

        } else {

            // The SDK_INT > Q part always holds inside this else, so on 30 to 32 only the
            // read-permission check decides.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
                    && !hasPermissions(DisplaySelectedImageActivity.this, PERMISSIONS2)) {
                ActivityCompat.requestPermissions(DisplaySelectedImageActivity.this, PERMISSIONS2, REQUEST);
                return false;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermissions(DisplaySelectedImageActivity.this, PERMISSIONS_33)) {
                ActivityCompat.requestPermissions(DisplaySelectedImageActivity.this, PERMISSIONS_33, REQUEST);
                return false;

            } else {
                return true;
            }

        }
    }

    /**
     * Returns false on the first permission not granted. With a null context, a null array or an
     * empty array it returns true without checking.
     */
    private static boolean hasPermissions(Context context, String... permissions) {

        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns one listener that tells views apart by identity. The camera, device and gallery
     * branches run only when it is set on those pick views. Any exception is printed and
     * swallowed.
     */
    private View.OnClickListener onButtonClick() {
        return view -> {
            try {
                if (view == pickBinding.fabTakePicture) {
                    methodRequiresCameraPermission();

                } else if (view == pickBinding.fabLoadFromDevice) {
                    Intent intent1 = new Intent();
                    intent1.setType("image/*");
                    intent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent1.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    // For ACTION_OPEN_DOCUMENT with multiple selection, several files come back in
                    // ClipData and a single file in getData, so both are read.
                    activityLauncher.launch(intent1, result -> {
                        Intent data1 = result.getData();
                        if (result.getResultCode() == RESULT_OK && data1 != null) {
                            imageModelArrayList = new ArrayList<>();
                            if (data1.getClipData() != null) {
                                ClipData mClipData = data1.getClipData();
                                for (int j = 0; j < mClipData.getItemCount(); j++) {
                                    Uri uri = mClipData.getItemAt(j).getUri();
                                    // A persistable read grant keeps the picked document readable
                                    // after this result, including in later decodes and in other
                                    // screens.
                                    getContentResolver().takePersistableUriPermission(uri,
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    imageModelArrayList.add(new VideoInfo(uri));

                                }

                            } else if (data1.getData() != null) {
                                Uri uri = data1.getData();
                                getContentResolver().takePersistableUriPermission(uri,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                imageModelArrayList.add(new VideoInfo(uri));

                            }
                            // New picks are appended after the existing images, and only they are
                            // decoded.
                            imageList.addAll(imageModelArrayList);
                            addDisposal();
                        }
                    });
                } else if (view == pickBinding.fabGallery) {
                    // The gallery screen is opened only when the storage set is already granted.
                    // It returns its picks as a parcelable list under "imageList".
                    if (permissions()) {
                        Intent intent1 = new Intent(this, GalleryActivity.class);
                        intent1.putExtra("isFromDisplay", true);
                        activityLauncher.launch(intent1, result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                imageModelArrayList = new ArrayList<>();
                                imageModelArrayList = data.getParcelableArrayListExtra("imageList");
                                imageList.addAll(imageModelArrayList);
                                addDisposal();

                            }
                        });
                    }
                }

                // Kept outside the else-if chain, so it is tested after the pick branches too.
                if (view == binding.actionCreatePdf) {
                    if (permissions()) {
                        createPdf();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        };
    }


    private void showCustomPopup(View anchorView) {
        // Initialize a new instance of popup window
        final PopupWindow popupWindow;

        // The popup is 400 px wide and focusable, so touching outside dismisses it. A new window
        // is built on each call, while popupView is reused.
        popupWindow = new PopupWindow(popupView, 400,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(10.0f); // Drop shadow
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupBinding.llLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 0.65f;
                pdfBinding.txtQuality.setText("Low");
                popupWindow.dismiss();
            }
        });

        popupBinding.llMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 0.75f;
                pdfBinding.txtQuality.setText("Medium");
                popupWindow.dismiss();
            }
        });

        popupBinding.llHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 0.85f;
                pdfBinding.txtQuality.setText("High");
                popupWindow.dismiss();
            }
        });
        popupBinding.llOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quality = 0.90f;
                pdfBinding.txtQuality.setText("Original");
                popupWindow.dismiss();
            }
        });




        // The negative y offset of the anchor's height places the popup over the anchor rather
        // than below it.
        popupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());
    }

    /**
     * A one-element array so an effectively final field can hold the checkbox listener, which is
     * replaced each time the dialog is set up.
     */
    final CompoundButton.OnCheckedChangeListener[] listenerHolder = new CompoundButton.OnCheckedChangeListener[1];

    /**
     * Opens the name and options dialog only if at least one bitmap decoded. Its save button
     * validates the name and the optional password, checks that the target file doesn't already
     * exist, and only then builds creatingPDF and starts generatPDf.
     */
    void createPdf() {

        if (!bitmapList.isEmpty()) {

            isAdShowLow = false;
            isAdShowHigh = false;

            dialog.setContentView(pdfBinding.getRoot());
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
            pdfBinding.header.setText("Image To PDF");
            // A one-element array so the click lambda can flip it. true means the password is
            // masked, which is the state the field starts in.
            final boolean[] hasClicked = {true};

            ImageView eyeOnOff = dialog.findViewById(R.id.eyeOnOff);
            isGrayScale = false;
            eyeOnOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap swaps between masked and plain text input. The cursor is moved back
                    // to the end, because changing the input type can reset the selection.
                    if (!hasClicked[0]) {
                        hasClicked[0] = true;
                        pdfBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        pdfBinding.password.setInputType(InputType.TYPE_CLASS_TEXT);
                        hasClicked[0] = false;
                    }
                    eyeOnOff.setImageResource(hasClicked[0] ? R.drawable.password_off : R.drawable.password_on);
                    pdfBinding.password.setSelection(pdfBinding.password.getText().length());

                }
            });

            pdfBinding.passwordPdf.setChecked(false);
            pdfBinding.passwordView.setVisibility(pdfBinding.passwordPdf.isChecked() ? View.VISIBLE : View.GONE);
            pdfBinding.view1.setVisibility(pdfBinding.passwordPdf.isChecked() ? View.VISIBLE : View.GONE);

            listenerHolder[0] = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                    pdfBinding.passwordView.setVisibility(checked ? View.VISIBLE : View.GONE);
                    pdfBinding.view1.setVisibility(checked ? View.VISIBLE : View.GONE);
                }
            };
            pdfBinding.passwordPdf.setOnCheckedChangeListener(listenerHolder[0]);

            pdfBinding.linGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCustomPopup(pdfBinding.btnQuality);
                }
            });

            // Grayscale is only recorded here. It is applied per page in the PDF loop.
            pdfBinding.applyCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> isGrayScale = isChecked);


            // The keyboard is hidden before validation, so snackbar messages are not covered.
            pdfBinding.bottom.cardSave.setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pdfBinding.inputpdfname.getWindowToken(), 0);
                pdfname = pdfBinding.inputpdfname.getText().toString().trim();
                // The name is trimmed first, so a name made only of spaces counts as blank.
                if (pdfname.equals("")) {
                    CustomSnackBar("Name cannot be blank");
                } else {
                    if (pdfBinding.passwordPdf.isChecked() && pdfBinding.password.getText().toString().trim().isEmpty()) {
                        CustomSnackBar("Password cannot be blank");
                        return;
                    }
                    // This File is used only for the existence check on Q and below. The save
                    // itself builds its own path in generatPDf.
                    File folder = new File(fromScan ? FolderCreation.PATH_SMART_SCAN() : FolderCreation.PATH_IMAGE_TO_PDF(), pdfname + ".pdf");

                    imagesAdapter.notifyDataSetChanged();
                    // Above Q, existence is checked through MediaStore; on Q and below it is
                    // checked with File.exists in the folder the PDF goes to.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (!isFileExists(pdfname + ".pdf")) {
                            dialog.dismiss();
                            creatingpdf = new creatingPDF(pdfBinding.passwordPdf.isChecked(), pdfBinding.password.getText().toString());
                            creatingpdf.generatPDf();

                        } else {
                            Toast.makeText(context, "File name Already Available", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (!folder.exists()) {
                            dialog.dismiss();
                            creatingpdf = new creatingPDF(pdfBinding.passwordPdf.isChecked(), pdfBinding.password.getText().toString());
                            creatingpdf.generatPDf();

                        } else {
                            CustomSnackBar("File name already exists");
                        }
                    }
                }

            });

            pdfBinding.bottom.cardCancel.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        } else {
            Toast.makeText(context, "Please select at least one image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queries the external MediaStore files collection for a row with this display name whose
     * relative path contains the target folder. Returns true when at least one row matches, and
     * false when the query returns null.
     */
    private boolean isFileExists(String fileName) {
        ContentResolver contentResolver = getContentResolver();
        Uri collection;
        collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);

        // Matches a file whose relative path contains the PDF's folder followed by "/" and whose
        // display name is exactly fileName, including ".pdf".
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ? and " + MediaStore.MediaColumns.DISPLAY_NAME + " = ?";
        // The LIKE pattern has wildcards on both sides, so a folder of the same name nested under
        // any path also matches.
        String[] selectionArgs = new String[]{"%" + relativeFolder() + "/%", fileName};
        String[] projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        Cursor cursor = contentResolver.query(collection, projection, selection, selectionArgs, null);
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    /** Documents/PdfToImage/MyDoc (or Smart Scan) as a MediaStore RELATIVE_PATH, as ProgressActivity passes one. */
    private String relativeFolder() {
        return Environment.DIRECTORY_DOCUMENTS + File.separator + FolderCreation.FOLDER_NAME + File.separator
                + (fromScan ? FolderCreation.FOLDER_SMART_SCAN : FolderCreation.FOLDER_IMAGE_TO_PDF);
    }

    /**
     * Errors from showing the snackbar are printed and swallowed, so callers never see them.
     */
    public void CustomSnackBar(String message) {
        try {
            Snackbar.make(binding.displayIamges, message, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks that a camera exists and that an app can handle the capture intent. The camera is
     * asked to write into a new cache file exposed through the FileProvider with read and write
     * grants. On RESULT_OK that file is added to both lists and decoded.
     */
    private void openCamera() {

        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File image_file = null;
                try {
                    // Any exception while preparing the file ends the attempt without launching
                    // the camera.
                    image_file = createImageFiles(DisplaySelectedImageActivity.this);
                    mCurrentPhotoPath = image_file.getAbsolutePath();
                    if (image_file == null) {
                        return;
                    }

                } catch (Exception ex) {
                    Log.e("Camera", "Could not create image file", ex);
                    return;
                }
                // A content URI from the FileProvider is needed here, because the capturing app
                // cannot write to this app's cache through a plain file path.
                Uri photoUri = FileProvider.getUriForFile(DisplaySelectedImageActivity.this,
                        "com.ixlevex.convertpdftoimage.fileprovider",
                        image_file);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The path saved before launch is read back from the field once the result
                // arrives.
                activityLauncher.launch(takePictureIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Uri uri = Uri.fromFile(new File(mCurrentPhotoPath));
                        imageModelArrayList = new ArrayList<>();
                        imageList.add(new VideoInfo(uri));
                        imageModelArrayList.add(new VideoInfo(uri));
                        addDisposal();
                    }
                });

            }
        } else {
            Toast.makeText(context, "No camera available on this device", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Decodes only the newly added URIs (imageModelArrayList) and appends them to bitmapList on
     * the main thread. Bitmaps already in bitmapList, including those edited in FilterActivity,
     * are kept.
     */
    private void addDisposal() {
        showProgressBar();
        // The batch is copied before the background job starts, so a later pick that reassigns
        // imageModelArrayList does not change what this job decodes.
        List<VideoInfo> added = new ArrayList<>(imageModelArrayList);
        disposable.add(Observable.fromCallable(() -> {
            List<BitmapModel> decoded = new ArrayList<>();
            for (int i = 0; i < added.size(); i++) {
                Bitmap bitmap = decodeFile(added.get(i).getUri());
                if (bitmap != null) {
                    decoded.add(new BitmapModel(bitmap, bitmap, added.get(i).getUri(), added.get(i).getUri()));
                }

            }

            // The decoded models are handed to the main thread, which appends them to bitmapList.
            return decoded;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(decoded -> {
             hideProgressBar();
            bitmapList.addAll(decoded);
            Log.e("TAG", "addDisposal: " + bitmapList.size());
            imagesAdapter.notifyDataSetChanged();


        }));
    }

    /**
     * Decodes every URI in imageList on an io thread and appends the results to bitmapList there.
     * Then, on the main thread, it hides the progress bar and builds the adapter, so the grid
     * first appears only after this decode ends.
     */
    private void openDisposal() {

        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            // Entries that fail to decode are skipped, leaving no placeholder. The matching
            // imageList entry stays.
            for (int i = 0; i < imageList.size(); i++) {
                Bitmap bitmap = decodeFile(imageList.get(i).getUri());
                if (bitmap != null) {
                    bitmapList.add(new BitmapModel(bitmap, bitmap, imageList.get(i).getUri(), imageList.get(i).getUri()));
                }

            }

            // The Boolean result is only a completion signal, and the subscriber ignores its
            // value.
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bool -> {
                    hideProgressBar();
                    setAdapter();

                }));
    }

    /**
     * Decodes a URI into a bitmap that has been downsampled and then rotated to the EXIF
     * orientation. It returns null on any failure, and the file descriptor is closed in every
     * case.
     */
    private Bitmap decodeFile(Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so the sample size can be chosen before
            // any pixels are allocated.
            o.inJustDecodeBounds = true;
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, o);
            int REQUIRED_SIZE = 1024;

            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Halves both sides while both halves would still be at least 1024, doubling scale
            // each time. Example: 4000x3000 becomes 2000x1500 with scale 2, then stops since 1000
            // < 1024. A 1500x1000 image stays at scale 1.
            while (true) {

                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            Bitmap selectedBitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
            // The rotation comes from a separate stream on the same URI, because the descriptor
            // above has already been used for decoding.
            int rot = getPhotoOrientation(uri);
            Matrix matrix = new Matrix();
            matrix.postRotate(rot);
            // A zero-degree matrix still goes through createBitmap. The filter flag smooths the
            // result when it is rotated.
            Bitmap rotatedBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), matrix, true);

            return rotatedBitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception, so callers get null and skip the image.
        return null;
    }

    /**
     * Builds a unique name from the current time in milliseconds under the app cache dir. This
     * only creates a File object; the camera app creates the file when it writes.
     */
    public File createImageFiles(Context context) {
        // Create an image file name
        String imageFileName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        File cacheDir = context.getCacheDir();
        return new File(cacheDir, imageFileName);
    }

    /**
     * Maps the EXIF orientation tag to degrees: 90, 180 or 270. Missing tags, mirrored
     * orientations and any read failure all leave 0.
     */
    private int getPhotoOrientation(Uri uri) {
        int rotate = 0;
        try {
            InputStream in = null;
            try {
                in = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ExifInterface ei;
            try {
                ei = new ExifInterface(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotations are handled, so flipped or transposed orientations
            // fall through and give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Opens the camera right away when permission is held. Otherwise EasyPermissions shows the
     * rationale and asks, and a grant comes back to onPermissionsGranted with RC_CAMERA.
     */
    private void methodRequiresCameraPermission() {
        String[] perms = {android.Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            openCamera();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.camera_rationale),
                    RC_CAMERA, perms);
        }
    }

    /**
     * Enables or disables a view and, recursively, every child in its view tree, so the whole
     * screen ignores input while decoding runs.
     */
    private void setViewInteract(View view, boolean value) {
        view.setEnabled(value);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                setViewInteract(group.getChildAt(idx), value);
            }
        }
    }

    /**
     * Locks the screen's views and shows the spinner. hideProgressBar undoes both, and the two are
     * paired around each decode job.
     */
    private void showProgressBar() {
        setViewInteract(binding.displayIamges, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.displayIamges, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * All results, including the storage request code, go to EasyPermissions. Only RC_CAMERA is
     * acted on in onPermissionsGranted, so a granted storage request needs another tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Forward results to EasyPermission
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Moves an item by swapping it along one step at a time. Example: moving 0 to 2 in [A,B,C]
     * gives [B,A,C], then [B,C,A]. bitmapList is then sorted by where each model's old URI now
     * sits in imageList.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(imageList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(imageList, i, i - 1);
            }
        }

        imagesAdapter.notifyItemMoved(fromPosition, toPosition);

        // Models whose old URI is not found get index -1 and sort to the front.
        Collections.sort(bitmapList, (o1, o2) -> {
            int index1 = findIndex(imageList, o1.getOldUri());
            int index2 = findIndex(imageList, o2.getOldUri());
            return Integer.compare(index1, index2);
        });
    }

    /**
     * Removes every model whose old URI no longer matches a VideoInfo in imageList, relying on
     * VideoInfo equality. selectedPosition is not read.
     */
    @Override
    public void onItemDeleted(int selectedPosition) {
        List<BitmapModel> unwantedBitmapModels = new ArrayList<>();
        for (int i = 0; i < bitmapList.size(); i++) {
            BitmapModel bitmapModel = bitmapList.get(i);
            VideoInfo videoInfo = new VideoInfo(bitmapModel.getOldUri());
            if (!imageList.contains(videoInfo)) {
                unwantedBitmapModels.add(bitmapModel);
            }
        }
        bitmapList.removeAll(unwantedBitmapModels);

    }

    /**
     * Linear search by URI equality. It returns the first match, or -1 when there is none.
     */
    private int findIndex(List<VideoInfo> list, Uri uri) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUri().equals(uri)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hands the current bitmaps to FilterActivity through two static lists and the position to
     * open. When it returns, bitmapList is rebuilt from the edited list if "isChange" is true, or
     * from the untouched copy otherwise.
     */
    @Override
    public void onImageEdit(int selectedPosition) {
        selectedPos = selectedPosition;
        Uri uri = imageList.get(selectedPosition).getUri();
        // The lookup depends on BitmapModel equality against a model built from the URI alone. If
        // no match is found, the grid position is used instead.
        int position = bitmapList.indexOf(new BitmapModel(uri));
        Constant.bitmapModelList.clear();
        Constant.bitmapModelList.addAll(bitmapList);
        Constant.sampleBitmapModelList.clear();
        Constant.sampleBitmapModelList.addAll(bitmapList);
        Intent intent = new Intent(this, FilterActivity.class);
        // Both shared lists get a full copy before launch, so FilterActivity can change one and
        // still give back the other as the unchanged state.
        intent.putExtra("pos", position != -1 ? position : selectedPosition);
        Log.e("TAG", "onImageEdit: + 1");
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The result is applied only for RESULT_OK with data. Any other result leaves
                    // bitmapList as it was.
                    if (data.getBooleanExtra("isChange", false)) {
                        bitmapList.clear();
                        bitmapList.addAll(Constant.bitmapModelList);
                    } else {
                        bitmapList.clear();
                        bitmapList.addAll(Constant.sampleBitmapModelList);

                    }
                    try {

                        imagesAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    /**
     * Only the camera request triggers an action once granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_CAMERA) {
            openCamera();
        }
    }

    /**
     * A permanently denied request can only be changed in system settings, so the settings dialog
     * is offered in that case.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Shows the pick dialog and sets its three button listeners again on each call. Each listener
     * dismisses the dialog first, then starts the camera, the gallery screen or the document
     * picker, and their results feed the same addDisposal path.
     */
    private void openMenuDialog() {
        pickDialog.setContentView(pickBinding.getRoot());
        Window window = pickDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pickDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            pickDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        pickDialog.show();
        // Setting a new listener replaces the one from the previous show, so repeated opens do not
        // stack handlers.
        pickBinding.fabTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();
                methodRequiresCameraPermission();
            }
        });
        pickBinding.fabGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();
                if (permissions()) {
                    Intent intent1 = new Intent(DisplaySelectedImageActivity.this, GalleryActivity.class);
                    intent1.putExtra("isFromDisplay", true);
                    activityLauncher.launch(intent1, result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            imageModelArrayList = new ArrayList<>();
                            imageModelArrayList = data.getParcelableArrayListExtra("imageList");
                            imageList.addAll(imageModelArrayList);
                            addDisposal();

                        }
                    });
                }
            }
        });


        pickBinding.fabLoadFromDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();
                Intent intent1 = new Intent();
                intent1.setType("image/*");
                intent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent1.setAction(Intent.ACTION_OPEN_DOCUMENT);
                activityLauncher.launch(intent1, result -> {
                    Intent data1 = result.getData();
                    if (result.getResultCode() == RESULT_OK && data1 != null) {
                        imageModelArrayList = new ArrayList<>();
                        if (data1.getClipData() != null) {
                            ClipData mClipData = data1.getClipData();
                            for (int j = 0; j < mClipData.getItemCount(); j++) {
                                Uri uri = mClipData.getItemAt(j).getUri();
                                getContentResolver().takePersistableUriPermission(uri,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                imageModelArrayList.add(new VideoInfo(uri));

                            }

                        } else if (data1.getData() != null) {
                            Uri uri = data1.getData();
                            getContentResolver().takePersistableUriPermission(uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageModelArrayList.add(new VideoInfo(uri));

                        }
                        imageList.addAll(imageModelArrayList);
                        addDisposal();
                    }
                });
            }
        });


    }

    /**
     * Creates a MediaStore file row with the given display name, PDF MIME type and relative path,
     * and checks that an output stream can be opened on it. If either step fails, the row is
     * removed and the IOException is rethrown. The stream is closed, so the caller has to open its
     * own to write.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private Uri savePDF28Above(Context context, String fileName, String relativeLocation) throws IOException {
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
            // A null from insert means no row was created, so the IOException thrown here skips
            // the delete.
            uri = resolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
            Log.e("Custom11", "" + uri);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            outputStream = resolver.openOutputStream(uri);
            if (outputStream == null) {
                throw new IOException("Failed to get output stream.");
            }
        } catch (IOException e) {
            // Removes the half-created row, so a failed attempt leaves no empty PDF entry behind.
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            throw e;
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        return uri;
    }

    /**
     * Holds the settings for one PDF run. The constructor shows the full-screen progress dialog
     * with its ad slot and close button. generatPDf then builds and saves the document on an io
     * thread and reports progress back to that dialog.
     */
    public class creatingPDF {
        PDDocument pdfBox;
        boolean checked;
        String passWordString;
        StandardProtectionPolicy spp;
        /**
         * Kept as a field because the background loop's variable has to outlive each iteration.
         * The UI runnable copies it into index, since the field keeps changing.
         */
        int pageIndex;
        VideoController mVideoController;

        /**
         * checked turns on encryption with the given password. The target directory is created
         * only on Q and below, where the save goes to a file path.
         */
        public creatingPDF(boolean checked, String password) {
            this.checked = checked;
            this.passWordString = password;
            try {
                // mkdir creates only the last directory of the path, so its parent has to exist
                // already.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    File targetPath = new File(Constant.getTargetPath());
                    if (!targetPath.exists())
                        targetPath.mkdir();
                }
                // The title feature is requested before show, because after the window is set up
                // it can no longer be changed.
                main_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                main_dialog.setCancelable(false);
                main_dialog.setCanceledOnTouchOutside(false);
                main_dialog.show();
                main_dialog.setContentView(progressBinding.getRoot());
                main_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                main_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                main_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                // frameLayout is found inside this dialog's content, so setNativeLayout can place
                // the ad only once the dialog has been built.
                frameLayout = main_dialog.findViewById(R.id.adLayout);

                setNativeLayout();

                progressBinding.numberProgressBar.setProgress(0);
                progressBinding.numberProgressBar.setMax(bitmapList.size());
                progressBinding.progress.setText("0/" + imageList.size());
                // Closing sets isCanceled and finishes the activity. The background loop notices
                // this at its next page and closes the document without saving.
                progressBinding.imgCLose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        main_dialog.dismiss();
                        isCanceled = true;
                        finish();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Runs the whole build on an io thread. It sets up encryption, then for each bitmap adds
         * an A4 page, embeds the image as JPEG and draws it centered, and updates the progress on
         * the UI thread. It saves through MediaStore above Q or to path otherwise. On completion,
         * unless canceled, the back-press ad runs and then CompleteActivity opens.
         */
        public void generatPDf() {

            FolderCreation.CreateDirecory();
            // The field now refers to a new container, which is the one onDestroy disposes.
            disposable = new CompositeDisposable();
            disposable.add(Observable.fromCallable(() -> {
                PDPageContentStream contentStream = null;
                if (fromScan) {
                    // The path is built in every case. Above Q it is still used for
                    // Constant.refreshFile after the save.
                    path = FolderCreation.PATH_SMART_SCAN() + File.separator + pdfname + ".pdf";
                } else {
                    path = FolderCreation.PATH_IMAGE_TO_PDF() + File.separator + pdfname + ".pdf";
                }
                pdfBox = new PDDocument();
                // The same string serves as both owner and user password. Printing is disallowed
                // and the key length is 128 bits. The policy is applied just before saving.
                if (checked) {
                    AccessPermission ap = new AccessPermission();
                    ap.setCanPrint(false);
                    spp = new StandardProtectionPolicy(passWordString, passWordString, ap);
                    spp.setEncryptionKeyLength(128);
                    spp.setPermissions(ap);
                }

                // A bitmap that is null or throws is skipped, with no page added, so the page
                // count can be lower than bitmapList.size().
                for (pageIndex = 0; pageIndex < bitmapList.size(); pageIndex++) {
                    if (isCanceled) {
                        break;
                    }

                    try {
                        // Each page waits 800 ms before it is built, so ten images take at least 8
                        // seconds.
                        Thread.sleep(800);
                        Bitmap bitmap = bitmapList.get(pageIndex).getBitmap();
                        if (bitmap != null) {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();

                            // The grayscale copy is a new full-size bitmap made per page.
                            // Otherwise the original bitmap is used directly.
                            if (isGrayScale) {
                                greyBmp = grayScaleImage(bitmap);
                            } else {
                                greyBmp = bitmap;

                            }

                            // Landscape images get a landscape A4 page
                            int width = 0;
                            int height = 0;
                            // Landscape images get a landscape page. A4 is 595.28 x 841.89 points,
                            // which the int casts turn into 841 wide by 595 high for landscape, or
                            // 595 by 841 for portrait or square.
                            if (greyBmp.getWidth() > greyBmp.getHeight()) {
                                width = (int) PDRectangle.A4.getHeight();
                                height = (int) PDRectangle.A4.getWidth();
                            } else {
                                width = (int) PDRectangle.A4.getWidth();
                                height = (int) PDRectangle.A4.getHeight();
                            }
                            PDRectangle pdRectangle = new PDRectangle(width, height);
                            PDPage page = new PDPage(pdRectangle);
                            pdfBox.addPage(page);

                            // Re-encodes the bitmap as JPEG at the chosen quality inside the
                            // document, so quality sets both image fidelity and file size.
                            PDImageXObject ximage = JPEGFactory.createFromImage(pdfBox, greyBmp, quality);
                            contentStream = new PDPageContentStream(pdfBox, page);
                            ScaleImageMatrix scaleImageMatrix = new ScaleImageMatrix(ximage.getWidth(), ximage.getHeight());
                            scaleImageMatrix.scaleToFit(width, height);
                            // The image is centered by splitting the spare space evenly. Example:
                            // a scaled width of 793 on an 841-point page gives an x offset of (841
                            // - 793) / 2 = 24.
                            contentStream.drawImage(ximage, (int) ((width - scaleImageMatrix.getScaledWidth()) / 2.0F), (int) ((height - scaleImageMatrix.getScaledHeight()) / 2.0F), scaleImageMatrix.getScaledWidth(), scaleImageMatrix.getScaledHeight());

                            contentStream.close();
                            int index = pageIndex;

                            // Views may only be changed on the main thread, so each page's
                            // progress update is posted there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBinding.progress.setText((index + 1) + "/" + bitmapList.size());
                                    progressBinding.numberProgressBar.setProgress(index + 1);
                                }
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // A canceled run closes the document and returns without saving. onComplete then
                // still fires, but it does nothing because isCanceled is set.
                if (isCanceled) {
                    try {
                        pdfBox.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    try {

                        if (contentStream != null) {
                            contentStream.close();
                        }
                        // Above Q the PDF is written into a new MediaStore row under
                        // relativeFolder(). Otherwise it is saved directly to the file at path.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                            // The MediaStore record is stored in the activity's uri field, which
                            // ActionBackScreen passes on as the result path.
                            uri = savePDF28Above(context, pdfname, relativeFolder());

                            if (checked) {
                                pdfBox.protect(spp);
                            }
                            // This second stream does the actual write; savePDF28Above only
                            // checked that one could be opened.
                            OutputStream outputStream = getContentResolver().openOutputStream(uri, "rw");

                            pdfBox.save(outputStream);
                        } else {
                            if (checked) {
                                pdfBox.protect(spp);
                            }
                            pdfBox.save(path);
                        }

                    } catch (IOException e) {
                        // A save failure is logged and passed on to onError, so onComplete does
                        // not run.
                        e.printStackTrace();
                        throw e;
                    } finally {
                        try {

                            pdfBox.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                }

                return false;

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
                @Override
                public void onNext(@NonNull Boolean aBoolean) {

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    if (main_dialog != null && main_dialog.isShowing()) {
                        main_dialog.dismiss();
                    }
                    // A failure after the user canceled shows no toast, because the activity is
                    // already finishing.
                    if (!isCanceled) {
                        Toast.makeText(context, "Failed to create PDF", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onComplete() {
                    // On success the progress dialog closes, and the back-press ad runs first. The
                    // next screen opens and the file is refreshed only from the ad's BackScreen
                    // callback.
                    if (!isCanceled) {
                        if (main_dialog != null && main_dialog.isShowing()) {
                            main_dialog.dismiss();
                        }
                        // path is the file-system path built in generatPDf, and it is refreshed
                        // whether or not the save went through MediaStore.
                        MainActivity.BackPressedAd(DisplaySelectedImageActivity.this, new adBackScreenListener() {
                            @Override
                            public void BackScreen() {
                                ActionBackScreen(checked);
                                Constant.refreshFile(DisplaySelectedImageActivity.this,new File(path));

                            }
                        });


                    }
                }
            }));

        }


    }

    /**
     * Passes the saved PDF to CompleteActivity: the MediaStore URI string above Q or the file path
     * otherwise, plus the name, whether it is password protected and whether it came from a scan.
     * This activity then finishes.
     */
    private void ActionBackScreen(boolean checked) {
        intent = new Intent(DisplaySelectedImageActivity.this, CompleteActivity.class);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent.putExtra("path", uri.toString());
        } else {
            intent.putExtra("path", path);

        }
        intent.putExtra("name", pdfname);
        intent.putExtra("password", checked);
        intent.putExtra("fromScan", fromScan);
        startActivity(intent);
        finish();
    }

    /**
     * Back returns RESULT_OK with "data" set to true on the intent this activity was started with,
     * then finishes. The system back and the toolbar arrow both come here.
     */
    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent resultIntent = getIntent();
                resultIntent.putExtra("data", true);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    boolean isAdShowLow = false, isAdShowHigh = false;

    /**
     * Runs on the UI thread, so the ad callbacks can call it from any thread. It fills the
     * progress dialog's ad slot when an ad is loaded and nothing has failed, and hides the slot
     * otherwise. A null frameLayout, before any PDF run, leaves nothing to do.
     */
    public void setNativeLayout() {
        runOnUiThread(() -> {
            // A failure or an ad-free user hides the slot even if an older ad object is still
            // held.
            if (!isFailed) {
                if (frameLayout != null) {
                    if (nativeAd != null) {
                        try {
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_large, null);
                            AdConstant.populateLarge(nativeAd,adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                            frameLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else {
                        frameLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Load a Native ad.
     */
    private void refreshAd() {
        // Ad-free users skip loading and have the slot marked failed. Otherwise loading waits for
        // the ad config, and an empty unit id counts as a failure.
        try {
            if(!AppPref.getIsAdFree()){
                isFailed = false;

                // The whenReady callback may run later, after the config is ready, so the UI
                // changes inside it are posted to the UI thread.
                AdConfigManager.getInstance().whenReady(() -> {
                    String adUnitId = AdConfigManager.getInstance().getNativeAdUnitId();

                    if (TextUtils.isEmpty(adUnitId)) {
                        Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                        isFailed = true;
                        if (frameLayout != null) {
                            runOnUiThread(() -> frameLayout.setVisibility(View.GONE));
                        }
                        return;
                    }

                    // Video ads start muted.
                    VideoOptions videoOptions =
                            new VideoOptions.Builder().setStartMuted(true).build();

                    NativeAdRequest adRequest =
                            new NativeAdRequest.Builder(
                                    adUnitId, Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                                    .setVideoOptions(videoOptions)
                                    .build();

                    NativeAdLoader.load(
                            adRequest,
                            new NativeAdLoaderCallback() {
                                @Override
                                public void onNativeAdLoaded(@NonNull final NativeAd nativeAd) {
                                    // An ad that arrives after the activity is destroyed is
                                    // released at once. Otherwise the earlier ad is destroyed
                                    // before the new one replaces it, so only one is held.
                                    runOnUiThread(() -> {
                                        if (isDestroyed()) {
                                            nativeAd.destroy();
                                            return;
                                        }
                                        if (DisplaySelectedImageActivity.this.nativeAd != null) {
                                            DisplaySelectedImageActivity.this.nativeAd.destroy();
                                        }
                                        DisplaySelectedImageActivity.this.nativeAd = nativeAd;
                                        setNativeLayout();
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Marks the failure and hides the slot, so a later
                                    // setNativeLayout call keeps it hidden.
                                    runOnUiThread(() -> {
                                        isFailed = true;
                                        Log.e("NativeAd", "Native ad failed: " + loadAdError.getMessage());
                                        if (frameLayout != null) {
                                            frameLayout.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            });
                });
            }else {
                isFailed = true;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }

            }
        }catch (Exception e){
            Log.d("TAG", "refreshAd: "+e.getMessage());
        }

    }

}
