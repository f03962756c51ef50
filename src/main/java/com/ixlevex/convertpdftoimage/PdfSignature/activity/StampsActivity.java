/*
 * Shows every image in the stamps assets folder in a three-column grid and returns the tapped one
 * to the caller as PNG bytes. initVariable sets up the grid and decodes each asset into an
 * IconBitmapModel that holds its file name and bitmap. setAdapter passes that list to the adapter
 * and maps a tap back to the same list by position. The result goes out with RESULT_OK under
 * image_byteArray.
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

import com.ixlevex.convertpdftoimage.OtherClass.IconBitmapModel;
import com.ixlevex.convertpdftoimage.PdfSignature.adapter.AssertStampAdapter;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityStampsBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StampsActivity extends BaseActivityBinding {
    ActivityStampsBinding binding;
    AssertStampAdapter adapter;
    /**
     * Entries follow the asset listing order, and adapter positions index this list.
     */
    List<IconBitmapModel> iconBitmapsList = new ArrayList<>();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamps);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        binding.rvStampsList.setLayoutManager(new GridLayoutManager(this, 3));
        // Changes to the items do not resize the RecyclerView itself.
        binding.rvStampsList.setHasFixedSize(true);

        try {
            // An IOException on any asset ends the loop, and the stamps already decoded are kept.
            for (String fileName : assetManager.list("stamps")) {
                InputStream inputStream = assetManager.open("stamps/" + fileName);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream is closed right after decoding, before the model is added to the
                // list.
                inputStream.close();
                iconBitmapsList.add(new IconBitmapModel(fileName, bitmap));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText("Stamps");
        binding.toolbar.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setAdapter() {
        adapter = new AssertStampAdapter(this, iconBitmapsList);

        adapter.setOnItemClickListener((view, position) -> {
            Bitmap bitmap = iconBitmapsList.get(position).getIconBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG ignores the quality argument, so the stamp's pixels and transparency are kept in
            // the bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] image = stream.toByteArray();

            Intent intent = new Intent();
            // This is the same key the icon picker uses, so a caller can read either result the
            // same way.
            intent.putExtra("image_byteArray", image);
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.rvStampsList.setAdapter(adapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.rvStampsList.setLayoutAnimation(controller);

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
