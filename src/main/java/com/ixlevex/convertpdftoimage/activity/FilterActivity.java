/*
 * Runs an image-editing screen over the page bitmaps held in the shared static
 * Constant.bitmapModelList. It copies that list locally, snapshots it into
 * Constant.sampleBitmapModelList on an IO thread, and then builds a ViewPager and a horizontal
 * thumbnail strip that share the current index in position. Crop, paint and filter edits go to
 * other screens or the cropper, and results come back through static Constant fields or result
 * Uris. Each applied result replaces entries in imageModelList and sets isChangesImages. Done,
 * back and the save dialog return an "isChange" result, writing the local list back to Constant
 * only when changes were made.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.AdapterFilter;
import com.ixlevex.convertpdftoimage.adapter.FilterPagerAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityFilterBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogChangesBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.BitmapModel;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.BetterActivityResult;
import com.ixlevex.convertpdftoimage.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives thumbnail taps through FilterClick.clickFilter, and view clicks through the onClick it
 * overrides from the base activity.
 */
public class FilterActivity extends BaseActivityBinding implements FilterClick {

    ActivityFilterBinding binding;
    FilterPagerAdapter adapter;
    AdapterFilter adapterFilter;
    List<BitmapModel> imageModelList;

    Context context;
    /**
     * Index of the page being edited in imageModelList; the pager, the thumbnail highlight and the
     * counter text are all kept in step with it.
     */
    int position;
    FrameLayout frameLayout;
    DialogChangesBinding changesBinding;
    Dialog changesDialog;

    /**
     * Working copy of the current page, built just before a crop or paint edit starts; the crop
     * callback fills it with the result.
     */
    BitmapModel model;

    String imageName;
    String destinationFileName;
    Bitmap greyBmp;
    private NativeAd nativeAd;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; registering later from a click handler would throw.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    CompositeDisposable disposable = new CompositeDisposable();
    boolean isChangesImages = false;
    Intent intent;
    Uri uri;
    String path, pdfname;

