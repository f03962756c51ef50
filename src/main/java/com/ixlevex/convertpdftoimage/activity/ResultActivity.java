/*
 * Shows the images of one folder, passed in as a parcelable MainModel, in a three-column grid
 * sorted by date, and lets the user open, multi-select, share or delete them. A tap opens
 * ImageViewActivity; a long press starts an action mode whose callback drives select-all,
 * deselect, share and delete over selectImageList. Deletion runs on an io thread against mainModel
 * and the selection, guarded by the deleting and signal flags, and then restores the grid on the
 * main thread. Going back returns the updated mainModel as the result when flagChange says
 * something changed.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.ImageAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityResultBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogDeleteBinding;
import com.ixlevex.convertpdftoimage.model.Image;
import com.ixlevex.convertpdftoimage.model.MainModel;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.RecycleViewItemClick;
import com.ixlevex.convertpdftoimage.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ResultActivity extends BaseActivityBinding {
    ActionMode actionMode;
    ActivityResultBinding binding;
    Intent intent;

    MenuItem delete;
    MenuItem deselect;
    MenuItem share;
    MenuItem select;
    /**
     * Set when images are deleted or ImageViewActivity returns RESULT_OK; onBackPressed only puts
     * mainModel into the result when it is true.
     */
    boolean flagChange;

    /**
     * Holds the Image objects picked in multi-select; it is also passed to ImageAdapter, and the
     * action-mode title, share and delete all read it.
     */
    List<Image> selectImageList = new ArrayList<Image>();
    CompositeDisposable disposable = new CompositeDisposable();
    ImageAdapter adapter;
    boolean isMultiSelect = false;
    /**
     * Set by onBackPressed; the deletion loop and its subscriber check it so they stop touching
     * data and views after the user leaves.
     */
    boolean signal = false;
    /**
     * True from the start of deleteImages until its subscriber runs, so onDestroyActionMode leaves
     * the selection alone while the background loop still walks it.
     */
    private boolean deleting = false;
    MainModel mainModel;

    @Override
    protected void initVariable() {

    }


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        intent = getIntent();

        // The "mainModel" extra must be present; setToolbar and setAdapter both read mainModel, so
        // this must run before them.
        mainModel = intent.getParcelableExtra("mainModel");

        // Sorts in place, oldest first, e.g. dates 300, 100, 200 become 100, 200, 300; grid
        // positions and the "position" extra sent to ImageViewActivity refer to this order.
        Collections.sort(mainModel.getImageList(), new Comparator<Image>() {
            @Override
            public int compare(Image o1, Image o2) {
                return Long.compare(o1.getDate(), o2.getDate());
            }
        });

        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }


    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            // The default title is blanked because the folder name is shown in toolbarText
            // instead.
            ab.setTitle("");
        }

        binding.toolbarText.setText(mainModel.getFolderName());
        // The toolbar arrow goes through onBackPressed, so signal and the result are set the same
        // way as with the back key.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }


    private void multipleShare() {
        if (selectImageList.isEmpty()) {
            return;
        }

        ArrayList<Uri> imageUris = new ArrayList<>();

        // From N onward a file URI may not leave the app, so FileProvider with the package name
        // plus ".fileprovider" is used; M and below use plain file URIs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later the stored path is already a content URI
                for (Image s : selectImageList) {
                    imageUris.add(Uri.parse(s.getPath()));
                }
            } else {
                for (Image s : selectImageList) {
                    File file = new File(s.getPath());
                    Uri outUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", file);
                    imageUris.add(outUri);
                }
            }
        } else {
            for (Image s : selectImageList) {
                Uri outUri = Uri.fromFile(new File(s.getPath()));
                imageUris.add(outUri);
            }
        }

        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, imageUris);
        try {
            // If no app can take ACTION_SEND_MULTIPLE, a toast is shown instead of letting the
            // exception escape.
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void setAdapter() {

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recycleView.setLayoutManager(layoutManager);

        adapter = new ImageAdapter(context, mainModel.getImageList(), selectImageList, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // In multi-select mode any tap toggles that image and redraws only its cell;
                // otherwise only taps on the card view open the viewer.
                if (isMultiSelect) {
                    multiSelectList(mainModel.getImageList().get(position));
                    adapter.notifyItemChanged(position);
                } else if (v.getId() == R.id.card) {

                    Intent intent = new Intent(getApplicationContext(), ImageViewActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("mainModel", mainModel);

                    // On RESULT_OK the viewer's model is read back, its image list goes to
                    // addImageList, the whole grid redraws and flagChange marks the model as
                    // changed.
                    activityLauncher.launch(intent, result -> {
                        if (result.getResultCode() == RESULT_OK){
                            Intent data = result.getData();
                            MainModel model = data.getParcelableExtra("mainModel");
                            mainModel.addImageList(model.getImageList());
                            adapter.notifyDataSetChanged();
                            flagChange = true;
                        }
                    });

                }
            }

            @Override
            public void onLongClick(View v, int position) {
                // Only the first long press starts the action mode; later long presses just toggle
                // the pressed image like a tap.
                if (!isMultiSelect) {
                    isMultiSelect = true;
                    startActionMode(callback);
                }
                multiSelectList(mainModel.getImageList().get(position));
                adapter.notifyItemChanged(position);
            }
        });

        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void initMethods() {

    }


    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            isMultiSelect = true;
            mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            // Kept in fields because onActionItemClicked and deleteImages change their visibility
            // later.
            select = menu.findItem(R.id.action_select);
            deselect = menu.findItem(R.id.action_deselect);
            delete = menu.findItem(R.id.action_delete);
            share = menu.findItem(R.id.action_share);
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            // Swaps select for deselect, asks the adapter to select every item and shows the new
            // count in the title.
            if (item.getItemId() == R.id.action_select) {
                deselect.setVisible(true);
                select.setVisible(false);
                adapter.selectAllItem();
                actionMode.setTitle(selectImageList.size() + " selected");
            }

            // Hides deselect and delete, clears the selection, then finishes the mode, which also
            // runs onDestroyActionMode.
            if (item.getItemId() == R.id.action_deselect) {
                deselect.setVisible(false);
                delete.setVisible(false);
                select.setVisible(true);
                adapter.clearSelection();
                actionMode.setTitle(selectImageList.size() + " selected");

                actionMode.finish();
            }
            if (item.getItemId() == R.id.action_delete) {
                deleteDialogue();
            }

            if (item.getItemId() == R.id.action_share) {
                multipleShare();
            }
            return false;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Every way out of the action mode ends here. While a deletion runs, its subscriber
            // clears the selection once the loop is done.
            isMultiSelect = false;
            if (deleting) {
                return;
            }
            selectImageList.clear();
            adapter.notifyDataSetChanged();
        }
    };


    /**
     * Toggles the image in or out of the selection by list equality and updates the title;
     * removing the last one, e.g. tapping the single selected image again, leaves size 0 and ends
     * the mode.
     */
    private void multiSelectList(Image image) {
        if (isMultiSelect) {
            if (selectImageList.contains(image)) {
                selectImageList.remove(image);
            } else {
                selectImageList.add(image);
            }
            actionMode.setTitle(selectImageList.size() + " selected");

            if (selectImageList.size() == 0) {
                actionMode.finish();
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private void deleteDialogue() {

        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);

        Dialog dialog = new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width, content height, centered, with a transparent window so only the layout's
            // own background shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // Cancel drops the whole selection and leaves the action mode rather than going back to
        // it.
        deleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isMultiSelect = false;
                selectImageList.clear();
                adapter.notifyDataSetChanged();
                actionMode.finish();
            }
        });

        deleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before deletion starts so the progress view is not
                // covered.
                deleteImages();
            }
        });
    }


    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Switches between the grid and the empty-state view; when the list is empty Glide loads the
     * no_data drawable into it.
     */
    public void isAvailable() {
        if (!mainModel.getImageList().isEmpty()) {
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recycleView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            Glide.with(binding.imgNoData).load(R.drawable.no_data).into(binding.imgNoData);
        }
    }


    @SuppressLint("CheckResult")
    private void deleteImages() {

        // Set before any file is removed, so a back press during the loop still returns the partly
        // updated model.
        flagChange = true;
        deleting = true;

        binding.progressbar.setVisibility(View.VISIBLE);
        binding.recycleView.setVisibility(View.GONE);

        // All action items are hidden so the selection cannot be changed or shared while the loop
        // reads it.
        select.setVisible(false);
        deselect.setVisible(false);
        delete.setVisible(false);
        share.setVisible(false);

        // Runs on the io scheduler. An image that fails to delete stays in place, the loop goes
        // on with the others, and the subscriber still runs.
        disposable.add(Observable.fromCallable(() -> {
                for (int i = 0; i < selectImageList.size(); i++) {
                    // Stop once the user has left the screen
                    if (signal) {
                        disposable.dispose();
                        break;
                    }
                    try {

                    // Finds the selected image in the model list by equality; that position is
                    // used for the delete, the size update and the removal.
                    int position = mainModel.getImageList().indexOf(selectImageList.get(i));

                    // On Q and later the path is a content URI deleted through the
                    // ContentResolver; earlier, the file is deleted directly and passed to
                    // Constant.refreshFiles.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getContentResolver()
                                .delete(
                                        Uri.parse(mainModel.getImageList().get(position).getPath()),
                                        null,
                                        null);
                    } else {
                        File file = new File(mainModel.getImageList().get(position).getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                        Constant.refreshFiles(context, file);
                    }


                    // The image's size is subtracted before it is removed, and the count follows
                    // the new list size, e.g. deleting 2 of 5 images sets it to 3.
                    mainModel.removeSize(mainModel.getImageList().get(position).getSize());
                    mainModel.getImageList().remove(mainModel.getImageList().get(position));

                    mainModel.setCount(mainModel.getImageList().size());
                    // Reports progress as index i out of the selection size, posted to the UI
                    // thread.
                    openProgress(i, selectImageList.size());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {

                    // After the user has left, no views or selection are touched.
                    if (signal) {
                        disposable.dispose();
                        return;
                    }

                    // deleting is cleared first so that the finish call below goes through
                    // onDestroyActionMode's normal path.
                    deleting = false;
                    binding.progressbar.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);

                    selectImageList.clear();
                    adapter.notifyDataSetChanged();
                    // If every image was deleted this switches the screen to the empty-state view.
                    isAvailable();
                    actionMode.finish();
                }));
    }


    private void openProgress(int i, int total) {
        // Called from the io thread, so the text change is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressText.setText("Deleting...(" + i + "/" + total + ")");
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Set before finishing so a running deletion stops at its next check.
        signal = true;
        if (flagChange) {
            // The result reuses the intent that started this screen, now carrying the updated
            // mainModel.
            intent.putExtra("mainModel", mainModel);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending deletion subscription so it cannot run against destroyed
        // views.
        disposable.dispose();
    }
}
