/*
 * Reads a FileData from the intent, opens its path with DocumentControl and places the control's
 * view in a new ScrollView inside viewRoot. If there is no model, no path or no view, it shows a
 * toast and finishes. The activity registers itself in a static field from setBinding, which is
 * how other screens reach its control.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import com.example.pdfconverter.control.DocumentControl;
import com.example.pdfconverter.model.FileData;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DocToPdfActivity;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityDocumentViewerBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;

/**
 * Shows the document of the "model" extra (FileData) through the office control, scrolling. When
 * it was opened from the picker ("isFromPicker") its convert button opens DocToPdfActivity, which
 * converts the view this screen holds (getInstance().control), so this screen stays open until
 * CompleteActivity finishes it.
 */
public class DocumentViewerActivity extends BaseActivityBinding {
    /**
     * Set to the newest instance in setBinding and cleared in onDestroy only by that same
     * instance. An older instance destroyed after a newer one opened therefore leaves it in place.
     */
    private static DocumentViewerActivity instance;
    public DocumentControl control;
    ActivityDocumentViewerBinding binding;
    FileData model;

    public static DocumentViewerActivity getInstance() {
        return instance;
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_viewer);
        instance = this;
    }

    @Override
    protected void initVariable() {
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        model = (FileData) getIntent().getSerializableExtra("model");
        // Without the "isFromPicker" extra the default is false, so the convert card stays hidden.
        binding.cardConvert.setVisibility(getIntent().getBooleanExtra("isFromPicker", false) ? View.VISIBLE : View.GONE);
        if (model != null && model.getPath() != null) control = new DocumentControl(this, model.getPath());
        // Covers both a failed open and a missing model or path, since control stays null in that
        // case. The return skips adding a view that does not exist.
        if (control == null || control.getView() == null) {
            toast("Cannot open this document");
            finish();
            return;
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(control.getView());
        binding.viewRoot.addView(scrollView);
    }

    @Override
    protected void setToolbar() {
        // After a failed open model can be null, so the title falls back to an empty string.
        binding.toolbar.titleTxt.setText(model != null ? model.getName() : "");
        binding.toolbar.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        binding.cardConvert.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        // Both clickable views lead to the same screen, so the view id is not checked.
        if (control != null && control.getView() != null)
            startActivity(new Intent(this, DocToPdfActivity.class));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
