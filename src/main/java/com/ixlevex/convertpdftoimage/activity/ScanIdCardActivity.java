/*
 * Runs a camera screen that captures photos for either a document or an ID card (one side or both)
 * and hands them to DocumentScannerActivity. onResume calls openCamera, which sizes the preview
 * and flash overlay, creates a one-image JPEG ImageReader and opens the first listed camera; the
 * device callback then builds a session that outputs to the preview and the reader. Each capture
 * tap sends a one-shot still request, and the reader's listener saves the rotated JPEG into a temp
 * folder and shows it as a thumbnail. The fields backBool, picCount, count, dialogShow and
 * isFlashOn are shared by the click handlers, the back handler and saveImage. onPause closes the
 * session, the device and the reader, and the next onResume opens them again.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityScanIdCardBinding;
import com.ixlevex.convertpdftoimage.databinding.DiscardDialogBinding;
import com.ixlevex.convertpdftoimage.documentscanner.DocumentScannerActivity;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fills in the BaseActivityBinding hooks (setBinding, initVariable, setToolbar, setOnClicks) and
 * also handles the camera lifecycle in onResume and onPause.
 */
public class ScanIdCardActivity extends BaseActivityBinding {

    /**
     * Assigned in setBinding; every view access in this class goes through it.
     */
    ActivityScanIdCardBinding binding;

    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final String TAG = "ScanIdCardActivity";
    /**
     * Stays null until onOpened runs, and is cleared on pause, disconnect or error; several
     * handlers check it before touching the camera.
     */
    CameraDevice cameraDevice;
    /**
     * Set only in onConfigured, so it stays null until the session is ready.
     */
    CameraCaptureSession captureSession;
    /**
     * Preview request builder, reused by the flash toggle so that torch changes keep the preview
     * target.
     */
    CaptureRequest.Builder captureRequestBuilder;
    /**
     * Is null between onPause and the next openCamera; onOpened uses that to detect a device that
     * opened too late.
     */
    ImageReader imageReader;
    /**
     * Static handle to the live instance, set in setBinding; onDestroy clears it only if it still
     * points to this instance.
     */
    public static ScanIdCardActivity scanIdCardActivity;
    /**
     * onOpened stores the device and builds the preview on it. On disconnect or error the device
     * is closed and the device and session references are cleared.
     */
    final CameraDevice.StateCallback cameraDeviceCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            if (imageReader == null) {
                // Opened after onPause released the camera; onResume opens it again.
                cameraDevice.close();
                return;
            }
            ScanIdCardActivity.this.cameraDevice = cameraDevice;
            startPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            // The session belongs to the closed device, so it is cleared as well; the flash toggle
            // and the capture button check both references.
            cameraDevice.close();
            ScanIdCardActivity.this.cameraDevice = null;
            captureSession = null;
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int i) {
            cameraDevice.close();
            ScanIdCardActivity.this.cameraDevice = null;
            captureSession = null;
        }
    };

    /**
     * Shown in txtFinalSelection and given a " Front Page" or " Back Page" suffix in both-side
     * mode.
     */
    String selectedText = "";
    /**
     * 50 in document and single-side mode, 2 in both-side mode; it is passed as maxNumDocuments,
     * and the value 2 selects the two-capture flow.
     */
    int picCount = 50;
    /**
     * Debounce mark for the capture button: with elapsedRealtime at 5000 ms and a last accepted
     * tap at 4500 ms, the 500 ms gap is under 1000, so the tap is ignored.
     */
    private long mLastClickTime = 1000L;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_id_card);
        scanIdCardActivity = this;
    }

    @Override
    protected void initVariable() {
        binding.toolbar.titleTxt.setText("");
        binding.toolbar.cardImageSpace.setVisibility(View.VISIBLE);
        // The icon starts in the off state to match isFlashOn being false.
        binding.toolbar.imageSpace.setImageResource(R.drawable.flash_off);
        // Registers the back handler that decides between the discard dialog, leaving the ID
        // selection, and finishing.
        getBackCall();
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setToolbar() {
        // Routes through the dispatcher so the callback from getBackCall handles the toolbar arrow
        // the same way as the system back.
        binding.toolbar.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    /**
     * True while the user may still switch between Docs and ID card; makeItNow sets it false to
     * lock the choice, and resetUi and the back handler set it true again.
     */
    boolean backBool = true;
    /**
     * Set by the Docs tab; a capture made while it is true locks backBool.
     */
    boolean dialogShow = false;
    @Override
    protected void setOnClicks() {
        binding.toolbar.cardImageSpace.setOnClickListener(view -> {
            // Flash changes are written into the preview builder, so they need an opened device,
            // a built preview request and a configured session.
            if (cameraDevice == null || captureRequestBuilder == null || captureSession == null) {
                Toast.makeText(this, "Flash toggle is not available", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // Both branches keep AE mode ON, because camera2 applies FLASH_MODE only when AE
                // mode is ON or OFF; TORCH keeps the LED lit during the preview.
                if (isFlashOn) {
                    binding.toolbar.imageSpace.setImageResource(R.drawable.flash_off);
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                    isFlashOn = false;
                } else {
                    binding.toolbar.imageSpace.setImageResource(R.drawable.flash_on);

                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                    isFlashOn = true;
                }

                // Update preview request with settings
                captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        });


        binding.llDoc.setOnClickListener(v -> {
            // Ignored once the selection is locked.
            if (!backBool) {
                return;
            }

            // Document mode hides the ID guide, allows 50 pictures and enables capture straight
            // away.
            binding.gideLayout.setVisibility(View.GONE);
            binding.idCardLayout.setVisibility(View.GONE);

            changeParentColor(binding.imgDoc, binding.doc, binding.llDoc);
            picCount = 50;
            dialogShow = true;
            binding.captureButton.setClickable(true);
        });

        binding.llIdCard.setOnClickListener(v -> {
            if (!backBool) {
                return;
            }
            // ID card mode shows the side guide and disables capture until makeItNow confirms the
            // side choice.
            binding.gideLayout.setVisibility(View.VISIBLE);
            binding.idCardLayout.setVisibility(View.VISIBLE);

            changeParentColor(binding.imgIdCard, binding.idCard, binding.llIdCard);
            binding.captureButton.setClickable(false);

        });


        binding.singleSideLayout.setOnClickListener(v -> {
            // Single side uses the same 50-picture limit as documents.
            changeLayoutColor(binding.singleSideLayout, binding.tvOne, binding.imageOne);
            binding.cardInfo.setImageResource(R.drawable.single_side_guid_img);
            selectedText = "Single side";
            picCount = 50;
        });



        // Both sides expects exactly two shots, so count is set to 2 captures remaining.
        binding.bothSideLayout.setOnClickListener(view -> {
            changeLayoutColor(binding.bothSideLayout, binding.tvTwo, binding.imageTwo);
            binding.cardInfo.setImageResource(R.drawable.double_side_guid_img);
            selectedText = "Both side";
            picCount = 2;
            count = 2;
        });

        binding.makeItNow.setOnClickListener(v -> {
            // Confirms the ID choice: enables capture, hides the guide and shows the label, for
            // example "Both side: Front Page" when picCount is 2.
            binding.captureButton.setClickable(true);
            binding.gideLayout.setVisibility(View.GONE);
            binding.idCardLayout.setVisibility(View.GONE);

            binding.abc.setVisibility(View.GONE);
            binding.txtFinalSelection.setVisibility(View.VISIBLE);
            binding.txtFinalSelection.setText((picCount == 2) ? selectedText + ": Front Page" : selectedText);
            // Locks the selection; back now returns to the ID choice instead of finishing.
            backBool = false;

        });

        binding.captureButton.setOnClickListener(v -> {
            // Taps within 1000 ms of the last accepted one are dropped, which keeps a second still
            // request from being sent while the first is pending.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
            }

            // Both-side mode with no captures left opens the scanner right away, then resets the
            // screen and turns the torch off so it does not stay lit behind the next activity.
            if (picCount == 2 && count == 0) {
                Intent intent = new Intent(this, DocumentScannerActivity.class).putExtra("letUserAdjustCrop", true).putExtra("maxNumDocuments", picCount);
                startActivity(intent);
                resetUi();
                if (cameraDevice != null && captureRequestBuilder != null) {
                    try {
                        if (isFlashOn) {
                            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                            captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                            isFlashOn = false;
                        }
                        captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null);
                    } catch (Exception e) {
                    }
                }
                return;
            }

            // A capture needs both an open device and a configured session.
            if (cameraDevice == null || captureSession == null) {
                return;
            }

            // After the front is taken, the label announces the back as the next shot.
            if(picCount == 2)
                binding.txtFinalSelection.setText(selectedText + ": Back Page");

            // When dialogShow is already true the selection gets locked; once locked, dialogShow
            // is kept true.
            if (dialogShow) {
                backBool = false;
            }
            if (!backBool) {
                dialogShow = true;
            }

            // Decremented before the capture so that saveImage sees the updated value: with count
            // at 2, the first tap leaves 1 and the second leaves 0, which triggers the scanner. In
            // document mode it can go below zero, but every check also requires picCount == 2.
            --count;

            captureImage();
        });

        binding.clickImages.setOnClickListener(view -> {
            // The thumbnail opens the scanner with the current picCount, and the torch is turned
            // off before the screen resets.
            Intent intent2 = new Intent(this, DocumentScannerActivity.class).putExtra("letUserAdjustCrop", true).putExtra("maxNumDocuments", picCount);
            startActivity(intent2);
            if (cameraDevice != null && captureRequestBuilder != null) {
                try {
                    if (isFlashOn) {
                        captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                        captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                        isFlashOn = false;
                    }
                    captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null);
                } catch (Exception e) {
                }
            }
            resetUi();
        });

        // Single side is the default selection each time setOnClicks runs.
        binding.singleSideLayout.callOnClick();
    }

    int count = 2;

    /**
     * Resets both tabs to the normal colours, then gives the chosen tab white text and icon on the
     * gradient background.
     */
    private void changeParentColor(ImageView img, TextView tv, LinearLayout llDoc) {
        binding.imgIdCard.setColorFilter(ContextCompat.getColor(this, R.color.fontColor));
        binding.imgDoc.setColorFilter(ContextCompat.getColor(this, R.color.fontColor));

        binding.llDoc.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.llIdCard.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        binding.doc.setTextColor(ContextCompat.getColor(this, R.color.fontColor));
        binding.idCard.setTextColor(ContextCompat.getColor(this, R.color.fontColor));

        tv.setTextColor(ContextCompat.getColor(this, R.color.white));
        img.setColorFilter(ContextCompat.getColor(this, R.color.white));
        llDoc.setBackgroundResource(R.drawable.btn_gradient);

    }

    /**
     * Same pattern for the single and both-side options: clear both, then highlight the one passed
     * in.
     */
    private void changeLayoutColor(LinearLayout selectedLayout, TextView tvSelected, ImageView imageSelected) {
        binding.tvOne.setTextColor(ContextCompat.getColor(this, R.color.fontColor));
        binding.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.fontColor));
        tvSelected.setTextColor(ContextCompat.getColor(this, R.color.white));

        binding.imageOne.setColorFilter(ContextCompat.getColor(this, R.color.fontColor), PorterDuff.Mode.SRC_IN);
        binding.imageTwo.setColorFilter(ContextCompat.getColor(this, R.color.fontColor), PorterDuff.Mode.SRC_IN);
        imageSelected.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

        binding.singleSideLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.bothSideLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        selectedLayout.setBackgroundResource(R.drawable.btn_gradient);

    }

    /**
     * The Ok button deletes all temp images and returns to the default Docs state; Cancel only
     * closes the dialog.
     */
    private void discardDialog() {
        // Local binding shadows the field, so the activity's views are reached through
        // this.binding.
        DiscardDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.discard_dialog, null, false);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Relabels the shared bottom bar's save button for this dialog.
        binding.bottom.save.setText("Ok");

        binding.bottom.cardSave.setOnClickListener((v1) -> {
            deleteFirst();
            count = 2;
            this.binding.doc.setText("Docs");
            backBool = true;
            this.binding.doc.setSelected(true);
            dialogShow = false;
            resetUi();

            dialog.dismiss();
        });
        binding.bottom.cardCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Deletes the files in the tempImage folder and in FolderCreation.PATH_TEMP(); the thumbnail
     * is hidden as soon as the first folder has at least one entry.
     */
    private void deleteFirst() {
        File deleteFolder = new File(Environment.getExternalStorageDirectory() + "/Documents/JPGtoPDF/tempImage");
        if (deleteFolder.isDirectory()) {
            String[] children = deleteFolder.list();
            if (children != null) {
                for (String child : children) {
                    new File(deleteFolder, child).delete();
                    findViewById(R.id.clickImages).setVisibility(View.GONE);
                }
            }
        }

        // Each delete is wrapped on its own, so one failure does not stop the rest of the loop.
        File folderPath = new File(FolderCreation.PATH_TEMP());
        if (folderPath.isDirectory()) {
            String[] children = folderPath.list();
            if (children != null) {
                for (String child : children) {
                    try {
                        new File(FolderCreation.PATH_TEMP(), child).delete();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * The back handler uses this to decide whether unsaved captures need the discard dialog.
     */
    private boolean doesAnyFolderContainChildren() {
        File tempImageFolder = new File(Environment.getExternalStorageDirectory() + "/Documents/JPGtoPDF/tempImage");
        File tempFolder = new File(FolderCreation.PATH_TEMP());

        return hasChildren(tempImageFolder) || hasChildren(tempFolder);
    }

    /**
     * File.list returns null for a folder it cannot read, and that case counts as empty here.
     */
    private boolean hasChildren(File folder) {
        if (folder != null && folder.isDirectory()) {
            String[] children = folder.list();
            if (children != null && children.length > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers a listener that opens the camera once the TextureView's surface becomes available.
     */
    private void setupCamera() {
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int w, int h) {
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                // Returning false leaves releasing the SurfaceTexture to the app rather than to
                // the TextureView.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            }
        });
    }


    /**
     * Always uses the first listed camera id. Derives the preview and overlay size from the screen
     * width and the chosen stream size; the reader uses a supported JPEG size where the camera lists one.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Always uses the first listed camera; an empty list throws
            // ArrayIndexOutOfBoundsException.
            String cameraId = cameraManager.getCameraIdList()[0];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
            // getOptimalSize returns the first square size, or the first listed size if none is
            // square.
            Size optimalSize = getOptimalSize(sizes, 1, 1); // Prefer a square (1:1) output size

            // Use the screen dimensions instead of SurfaceTexture
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            // Calculate TextureView dimensions to maintain aspect ratio
            float aspectRatio = getAspectRatio(optimalSize.getWidth(), optimalSize.getHeight());
            int desiredWidth = screenWidth;
            // Fits the preview to the screen width first. A 1440x1440 size gives ratio 1.0, so a
            // 1080x2340 screen gets a 1080x1080 view; a 1920x1080 size gives about 1.78, so the
            // view becomes 1080x1920.
            int desiredHeight = (int) (screenWidth * aspectRatio);

            // If width-based fitting is taller than the screen, the height is clamped instead:
            // with ratio 3.0 on 1080x2340, the view becomes 780x2340.
            if(desiredHeight > screenHeight) {
                desiredWidth = (int) (screenHeight / aspectRatio);
                desiredHeight = screenHeight;
            }

            binding.textureView.setAspectRatio(desiredWidth, desiredHeight);

            // The flash overlay gets the same size as the preview and is centred, so the white
            // flash covers just the camera area.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(desiredWidth, desiredHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.captureEffect.setLayoutParams(layoutParams);

            Size[] jpegSizes = map.getOutputSizes(ImageFormat.JPEG);
            // Falls back to the preview size only when the camera lists no JPEG sizes.
            Size jpegSize = jpegSizes != null && jpegSizes.length > 0 ? getOptimalSize(jpegSizes, 1, 1) : new Size(desiredWidth, desiredHeight);
            // maxImages is 1, so the single image must be closed (saveImage does it in finally)
            // before the next one can be acquired.
            imageReader = ImageReader.newInstance(jpegSize.getWidth(), jpegSize.getHeight(), ImageFormat.JPEG, 1);

            // new Handler() binds to the calling thread's looper, and openCamera runs from
            // onResume on the main thread, so saveImage runs there and can update views directly.
            imageReader.setOnImageAvailableListener(reader -> {
                Image image = reader.acquireNextImage();
                saveImage(image);
            }, new Handler());

            // Without the camera permission no device is opened, so neither a preview nor a
            // capture happens.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // A null handler makes camera2 deliver the device callbacks on the calling
                // thread's looper.
                cameraManager.openCamera(cameraId, cameraDeviceCallback, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void startPreview() {
        // If the surface already exists the session is built now; otherwise this listener replaces
        // the one set in setupCamera and builds it later.
        if (binding.textureView.isAvailable()) {
            setupPreview(binding.textureView.getSurfaceTexture());
        } else {
            binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {
                    setupPreview(surfaceTexture);
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

                }
            });
        }
    }

    private void setupPreview(SurfaceTexture surfaceTexture) {
        // Guards against a texture callback that arrives after onPause cleared the device.
        if (cameraDevice == null) {
            return;
        }
        try {
            if (surfaceTexture != null) {
                // The buffer matches the view's current pixel size, which openCamera set from the
                // chosen aspect ratio.
                surfaceTexture.setDefaultBufferSize(binding.textureView.getWidth(), binding.textureView.getHeight());
                Surface previewSurface = new Surface(surfaceTexture);
                captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                captureRequestBuilder.addTarget(previewSurface);

                // The reader's surface is part of the session, so still captures can target it
                // without reconfiguring; camera2 only accepts targets that were configured in the
                // session.
                cameraDevice.createCaptureSession(List.of(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                        captureSession = cameraCaptureSession;
                        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                        // isFlashOn survives onPause, so the torch is applied again to the rebuilt
                        // session after a resume.
                        if (isFlashOn) {
                            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                            captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                        }
                        try {
                            captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                        Toast.makeText(ScanIdCardActivity.this, "Preview setup failed", Toast.LENGTH_SHORT).show();
                    }
                }, null);

            } else {
                // This is not a CameraAccessException, so it is not caught below and reaches the
                // caller.
                throw new IllegalStateException("SurfaceTexture is not available");
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the flash effect first, then sends a one-shot still request aimed only at the reader;
     * the JPEG arrives in the reader listener, not here.
     */
    private void captureImage() {
        showCaptureEffect();
        try {
            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());
            captureSession.capture(captureBuilder.build(), null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void saveImage(Image image) {
        // Names resolve to the millisecond, so two images saved within the same second keep apart.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date());
        File tmpFolder = new File(Environment.getExternalStorageDirectory() + "/Documents/JPGtoPDF/tempImage", "image_" + timestamp + ".jpg");

        if (!tmpFolder.exists()) {
            // Creates the tempImage folder on the first save.
            tmpFolder.getParentFile().mkdirs(); // Ensure the directory exists
            try {
                tmpFolder.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try (FileOutputStream fos = new FileOutputStream(tmpFolder)) {
            // A JPEG Image carries its compressed bytes in a single plane, decoded here into a
            // Bitmap.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Bitmap capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // Display rotation picks the turn angle, for example ROTATION_0 (portrait) gives 90
            // degrees.
            int rotation = getWindowManager().getDefaultDisplay().getRotation();

            // Rotate the image based on the display rotation
            capturedBitmap = rotateImageIfRequired(capturedBitmap, rotation);

            // Compress the rotated bitmap to a JPEG file
            capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // Display the image with animation
            displayImageWithAnimation(tmpFolder);
            if(findViewById(R.id.clickImages).getVisibility() == View.GONE)
                findViewById(R.id.clickImages).setVisibility(View.VISIBLE);

            // Once the second side is saved in both-side mode, the scanner opens with
            // maxNumDocuments 2, the torch is switched off and the screen resets.
            if (picCount == 2 && count == 0) {
                Intent intent2 = new Intent(this, DocumentScannerActivity.class).putExtra("letUserAdjustCrop", true).putExtra("maxNumDocuments", picCount);
                startActivity(intent2);
                if (cameraDevice != null && captureRequestBuilder != null) {
                    try {
                        if (isFlashOn) {
                            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                            captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                            isFlashOn = false;
                        }
                        captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null);
                    } catch (Exception e) {
                    }
                }
                resetUi();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing here frees the reader's single slot even when saving fails.
            image.close();
        }
    }


    /**
     * Glide loads the saved file into the thumbnail, which then fades in from 0 to 1 over 350 ms.
     */
    private void displayImageWithAnimation(File imageFile) {
        ImageView iv = findViewById(R.id.clickImages);
        Glide.with(this).load(imageFile).into(iv);
        if (iv.getVisibility() == View.GONE) {
            iv.setVisibility(View.VISIBLE);
        }

        long animDuration = 350;
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(animDuration);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        iv.startAnimation(alpha);
    }

    /**
     * The overlay shows at full opacity, fades to 0 over 300 ms and is then hidden, so it does not
     * block the preview afterwards.
     */
    private void showCaptureEffect() {
        binding.captureEffect.setVisibility(View.VISIBLE);

        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(300);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.captureEffect.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.captureEffect.startAnimation(alpha);
    }

    private Bitmap rotateImageIfRequired(Bitmap bitmap, int rotation) {
        int rotationAngle = 0;
        // Maps the display rotation to a bitmap angle: 0 to 90, 90 to 0, 180 to 270, 270 to 180;
        // any other value leaves 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                rotationAngle = 90;
                break;
            case Surface.ROTATION_90:
                rotationAngle = 0;
                break;
            case Surface.ROTATION_180:
                rotationAngle = 270;
                break;
            case Surface.ROTATION_270:
                rotationAngle = 180;
                break;
        }

        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // Filtering is on for smoother pixels; if createBitmap throws, the unrotated bitmap is
            // returned.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns the first size whose width equals its height, in list order, else sizes[0]; an empty
     * array throws.
     */
    private Size getOptimalSize(Size[] sizes, int width, int height) {
        for (Size size : sizes) {
            if (size.getWidth() == size.getHeight()) {
                return size;
            }
        }
        return sizes[0];
    }


    /**
     * Float division: 1920 and 1080 give about 1.78; a height of 0 gives Infinity instead of
     * throwing.
     */
    private float getAspectRatio(int width, int height) {
        return (float) width / height;
    }


    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Pending temp images always take priority, so back first asks to discard them,
                // whatever the lock state.
                if (doesAnyFolderContainChildren()) {
                    discardDialog();

                } else {
                    // Unlocked means the user is still choosing, so back closes the screen.
                    if (backBool == true) {
                        picCount = 50;
                        finish();
                    } else {
                        // Locked means a capture flow was under way; back restores the ID card
                        // choice with the guide visible and capture disabled.
                        count = 2;
                        binding.doc.setText("Docs");
                        binding.gideLayout.setVisibility(View.VISIBLE);
                        binding.idCardLayout.setVisibility(View.VISIBLE);
                        binding.txtFinalSelection.setVisibility(View.GONE);
                        binding.abc.setVisibility(View.VISIBLE);
                        backBool = true;
                        binding.llIdCard.callOnClick();
                        binding.idCard.setSelected(true);
                    }
                }
            }
        });
    }


    /**
     * Clears the static handle, then turns the torch off if the preview request was built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanIdCardActivity == this) {
            scanIdCardActivity = null;
        }

        if (cameraDevice != null && captureRequestBuilder != null) {
            try {
                if (isFlashOn) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                    isFlashOn = false;
                }
                captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Unlocks and re-selects single side and Docs, so picCount returns to 50 and capture is
     * enabled.
     */
    private void resetUi() {
        backBool = true;
        binding.singleSideLayout.callOnClick();
        binding.llDoc.callOnClick();
        binding.txtFinalSelection.setVisibility(View.GONE);
        binding.abc.setVisibility(View.VISIBLE);
    }

    /**
     * Kept across pause and resume; onConfigured reads it to restore the torch.
     */
    boolean isFlashOn = false;

    /**
     * Opens the camera again, switches to Docs and clears the temp folders, so images from an
     * earlier visit do not survive a resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
        backBool = true;
        binding.llDoc.callOnClick();
        binding.doc.setText("Docs");
        deleteFirst();
    }

    /**
     * Closes the session before its device and then the reader; the null reader tells a late
     * onOpened to close the device it receives.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * Calls only the superclass; the camera state is not rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {

    }
}
