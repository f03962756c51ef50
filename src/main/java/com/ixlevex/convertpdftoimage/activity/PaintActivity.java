/*
 * Loads the page bitmap held in Constant.bitmapModel into a PhotoEditor view so the user can draw
 * in chosen colors, erase, undo and redo. Seek bars set the brush and eraser sizes, and both share
 * one txtProgress label that shows the active tool's size. When the user presses done with edits
 * present, saveImage takes the editor's bitmap and scales it back to the source size. It then
 * writes that bitmap as a JPEG to the temp folder, replaces Constant.bitmapModel, and returns
 * RESULT_OK with isCrop set. Constant.bitmapModel must be set before this screen opens, because
 * both initEditor and saveImage read it.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.ColorAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityPaintBinding;
import com.ixlevex.convertpdftoimage.helpers.FilterClick;
import com.ixlevex.convertpdftoimage.model.BitmapModel;
import com.ixlevex.convertpdftoimage.model.ColorModel;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FileSaveHelper;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import io.reactivex.disposables.CompositeDisposable;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PaintActivity extends BaseActivityBinding implements OnPhotoEditorListener, FilterClick {

    public static final String PINCH_TEXT_SCALABLE_INTENT_KEY = "PINCH_TEXT_SCALABLE";
    CompositeDisposable disposable = new CompositeDisposable();
    FileSaveHelper mSaveFileHelper;
    List<ColorModel> colorList;
    PhotoEditor mPhotoEditor;
    ColorAdapter adapter;
    ActivityPaintBinding binding;
    String imageName;
    /**
     * Last brush size from the seek bar. onClick restores it to the label when switching back to
     * draw.
     */
    int brush = 10;
    /**
     * Last eraser size, kept apart from the brush size so each tool remembers its own value.
     */
    int eraser = 10;
    /**
     * true while draw mode is selected and false after the eraser button. clickFilter reads it.
     */
    boolean isDraw = true;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paint);
        // Locks the screen to portrait so the editor view keeps a single layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initVariable() {
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        mSaveFileHelper = new FileSaveHelper(this);
        colorList = new ArrayList<>();
        // initEditor must run before setAdapter. The color adapter's callback, clickFilter, uses
        // mPhotoEditor.
        initEditor();
        setAdapter();
    }

    @Override
    protected void setToolbar() {
        binding.appbar.titleTxt.setText("Edit Photo");
        binding.appbar.backBtn.setOnClickListener(this);
    }

    @Override
    protected void setOnClicks() {

        binding.imgDraw.setOnClickListener(this);
        binding.imgEraser.setOnClickListener(this);
        binding.imgUndo.setOnClickListener(this);
        binding.imgRedo.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.imgClosed.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    private void initEditor() {
        // Text pinch scaling is on unless the caller passes false under this key.
        boolean pinchTextScalable = getIntent().getBooleanExtra(PINCH_TEXT_SCALABLE_INTENT_KEY, true);
        mPhotoEditor = new PhotoEditor.Builder(this, binding.mEditor)
                .setPinchTextScalable(pinchTextScalable) // set flag to make text scalable when pinch
                .build(); // build photo editor sdk

        mPhotoEditor.setOnPhotoEditorListener(this);

        mPhotoEditor.setBrushColor(Color.parseColor("#CA0093"));
        mPhotoEditor.setBrushDrawingMode(true);
        // Shows the shared page bitmap as the editor's source image. This line fails if
        // Constant.bitmapModel was not set first.
        binding.mEditor.getSource().setImageBitmap(Constant.bitmapModel.getBitmap());
        mPhotoEditor.setBrushSize(brush);

        binding.progressBrush.setProgress(brush);
        binding.progressErase.setProgress(eraser);

        mPhotoEditor.setBrushEraserSize(eraser);

        binding.txtProgress.setText(brush + "");

        binding.progressBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips changes made in code, such as the setProgress calls above, so setup does
                // not change the editor.
                if (fromUser) {
                    // Moving the brush bar switches back to drawing, even if the eraser was
                    // active.
                    mPhotoEditor.setBrushDrawingMode(true);
                    brush = seekBar.getProgress();
                    mPhotoEditor.setBrushSize(seekBar.getProgress());
                    binding.txtProgress.setText("" + brush);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.progressErase.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    eraser = seekBar.getProgress();
                    mPhotoEditor.setBrushEraserSize(seekBar.getProgress());
                    // The label is shared with the brush bar. Whichever tool was changed last is
                    // the one it shows.
                    binding.txtProgress.setText("" + eraser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the eraser bar switches the editor into eraser mode, so a size change
                // also selects the eraser.
                mPhotoEditor.setBrushDrawingMode(false);
                mPhotoEditor.brushEraser();
            }
        });
    }


    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1. It then
     * closes both streams and returns the bytes, and any read error is passed to the caller.
     */
    public static byte[] readStream(InputStream is) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int i = 0;
        while ((i = is.read(buff)) != -1) {
            baos.write(buff, 0, i);
        }
        baos.close();
        is.close();
        return baos.toByteArray();
    }

    @Override
    protected void setAdapter() {
        // Replaces the empty list made in initVariable with the default colors, which clickFilter
        // indexes by position.
        colorList = Constant.getDefaultColors(PaintActivity.this);
        binding.recyclerColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerColor.setHasFixedSize(true);
        adapter = new ColorAdapter(this, colorList, this);
        binding.recyclerColor.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            // The back button and the close icon both go through the back dispatcher, so they
            // behave like a system back press.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == R.id.imgDraw) {
            // Only draw mode shows the color strip. Eraser, undo and redo hide it.
            binding.recyclerColor.setVisibility(View.VISIBLE);
            isDraw = true;
            mPhotoEditor.setBrushDrawingMode(true);
            binding.txtProgress.setText("" + brush);
            binding.progressBrush.setVisibility(View.VISIBLE);
            binding.progressErase.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgEraser) {
            binding.recyclerColor.setVisibility(View.GONE);
            isDraw = false;
            // Eraser mode is entered through brushEraser instead of turning drawing mode off.
            mPhotoEditor.brushEraser();
            binding.txtProgress.setText("" + eraser);
            binding.progressBrush.setVisibility(View.GONE);
            binding.progressErase.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.imgUndo) {
            binding.recyclerColor.setVisibility(View.GONE);
            mPhotoEditor.undo();
        } else if (view.getId() == R.id.imgRedo) {
            binding.recyclerColor.setVisibility(View.GONE);
            mPhotoEditor.redo();
        } else if (view.getId() == R.id.imgClosed) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == R.id.btnDone) {
            // When the editor reports nothing cached, the screen closes with no result set, so the
            // caller gets no isCrop extra.
            if (!mPhotoEditor.isCacheEmpty()) {
                saveImage();
            } else {
                finish();
            }

        }
    }

    private void saveImage() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Timestamp name for the helper's file. The bitmap itself is later written under a
        // separate .jpg name by storeImage.
        final String fileName = System.currentTimeMillis() + ".png";

        // Everything after this runs in the helper's callback. If it fails, the progress bar is
        // hidden and the screen stays open.
        mSaveFileHelper.createFile(this, fileName, (success, filePath1, error, uri) -> {
            if (success) {
                SaveSettings saveSettings = new SaveSettings.Builder()
                        .setClearViewsEnabled(true)
                        .setTransparencyEnabled(true)
                        .build();

                mPhotoEditor.saveAsBitmap(saveSettings, new OnSaveBitmap() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        // Scales the editor output to the source bitmap's width and height. For
                        // example, a 2160x3840 capture of a 1080x1920 page is scaled by 0.5 on
                        // each axis.
                        bitmap = getResizedBitmap(bitmap, Constant.bitmapModel.getBitmap().getWidth(), Constant.bitmapModel.getBitmap().getHeight());
                        Uri uri1 = storeImage(bitmap);
                        Uri old = Constant.bitmapModel.getOldUri();
                        // Passes the resized bitmap for both bitmap arguments and the new
                        // temp-file uri, and carries over the previous getOldUri value.
                        Constant.bitmapModel = new BitmapModel(bitmap, bitmap, uri1, old);
                        binding.progressBar.setVisibility(View.GONE);
                        Intent intent = new Intent();
                        intent.putExtra("isCrop", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });


    }

    private Uri storeImage(Bitmap bitmap) {
        // Names the file by the current time in milliseconds, so two saves in the same millisecond
        // get the same name.
        imageName = System.currentTimeMillis() + ".jpg";

        File file = new File(FolderCreation.PATH_TEMP(), imageName);

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Writes at JPEG quality 100. Any transparency kept by the save settings is not stored
            // in this format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            // A file error is only logged. The uri below is still built from the file path and
            // returned.
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
        Uri uri = Uri.fromFile(file);
        return uri;
    }

    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Each axis gets its own factor from target size divided by current size, so the aspect
        // ratio can change. For example, a 500-pixel width with a 1000-pixel target gives 2.0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // Applies the scale to the whole source area. The true argument turns on filtering for
        // smoother scaling.
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        return resizedBitmap;
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {


    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onTouchSourceImage(MotionEvent motionEvent) {

    }


    @Override
    public void clickFilter(int position) {
        // Each color entry holds a color string that Color.parseColor turns into the brush color.
        mPhotoEditor.setBrushColor(Color.parseColor(colorList.get(position).getColor()));
        if (!isDraw) {
            // After a color pick in eraser mode, this calls brushEraser again so the eraser stays
            // selected.
            mPhotoEditor.brushEraser();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
