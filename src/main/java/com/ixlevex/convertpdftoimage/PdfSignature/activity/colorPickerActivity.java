/*
 * Lets the user pick a color and returns it to the caller as an int under pickColor. The picker
 * starts at the blue_color_picker resource color. Each change reported by the picker listener
 * updates signatureColor and the preview tile, and Save sends whatever value signatureColor holds
 * at that moment.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityColorPickerBinding;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;

public class colorPickerActivity extends BaseActivityBinding {
    ActivityColorPickerBinding binding;
    int signatureColor = 0;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_picker);
    }

    @Override
    protected void initVariable() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // If the user never moves the picker, Save returns this starting color.
        signatureColor = ContextCompat.getColor(context, R.color.blue_color_picker);

        binding.colorPickerView.setInitialColor(signatureColor);
        // The cast selects the envelope form of the listener, and envelope.getColor gives the
        // packed ARGB int.
        binding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            signatureColor = envelope.getColor();
            binding.alphaTileView.setPaintColor(envelope.getColor());
        });

    }

    @Override
    protected void setToolbar() {
        binding.toolbarDigital.titleTxt.setText("Select Color");
        binding.toolbarDigital.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // The result reuses the launching intent, so its original extras travel back along
                // with pickColor.
                intent.putExtra("pickColor", signatureColor);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {

    }
}
