/*
 * Sets up a signature pad with a pen colour and a pen width, then turns the drawing into a PNG and
 * returns where it was written. The colour comes from four fixed radio buttons or from the colour
 * picker screen, and the width comes from a seek bar. onClick dispatches every control by view id.
 * Within this class only saveSignature sets a result, so backing out leaves the caller with no
 * signature.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityFreeHandBinding;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Draws a new signature in the chosen colour (Custom asks colorPickerActivity) and pen width, and
 * saves it as a PNG in the signature folder SignatureActivity lists: through MediaStore above
 * Android 10, as a file below. The result carries "newSing", the saved Uri or path.
 */
public class FreeHandActivity extends BaseActivityBinding {
    ActivityFreeHandBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_hand);
    }

    @Override
    protected void initVariable() {
        // Black is both checked and applied here, so the radio state and the pen agree from the
        // start.
        binding.radioBlack.setChecked(true);
        binding.inkSignatureOverlayView.setPenColor(ContextCompat.getColor(this, R.color.black));
        // Progress 4 on the 0..20 bar gives (4 + 1) = 5 dp. setPenSize is called directly so the
        // pad has that width before any change event arrives.
        binding.seekBar.setMax(20);
        binding.seekBar.setProgress(4);
        setPenSize(4);
    }

    @Override
    protected void setToolbar() {
        binding.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        binding.radioBlack.setOnClickListener(this);
        binding.radioRed.setOnClickListener(this);
        binding.radioBlue.setOnClickListener(this);
        binding.radioGreen.setOnClickListener(this);
        binding.radioCustom.setOnClickListener(this);
        binding.actionClear.setOnClickListener(this);
        binding.mBtnSave.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and programmatic changes alike, since fromUser is not
                // checked.
                setPenSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {

    }

    /**
     * Seek bar 0..20 gives a pen of 1..21 dp.
     */
    private void setPenSize(int progress) {
        binding.inkSignatureOverlayView.setPenSize((progress + 1) * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.radioBlack) {
            binding.inkSignatureOverlayView.setPenColor(ContextCompat.getColor(this, R.color.black));
        } else if (id == R.id.radioRed) {
            binding.inkSignatureOverlayView.setPenColor(ContextCompat.getColor(this, R.color.red_color_picker));
        } else if (id == R.id.radioBlue) {
            binding.inkSignatureOverlayView.setPenColor(ContextCompat.getColor(this, R.color.blue_color_picker));
        } else if (id == R.id.radioGreen) {
            binding.inkSignatureOverlayView.setPenColor(ContextCompat.getColor(this, R.color.green_color_picker));
        } else if (id == R.id.radioCustom) {
            // The colour is applied only when the picker returns RESULT_OK with data. A missing
            // "pickColor" extra falls back to black, and a cancelled pick keeps the current pen
            // colour.
            activityLauncher.launch(new Intent(this, colorPickerActivity.class), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    binding.inkSignatureOverlayView.setPenColor(result.getData().getIntExtra("pickColor", ContextCompat.getColor(this, R.color.black)));
                }
            });
        } else if (id == R.id.action_clear) {
            binding.inkSignatureOverlayView.clear();
        } else if (id == R.id.mBtnSave) {
            saveSignature();
        }
    }

    private void saveSignature() {
        // The pad's bitmap is cut to the strokes' bounds, so its size follows the drawing rather
        // than the view.
        Bitmap bitmap = binding.inkSignatureOverlayView.getSignatureBitmap();
        if (bitmap == null) {
            toast("Please draw your signature");
            return;
        }
        // The millisecond timestamp keeps the names of successive saves distinct, e.g.
        // Signature_<millis>.png.
        String name = "Signature_" + System.currentTimeMillis() + ".png";
        try {
            String saved;
            OutputStream out;
            // On API 30 and up the image goes through the content Uri from Constant.getUri, and
            // the result carries that Uri's string. On API 29 and below a plain file is written
            // and its absolute path is returned.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Uri uri = Constant.getUri(this, name, Constant.getPublicPDFRootPathSignature());
                out = getContentResolver().openOutputStream(uri);
                saved = uri.toString();
            } else {
                File file = new File(Constant.getPublicPDFRootPathSignature(), name);
                out = new FileOutputStream(file);
                saved = file.getAbsolutePath();
            }
            // The inner finally closes the stream even when compress throws. The exception then
            // reaches the outer catch, so no result is set.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            // saved holds a file path only on this API range, which is why only this branch passes
            // it to refreshFile.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) Constant.refreshFile(this, new File(saved));
            Intent intent = new Intent();
            intent.putExtra("newSing", saved);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            toast("Signature could not be saved");
        }
    }
}
