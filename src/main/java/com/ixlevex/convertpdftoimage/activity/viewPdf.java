/*
 * Displays a PDF whose URI, title, start page and password arrive as intent extras, with a banner
 * ad loaded into the layout's banner container. setBinding reads the extras and initVariable then
 * hands them to the PDF viewer in loadPdf, so the extras must be read before loadPdf runs. The
 * activity registers itself as page-change, load-complete and page-error listener, but those
 * callbacks do nothing.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityViewPdfBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;

public class viewPdf extends BaseActivityBinding implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    ActivityViewPdfBinding binding;
    String uri, title, pass;
    int position;
    Intent intent;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pdf);
        intent = getIntent();
        uri = intent.getStringExtra("uri");
        title = intent.getStringExtra("title");
        // A missing start page defaults to 0, the first page.
        position = intent.getIntExtra("position", 0);
        // Read as is; getStringExtra gives null when the extra is absent, and the value goes
        // straight to the viewer's password option.
        pass = intent.getStringExtra("pass");
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        loadPdf();
    }

    public void loadPdf() {
        // The viewer renders annotations, puts 10 between pages and adds a draggable scroll
        // handle; nothing is loaded until the final load call.
        binding.pdfView.fromUri(Uri.parse(uri))
                .defaultPage(position)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .password(pass).onPageError(this)
                .load();
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText(title);
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the back dispatcher, so it behaves like the system back
                // gesture.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
