/*
 * Shows every image in the app's img assets folder as a five-column grid and returns the tapped
 * one to the caller as PNG bytes. initVariable decodes the assets into iconBitmapsList, and
 * setAdapter gives that same list object to the adapter, so the grid shows whatever the list
 * holds. A tap compresses the bitmap at that position and finishes with RESULT_OK and the bytes
 * under image_byteArray.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.convertpdftoimage.PdfSignature.adapter.AssertIconAdapter;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityIconBinding;
import com.ixlevex.convertpdftoimage.helpers.OnItemClickListener;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class IconActivity extends BaseActivityBinding {
    ActivityIconBinding binding;
    AssertIconAdapter adapter;
    /**
     * Decoded asset images in the order the asset listing returns them; an adapter position
     * indexes this list directly, so the list must stay in step with what the adapter shows.
     */
    List<Bitmap> iconBitmapsList = new ArrayList<>();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_icon);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        try {
            // assetManager.list returns names relative to img, so the prefix is added back when
            // opening. An IOException on any file ends the whole loop, and the images decoded
            // before it stay in the list.
            for (String fileName : assetManager.list("img")) {
                // try-with-resources closes each stream, even when decoding throws.
                try (InputStream inputStream = assetManager.open("img/" + fileName)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    iconBitmapsList.add(bitmap);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText("Icons");
        binding.toolbar.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setAdapter() {
        binding.rvIconsList.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new AssertIconAdapter(context, iconBitmapsList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bitmap bitmap = iconBitmapsList.get(position);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output and the
                // caller gets the full image.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] image = stream.toByteArray();

                Intent intent = new Intent();
                intent.putExtra("image_byteArray", image);
                // The only extra in the result is the byte array; it goes to whichever activity
                // started this one for a result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.rvIconsList.setAdapter(adapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.rvIconsList.setLayoutAnimation(controller);

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
