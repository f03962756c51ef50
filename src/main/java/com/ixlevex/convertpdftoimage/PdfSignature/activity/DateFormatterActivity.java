/*
 * Lists date patterns from Constant.getDateFormatterList and turns the chosen one into a picture
 * of a formatted date. Tapping a row opens a colour picker. Select formats the timestamp from
 * adapter.getCurrentMillis with that row's pattern and draws it on a 1280 by 430 bitmap through
 * Constant.getTextToImageBitmap. The PNG bytes go back to the caller under image_byteArray before
 * the activity finishes. A static helper in the class draws text centred on a bitmap of any
 * requested size.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.PdfSignature.adapter.DateFormatAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityDateFormatterBinding;
import com.ixlevex.convertpdftoimage.databinding.ColorPickerDialogBinding;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DateFormatterActivity extends BaseActivityBinding {
    ActivityDateFormatterBinding binding;
    DateFormatAdapter adapter;
    /**
     * Each entry is used as a SimpleDateFormat pattern and is looked up by the clicked row
     * position.
     */
    List<String> listDateFormatter = new ArrayList<>();
    int signatureColor;


    /**
     * Besides inflating the layout, this also locks portrait and loads the banner, since the other
     * hooks here set up only the toolbar and the list.
     */
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_formatter);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        binding.toolbar.titleTxt.setText("Dates");
        binding.toolbar.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    /**
     * The list is fetched before the adapter is built, so the adapter and showColorPicker read the
     * same entries.
     */
    @Override
    protected void setAdapter() {
        listDateFormatter=Constant.getDateFormatterList();
        binding.rvDateFormatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDateFormatRecyclerView.setHasFixedSize(true);
        // Every row click opens the colour picker for its position. The view id is ignored.
        adapter = new DateFormatAdapter(this, listDateFormatter, (viewId, position) -> {
           showColorPicker(position);

        });
        binding.rvDateFormatRecyclerView.setAdapter(adapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_scale);
        binding.rvDateFormatRecyclerView.setLayoutAnimation(controller);
    }

    @Override
    public void onClick(View view) {

    }


    public void showColorPicker(int position) {
        ColorPickerDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.color_picker_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(false);

        // Each opening starts again from black instead of the last colour picked.
        signatureColor = getResources().getColor(R.color.black);
        // set initial color
        binding.colorPickerView.setInitialColor(signatureColor);
        binding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            signatureColor = envelope.getColor();
            binding.alphaTileView.setPaintColor(envelope.getColor());
        });
        binding.bottom.save.setText("Select");

        binding.bottom.cardSave.setOnClickListener(view -> {
            try {
                // The timestamp is read when Select is tapped. If a pattern is rejected by
                // SimpleDateFormat, the exception is thrown inside the try, so it is only printed
                // and the dialog stays open.
                long millis=adapter.getCurrentMillis();
                // Dates are drawn on a wide 1280 x 430 strip instead of the square used for free
                // text.
                Bitmap bitmap = Constant.getTextToImageBitmap(Constant.getFormattedDate(millis,new SimpleDateFormat(listDateFormatter.get(position))), signatureColor, 1280, 430);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                Intent result = new Intent();
                result.putExtra("image_byteArray", byteArray);
                setResult(RESULT_OK, result);
                finish();
                dialog.dismiss();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        });

        binding.bottom.cardCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }
    /**
     * Draws text in the given colour, sized by Constant.getFitTextSize to suit the requested width
     * and height, roughly centred on a new bitmap of that size.
     */
    public static Bitmap getTextToImageBitmap(String text, int textColor, int reqWidth, int reqHeight) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Constant.getFitTextSize(textPaint, reqWidth, reqHeight, text));
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);

        Bitmap bitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);

        // center the text inside the bitmap
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // x is the left edge and y the baseline. For a 1280 x 430 bitmap and text bounds 400 wide
        // and 100 tall, x = (1280 - 400) / 2 = 440 and y = (430 + 100) / 2 = 265, putting the text
        // block in the middle.
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        int y = (bitmap.getHeight() + bounds.height()) / 2;

        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, x, y, textPaint);

        return bitmap;
    }


}