    /**
     * Receives the CanHub cropper's result and puts the cropped image back into the list at the
     * current position.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage =
            registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
                @Override
                public void onActivityResult(CropImageView.CropResult result) {
                    if (result.isSuccessful()) {
                        isChangesImages = true;
                        Uri uri = result.getUriContent();

                        // The cropper writes its output to a content Uri, so the image is decoded
                        // back from that Uri; a failed decode yields null and the edit is dropped.
                        Bitmap cropBitmap = uriToBitmapNew(uri);

                        if (cropBitmap != null) {
                            // Both the bitmap and the original are set to the crop, so later
                            // filters on this page start from the cropped image, not from the
                            // pre-crop one.
                            model.setBitmap(cropBitmap);
                            model.setOriginalBitmap(cropBitmap);
                            model.setUri(uri);

                            imageModelList.set(position, model);
                            // A PagerAdapter only has a whole-set refresh, while the thumbnail
                            // strip can refresh the single changed item.
                            adapter.notifyDataSetChanged();
                            adapterFilter.notifyItemChanged(position);
                        }
                    }
                }
            });
    boolean isGrayScale = false;
    float quality = 0.9f;
    private boolean isCanceled = false;
    boolean isFailed = false;


    @Override
    protected void setBinding() {
        // The binding must exist before anything else here, since the banner and every later setup
        // step read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer,binding.bannerView);
    }

    /**
     * Builds a new grayscale bitmap of the same size and config, leaving src untouched; it reads
     * and writes one pixel at a time, so cost grows with width times height.
     */
    public static Bitmap grayScaleImage(Bitmap src) {
        // constant factors
        final double GS_RED = 0.299;
        final double GS_GREEN = 0.587;
        final double GS_BLUE = 0.114;

        // create output bitmap
        Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        // pixel information
        int A, R, G, B;
        int pixel;

        // get image size
        int width = src.getWidth();
        int height = src.getHeight();

        // scan through every single pixel
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                // get one pixel color
                pixel = src.getPixel(x, y);

                // retrieve color of all channels
                A = Color.alpha(pixel);
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);
                // take conversion up to one single value
                R = G = B = (int) (GS_RED * R + GS_GREEN * G + GS_BLUE * B);
                // set new pixel color to output bitmap
                bmOut.setPixel(x, y, Color.argb(A, R, G, B));
            }
        }

        // return final image
        return bmOut;
    }



    @Override
    protected void initMethods() {


    }

    @Override
    protected void initVariable() {
        // Starts loading the native ad; the pages themselves are set up by addDisposal below.
        refreshAd();
        changesDialog = new Dialog(this);
        // Starting page index from the caller, defaulting to the first page when no "pos" extra is
        // given.
        position = getIntent().getIntExtra("pos", 0);
        addDisposal();
        getBackCall();


    }

    @Override
    protected void setToolbar() {
        binding.appbar.backBtn.setOnClickListener(this);
        binding.appbar.titleTxt.setText("Edit Photo");
    }

    @Override
    protected void setOnClicks() {
        binding.imgCrop.setOnClickListener(this);
        binding.imgEdit.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this);
        binding.imgPrevious.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    protected void setAdapter() {

    }

    /**
     * Copies the shared list into a new local ArrayList, so replacing or clearing entries here
     * does not touch Constant.bitmapModelList until the result is written back. The BitmapModel
     * objects themselves are shared.
     */
    private void addDisposal() {
        imageModelList = new ArrayList<>();
        imageModelList.addAll(Constant.bitmapModelList);



        // With a single page there is nothing to step to, so both arrows are hidden.
        binding.imgPrevious.setVisibility(imageModelList.size() == 1 ? View.GONE : View.VISIBLE);
        binding.imgNext.setVisibility(imageModelList.size() == 1 ? View.GONE : View.VISIBLE);
        Constant.sampleBitmapModelList.clear();
        showProgressBar();

        // Fills sampleBitmapModelList with new BitmapModel wrappers around the current bitmaps and
        // Uris, off the main thread. The views are built only afterwards, on the main thread, so
        // adapter and adapterFilter stay null until this subscriber runs.
        disposable.add(Observable.fromCallable(() -> {

                            for (int i = 0; i < imageModelList.size(); i++) {
                                Constant.sampleBitmapModelList.add(new BitmapModel(imageModelList.get(i).getBitmap(),imageModelList.get(i).getOriginalBitmap(),imageModelList.get(i).getUri(),imageModelList.get(i).getOldUri()));

                            }

                            return false;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            hideProgressBar();
                            setUpViewPager();
                            setRecyclerView();
                            // The counter is split across two views: for position 2 of 5 pages,
                            // txtSwipeSize shows "(3" and txtSize shows "/5)". Only the first part
                            // changes when paging.
                            binding.txtSwipeSize.setText("(" + (position + 1));
                            binding.txtSize.setText("/" + imageModelList.size() + ")");
                        })
        );
    }

    /**
     * Recursively enables or disables a view and all of its descendants, so one call blocks every
     * control inside a container.
     */
    private void setViewInteract(View view, boolean isEnable) {
        view.setEnabled(isEnable);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setViewInteract(child, isEnable);
            }
        }
    }

    private void showProgressBar() {
        // Locks the whole container while the snapshot is built, so no click can reach the
        // adapters before they exist.
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void setUpViewPager() {
        adapter = new FilterPagerAdapter(FilterActivity.this, imageModelList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.setNestedScrollingEnabled(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Runs for swipes as well as for programmatic setCurrentItem calls, so position, the
            // thumbnail highlight and the counter follow every page change.
            @Override
            public void onPageSelected(int i) {
                position = i;
                adapterFilter.setPost(position);
                binding.txtSwipeSize.setText("(" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void setRecyclerView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(FilterActivity.this, RecyclerView.HORIZONTAL, false));
        binding.recycler.setHasFixedSize(true);
        // The strip receives the same list instance as the pager, so an entry replaced in
        // imageModelList shows in both after they are notified.
        adapterFilter = new AdapterFilter(FilterActivity.this, imageModelList, this, position);
        binding.recycler.setAdapter(adapterFilter);
    }

    @Override
    public void clickFilter(int pos) {
        position = pos;
        binding.viewPager.setCurrentItem(position);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.imgCrop) {
            // The current bitmap is passed as both bitmap and original, so the crop starts from
            // the image as it looks now, filters included.
            model = new BitmapModel(imageModelList.get(position).getBitmap(), imageModelList.get(position).getBitmap(), imageModelList.get(position).getUri(), imageModelList.get(position).getOldUri());
            openDisposal();
        } else if (id == R.id.imgEdit) {
            model = new BitmapModel(imageModelList.get(position).getBitmap(), imageModelList.get(position).getBitmap(), imageModelList.get(position).getUri(), imageModelList.get(position).getOldUri());
            // PaintActivity reads its input from this static field and returns its output in the
            // same field.
            Constant.bitmapModel = new BitmapModel(imageModelList.get(position).getBitmap(), imageModelList.get(position).getBitmap(), imageModelList.get(position).getUri(), imageModelList.get(position).getOldUri());
            openDispose();
        } else if (id == R.id.imgFilter) {
            sendData();
        } else if (id == R.id.imgNext) {
            // Bounds are checked against the pager's count: Next on the last page and Previous on
            // the first page do nothing.
            int pos = binding.viewPager.getCurrentItem() + 1;
            if (pos < adapter.getCount()) {
                binding.viewPager.setCurrentItem(pos);
                adapterFilter.setPost(pos);
            }
        } else if (id == R.id.imgPrevious) {
            int pos = binding.viewPager.getCurrentItem() - 1;
            if (pos >= 0) {
                binding.viewPager.setCurrentItem(pos);
                adapterFilter.setPost(pos);
            }
        } else if (id == R.id.imgClose) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.btnDone) {
            sendDataBack();
        } else if (id == R.id.cardCancel) {
            isChangesImages = false;
            changesDialog.dismiss();
            sendDataBack();
        } else if (id == R.id.cardSave) {
            changesDialog.dismiss();
            sendDataBack();
        }
    }


    /**
     * Publishes the local list to Constant only when something was edited, then finishes with
     * RESULT_OK. The result reuses the launching intent, so the caller gets back its own extras
     * along with "isChange".
     */
    private void sendDataBack() {

        if (isChangesImages) {
            Constant.bitmapModelList.clear();
            Constant.bitmapModelList.addAll(imageModelList);
        }


        Intent intent = getIntent();
        intent.putExtra("isChange", isChangesImages);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getBackCall() {
        // The enabled callback takes over system back; backBtn and imgClose also go through the
        // dispatcher, so all three ask before leaving with unsaved edits.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isChangesImages) {
                    // The isShowing check keeps repeated back presses from inflating a second
                    // dialog over the first.
                    if (!changesDialog.isShowing()) {
                        openChangesDialog();
                    }
                } else {

                    sendDataBack();
                }

            }
        });
    }



    private void openChangesDialog() {
        // A fresh dialog layout is inflated on each call, and the save and cancel cards are wired
        // to this activity's onClick.
        changesBinding = DataBindingUtil.inflate(LayoutInflater.from(FilterActivity.this), R.layout.dialog_changes, null, false);
        changesDialog.setContentView(changesBinding.getRoot());
        changesDialog.setCancelable(true);
        // A transparent window background leaves only the inflated layout visible, and the window
        // is stretched to full width and sized to its content in height.
        changesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        changesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        changesDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        changesDialog.show();
        changesBinding.bottom.cardSave.setOnClickListener(this);
        changesBinding.bottom.cardCancel.setOnClickListener(this);
    }

    /**
     * FilterImageActivity reads the pages from the shared list and the page to start on from
     * "pos", so the local list is published first. On RESULT_OK with "isChange", the edited list
     * and the returned position are loaded back and both adapters are refreshed.
     */
    private void sendData() {
         Constant.bitmapModelList.clear();
         Constant.bitmapModelList.addAll(imageModelList);
        Intent intent = new Intent(FilterActivity.this, FilterImageActivity.class);
        intent.putExtra("pos", position);
        activityLauncher.launch(intent, result ->
        {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                boolean isChange = data.getBooleanExtra("isChange", false);

                if (isChange) {
                    isChangesImages = true;
                    position = data.getIntExtra("pos", 0);

                    imageModelList.clear();
                    imageModelList.addAll(Constant.bitmapModelList);

                    adapter.notifyDataSetChanged();
                    adapterFilter.notifyDataSetChanged();
                    binding.viewPager.setCurrentItem(position);
                    binding.txtSwipeSize.setText("(" + (position + 1));
                }
            }
        });
    }

    /**
     * Static, so it outlives this activity; it is set once a paint result is applied, and nothing
     * in this class sets it back to false.
     */
    public static boolean isFromPaint = false;

    /**
     * Opens PaintActivity; when its result carries "isCrop" set to true, the painted model it left
     * in Constant.bitmapModel replaces the current page.
     */
    private void openDispose() {
        Intent intent = new Intent(FilterActivity.this, PaintActivity.class);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                boolean isRotate = data.getBooleanExtra("isCrop", false);

                if (isRotate) {
                    isFromPaint = true;
                    isChangesImages = true;
                    imageModelList.set(position, Constant.bitmapModel);
                    adapterFilter.notifyItemChanged(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The cropper takes a Uri, so the current bitmap is first written to a JPEG file and its file
     * Uri is passed in.
     */
    private void openDisposal() {
        destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri uri = storeImage(model.getBitmap());

        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.scaleType = CropImageView.ScaleType.FIT_CENTER;
        cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        cropOptions.guidelines = CropImageView.Guidelines.ON_TOUCH;
        cropOptions.aspectRatioX = 1; cropOptions.aspectRatioY = 1; cropOptions.fixAspectRatio = true;
        cropOptions.maxZoom = 4;
        cropOptions.autoZoomEnabled = true;
        cropOptions.multiTouchEnabled = true;
        cropOptions.centerMoveEnabled = true;
        cropOptions.showCropOverlay = true;
        cropOptions.allowFlipping = true;
        cropOptions.snapRadius = 3f;
        cropOptions.touchRadius = 48f;
        cropOptions.initialCropWindowPaddingRatio = .1f;
        cropOptions.borderLineThickness = 3;
        cropOptions.borderLineColor = Color.argb(170, 255, 255, 255);
        cropOptions.borderCornerThickness = 2;
        cropOptions.borderCornerOffset = 5;
        cropOptions.borderCornerLength = 14;
        cropOptions.borderCornerColor = Color.WHITE;
        cropOptions.guidelinesThickness = 1;
        cropOptions.guidelinesColor = ContextCompat.getColor(this, R.color.fontColor);
        cropOptions.backgroundColor = Color.argb(119, 0, 0, 0);
        cropOptions.minCropWindowWidth = 24; cropOptions.minCropWindowHeight = 24;
        cropOptions.minCropResultWidth = 20; cropOptions.minCropResultHeight = 20;
        cropOptions.maxCropResultWidth = 99999; cropOptions.maxCropResultHeight = 99999;
        cropOptions.activityTitle = "";
        cropOptions.activityMenuIconColor = ContextCompat.getColor(this, R.color.fontBlue);
        cropOptions.customOutputUri = null;
        cropOptions.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        cropOptions.outputCompressQuality = 90;
        cropOptions.outputRequestWidth = 0; cropOptions.outputRequestHeight = 0;
        cropOptions.outputRequestWidth = 0; cropOptions.outputRequestHeight = 0; cropOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        cropOptions.initialCropWindowRectangle = null;
        cropOptions.initialRotation = 0;
        cropOptions.allowCounterRotation = false;
        cropOptions.flipHorizontally = false;
        cropOptions.flipVertically = false;
        cropOptions.cropMenuCropButtonTitle = null;
        cropOptions.cropMenuCropButtonIcon = 0;
        cropOptions.allowRotation = true;
        cropOptions.noOutputImage = false;
        // This later assignment is the value the cropper receives, so the 1:1 ratio set above is
        // not fixed for the crop window.
        cropOptions.fixAspectRatio = false;
        CropImageContractOptions options = new CropImageContractOptions(uri, cropOptions);

        cropImage.launch(options);

    }

    /**
     * Writes the bitmap at JPEG quality 100 under the app's root path, in a file named by the
     * current millisecond time. A write error is only logged, and the Uri of the file is still
     * returned.
     */
    private Uri storeImage(Bitmap image) {
        imageName = System.currentTimeMillis() + ".jpg";
        File pictureFile = new File(Constant.getRootPath(), imageName);
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
        return Uri.fromFile(pictureFile);
    }

    /**
     * Decodes through a read-only file descriptor, returning null when the Uri cannot be opened or
     * when decoding fails.
     */
    private Bitmap uriToBitmap(Uri selectedFileUri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedFileUri, "r");

            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

            parcelFileDescriptor.close();
            return image;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * The try-with-resources closes the stream even when decoding fails; decodeStream itself
     * returns null for data it cannot decode.
     */
    private Bitmap uriToBitmapNew(Uri selectedFileUri) {
        try {
            try (InputStream inputStream = getContentResolver().openInputStream(selectedFileUri)) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Creates a MediaStore entry for a PDF under folderPath and returns its Uri. The output stream
     * is opened only to confirm the entry is writable, and it is closed in finally.
     */
    private Uri savePDF28Above(Context context, String fileName, String folderPath) throws IOException {
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            // Build content values for the new file
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, folderPath);

            ContentResolver resolver = context.getContentResolver();
            Uri contentUri = MediaStore.Files.getContentUri("external");

            // Try to insert a new record into MediaStore
            uri = resolver.insert(contentUri, values);
            Log.e("Custom11", uri + "");
            if (uri == null) {
                // Failed to create a new MediaStore record
                throw new IOException("Failed to create new MediaStore record.");
            }

            outputStream = resolver.openOutputStream(uri);
            if (outputStream == null) {
                // Failed to get output stream
                throw new IOException("Failed to get output stream.");
            }

            return uri;
        } catch (IOException e) {

            // On failure the half-created MediaStore entry is deleted before the exception is
            // rethrown, so no empty record is left behind.
            if (uri != null) {
                // Delete the record if an error occurs
                context.getContentResolver().delete(uri, null, null);
            }
            throw e;
        } finally {

            if (outputStream != null) {
                outputStream.close();
            }
        }

    }


    /**
     * Opens CompleteActivity and finishes this screen. On API levels above Q it passes the content
     * Uri as the path; on earlier levels it passes the plain file path.
     */
    private void ActionBackScreen(boolean isNewPassword) {
        intent = new Intent(this, CompleteActivity.class);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent.putExtra("path", uri.toString());
        } else {
            intent.putExtra("path", path);
        }
        intent.putExtra("name", pdfname);
        intent.putExtra("password", isNewPassword);
        startActivity(intent);
        finish();


    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Shows the loaded native ad in frameLayout, or hides the frame when loading failed or no ad
     * has arrived yet.
     */
    public void setNativeLayout() {
        if (isFailed) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        if (nativeAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_large, null);
                AdConstant.populateLarge(nativeAd, adView);
                // Old children are removed first, so repeated calls leave just one ad view in the
                // frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    private void refreshAd() {
        try {
            // Ad-free users never trigger a request, and isFailed makes setNativeLayout hide the
            // frame.
            if (AppPref.getIsAdFree()) {
                isFailed = true;
                frameLayout.setVisibility(View.GONE);
                return;
            }
            isFailed = false;


            // Waits for the ad configuration to be ready, because the unit id is only known after
            // that.
            AdConfigManager.getInstance().whenReady(() -> {
                String adUnitId = AdConfigManager.getInstance().getNativeAdUnitId();

                // An empty unit id is treated as a failed load, so the ad area is hidden instead
                // of requested.
                if (TextUtils.isEmpty(adUnitId)) {
                    Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                    isFailed = true;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                    }
                    return;
                }

                VideoOptions videoOptions =
                        new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdRequest request =
                        new NativeAdRequest.Builder(adUnitId, Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                                .setVideoOptions(videoOptions)
                                .build();

                NativeAdLoader.load(
                        request,
                        new NativeAdLoaderCallback() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                                // A replaced ad is destroyed before the reference is overwritten,
                                // so only one loaded ad is held at a time.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                isFailed = true;
                                Log.e("NativeAd", "Native ad failed: " + adError.getMessage());
                            }
                        });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending snapshot subscriber, so it cannot reach views after the
        // activity is gone.
        disposable.dispose();
        // The loaded ad is destroyed and its reference cleared when the activity ends.
        NativeAd nat = nativeAd;
        if (nat != null) nat.destroy();
        nativeAd = null;
    }
}
