/*
 * Keeps a saved list of short texts and turns a chosen one into a picture. The list is loaded from
 * AppPref and shown through TextAdapter. After every add, rename or delete the whole list is
 * written back to AppPref, and the changed position is reported to the adapter so only that row
 * updates. Tapping a row opens a colour picker. Confirming it draws the text on a 1280 by 1280
 * bitmap and returns it as PNG bytes to the calling screen, which then closes.
 */
package com.ixlevex.convertpdftoimage.PdfSignature.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.PdfSignature.adapter.TextAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityAddTextBinding;
import com.ixlevex.convertpdftoimage.databinding.ColorPickerDialogBinding;
import com.ixlevex.convertpdftoimage.databinding.FileAlertDialogBinding;
import com.ixlevex.convertpdftoimage.databinding.SignatureDeletetDialogBinding;
import com.ixlevex.convertpdftoimage.helpers.RecycleListener;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AddTextActivity extends BaseActivityBinding {
    ActivityAddTextBinding binding;
    TextAdapter adapter;

    /**
     * The dialogs insert, set and remove entries here and then notify the adapter by position, so
     * the adapter and this field must refer to the same list object.
     */
    List<String> textList = new ArrayList<>();
    /**
     * Colour from the latest colour dialog. It is reset to black each time showColorPicker opens
     * and is read when Select is tapped.
     */
    int signatureColor;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_text);

    }

    /**
     * Replaces the empty list with the saved history. setAdapter hands textList to the adapter, so
     * this assignment has to come before it, or the adapter would be given the old empty list.
     */
    @Override
    protected void initVariable() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        textList=AppPref.getHistoryPrefData();


    }

    @Override
    protected void setToolbar() {
        // The back arrow goes through the back-press dispatcher, so it acts like the system back
        // button.
        binding.toolbar.titleTxt.setText("Text");
        binding.toolbar.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        binding.fabAddText.setOnClickListener(view -> addEditText());


    }

    @Override
    protected void initMethods() {
        // Texts for the empty-state view that noDataView shows when the list has no entries.
        binding.noData.txtNoData.setText("No Text Available");
        binding.noData.txtDescription.setText("Create new Text");
        binding.rvTextRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Asks for a new text in a dialog that can't be cancelled from outside, so only Save or Cancel
     * closes it.
     */
    public void addEditText() {
        FileAlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.file_alert_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(false);

        binding.txtHeading.setText("Enter Text");
        binding.txtTitle.setText("Text");
        binding.bottom.cardSave.setOnClickListener(view -> {

            try {
                // The input is trimmed, so whitespace-only text counts as empty: the field gets an
                // error and the dialog stays open.
                String textStr = binding.etFileName.getText().toString().trim();
                if (textStr.isEmpty()) {
                    binding.etFileName.setError("Enter Text");
                    binding.etFileName.requestFocus();
                    return;
                } else {
                    // Appending at the end makes the new row's index size - 1. For example, a list
                    // of 3 becomes 4 and index 3 is reported as inserted. The list is then saved
                    // and the empty view is checked again.
                    textList.add(textStr);
                    adapter.notifyItemInserted(textList.size() - 1);
                    AppPref.setHistoryPrefData(textList);
                    noDataView();
                    dialog.dismiss();

                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
        binding.bottom.cardCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void setAdapter() {
        // Row clicks arrive with the id of the tapped view. The option button opens the
        // edit/delete menu, and the text card opens the colour picker for that row.
        adapter = new TextAdapter(this, textList, new RecycleListener() {
            @Override
            public void onItemClicked(int viewId, int position, View view) {
                if (viewId == R.id.mcvTextOption) {
                    OpenOptionMenu(position, view);
                } else if (viewId == R.id.cdText) {
                    showColorPicker(position);
                }
            }
        });
        binding.rvTextRecyclerView.setAdapter(adapter);
        binding.rvTextRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // A positive dy means the list is scrolling down, so the add button hides. Any
                // other value, including 0, shows it again.
                if (dy > 0) {
                    binding.fabAddText.setVisibility(View.GONE);
                } else {
                    binding.fabAddText.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Sets the empty view once for the loaded list. Add and delete call it again after each
        // change.
        noDataView();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_scale);
        binding.rvTextRecyclerView.setLayoutAnimation(controller);

    }

    /**
     * Shows the placeholder only when the list is empty and hides it otherwise.
     */
    public void noDataView() {
        if (textList.size() > 0) {
            binding.noData.nodata.setVisibility(View.GONE);
        } else {
            binding.noData.nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Lets the user pick a colour for the text at position and, on Select, returns that text as an
     * image.
     */
    public void showColorPicker(int position) {
        ColorPickerDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.color_picker_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(false);

        // Each opening starts from black instead of the last colour picked.
        signatureColor = getResources().getColor(R.color.black);
        // set initial color
        binding.colorPickerView.setInitialColor(signatureColor);
        // Each change in the picker updates both the stored colour and the preview tile.
        binding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            signatureColor = envelope.getColor();
            binding.alphaTileView.setPaintColor(envelope.getColor());
        });
        binding.bottom.save.setText("Select");

        binding.bottom.cardSave.setOnClickListener(view -> {
            try {

                // Draws the row's text in the picked colour on a 1280 x 1280 bitmap and compresses
                // it to PNG, where the quality value has no effect. The bytes go back under
                // image_byteArray with RESULT_OK before the activity finishes. If drawing fails,
                // the exception is only printed and the dialog stays open.
                Bitmap bitmap = Constant.getTextToImageBitmap(textList.get(position), signatureColor, 1280, 1280);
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
     * Shows the edit/delete popup anchored to the tapped row's option view.
     */
    public void OpenOptionMenu(int position, View view) {


        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_text_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {

            // Returning true marks the item as handled. Any other menu id returns false.
            if (item.getItemId() == R.id.menu_delete) {

                deleteText(position);

                return true;
            } else if (item.getItemId() == R.id.menu_edit) {
                editText(position);
                return true;

            }
            return false;
        });

        popup.show();
    }

    /**
     * Asks for confirmation before removing the text at position.
     */
    public void deleteText(int position) {
        SignatureDeletetDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.signature_deletet_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        binding.txtDescription.setText("Do you really want to delete\nthese Text?");
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(false);

        binding.save.setText("Delete");
        binding.cardSave.setOnClickListener(view -> {

            try {
                // Removes by index, tells the adapter the same index, then saves the shorter list
                // and shows the empty view if that was the last entry.
                textList.remove(position);
                adapter.notifyItemRemoved(position);
                AppPref.setHistoryPrefData(textList);
                noDataView();
                dialog.dismiss();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
        binding.cardCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();


    }

    /**
     * Renames the text at position in a dialog prefilled with its current value.
     */
    public void editText(int position) {
        FileAlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.file_alert_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCancelable(false);

        binding.txtTitle.setText("Rename");
        binding.txtHeading.setText("Rename Text");
        binding.etFileName.setText(textList.get(position));
        binding.bottom.save.setText("Update");
        binding.bottom.cardSave.setOnClickListener(view -> {
            try {
                // Unlike the add dialog, the text is stored as typed, without trimming. Only a
                // zero-length entry is rejected, with a toast, and the dialog stays open.
                String textStr = binding.etFileName.getText().toString();
                if (TextUtils.isEmpty(textStr)) {
                    toast("Empty name not allow");
                } else {

                    // Replaces the entry in place, refreshes just that row and saves the whole
                    // list.
                    textList.set(position, textStr);
                    adapter.notifyItemChanged(position);
                    AppPref.setHistoryPrefData(textList);
                    toast("Rename Text Successfully");
                    dialog.dismiss();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });

        binding.bottom.cardCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }


    @Override
    public void onClick(View view) {

    }

}
