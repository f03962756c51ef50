/*
 * Full-screen pager over the images of one MainModel, which arrives as a parcelable extra together
 * with a start position. The user can edit, delete or share the current image; imagePosition
 * tracks the current page, and every action reads it. Edits and deletes change mainModel in place
 * and set isChange. On back, a changed model is returned with RESULT_OK so the caller can refresh;
 * otherwise the activity finishes without a result. The presence of a viewFlag extra swaps the
 * bottom action bar for a single share button.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.ViewPagerAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityImageviewBinding;
import com.ixlevex.convertpdftoimage.databinding.DialogDeleteBinding;
import com.ixlevex.convertpdftoimage.model.Image;
import com.ixlevex.convertpdftoimage.model.MainModel;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class ImageViewActivity extends BaseActivityBinding {

    ActivityImageviewBinding binding;

    Intent intent;
    MainModel mainModel;

    /**
     * Not added to in this class; it is disposed in onDestroy.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    Image image;
    int imagePosition;

    ViewPagerAdapter viewPagerAdapter;

    /**
     * isChange decides whether back returns the model as a result; isDelete is set when an image
     * is deleted.
     */
    boolean isChange, isDelete;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_imageview);

        intent = getIntent();
        // initVariable and setToolbar dereference mainModel, so the launching intent must carry a
        // "mainModel" extra.
        mainModel = intent.getParcelableExtra("mainModel");
        imagePosition = intent.getIntExtra("position", 0);
        onBackPressedAction();
    }

    @Override
    protected void initVariable() {

        imagePosition = intent.getIntExtra("position", 0);
        // Only the presence of the extra is tested, not its value, to choose the view-only layout.
        if (intent.hasExtra("viewFlag")) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.menuShare.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.menuShare.setVisibility(View.GONE);
        }

        viewPagerAdapter = new ViewPagerAdapter(context, mainModel.getImageList());
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(imagePosition);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int imgPosition, float v, int i1) {
                // Takes the position from onPageScrolled, which reports the leftmost page visible
                // during a scroll and the shown page once the pager settles; e.g. settled on index
                // 2 of 5 images, the counter reads "3 / 5".
                imagePosition = imgPosition;
                image = mainModel.getImageList().get(imagePosition);
                binding.childText.setText((imagePosition + 1) + " / " + mainModel.getImageList().size());
            }

            @Override
            public void onPageSelected(int imgPosition) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void setToolbar() {
        binding.titleText.setText(mainModel.getFolderName());
        binding.cardBack.setOnClickListener(view ->
                getOnBackPressedDispatcher().onBackPressed()
        );
    }

    @Override
    protected void setOnClicks() {

        binding.editImage.setOnClickListener(this::onClick);
        binding.ImageDelete.setOnClickListener(this::onClick);
        binding.shareImage.setOnClickListener(this::onClick);
        binding.menuShare.setOnClickListener(this::onClick);
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ImageDelete: {
                deleteDialogue();
                break;
            }
            case R.id.shareImage:
            case R.id.menuShare: {
                // Both share buttons share the path of the page at imagePosition.
                shareFile(mainModel.getImageList().get(imagePosition).getPath());
                break;
            }
            case R.id.editImage: {
                Intent intent = new Intent(this, EditImageActivity.class);
                intent.putExtra("image", mainModel.getImageList().get(imagePosition));
                intent.putExtra("folderName", mainModel.getFolderName());
                // On RESULT_OK with a "change" flag, the returned Image is added to the model with
                // AddImageList. The pager then jumps to the index that indexOf finds for it, which
                // depends on Image's equals.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data.getBooleanExtra("change", false)) {
                            isChange = true;
                            Image imageData = data.getParcelableExtra("image");
                            mainModel.AddImageList(imageData);
                            viewPagerAdapter.notifyDataSetChanged();
                            binding.viewPager.setCurrentItem(mainModel.getImageList().indexOf(imageData));
                        }
                    }
                });
                break;
            }
        }
    }

    private void deleteDialogue() {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width and sizes
            // to its content.
            window.setLayout(-1, -2);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        dialog.show();
        deleteBinding.save.setText("Delete");

        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        deleteBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isDelete = true;
                isChange = true;
                // On Android Q and later, the stored path is treated as a content Uri string and
                // deleted through the ContentResolver. On older versions it is a file path: the
                // file is deleted directly, then passed to Constant.refreshFiles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getContentResolver().delete(Uri.parse(mainModel.getImageList().get(imagePosition).getPath()), null, null);
                } else {
                    File file = new File(mainModel.getImageList().get(imagePosition).getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                    Constant.refreshFiles(context, file);
                }
                // The list entry is removed only after the delete, because both branches above
                // still read it at imagePosition.
                mainModel.getImageList().remove(imagePosition);
                if (mainModel.getImageList().isEmpty()) {
                    // With no images left, the screen leaves through the back path, which returns
                    // the now-empty model because isChange is set.
                    onBackPressed();
                } else {
                    // Keeps the index in range: deleting index 3 of 4 images leaves 3, so the
                    // position becomes 2. Deleting index 1 keeps 1, which now shows the image that
                    // moved into that slot.
                    if (imagePosition >= mainModel.getImageList().size()) {
                        imagePosition -= 1;
                    }
                    // A new adapter is set instead of only notifying the old one, so the pager
                    // rebuilds its pages from the shortened list.
                    viewPagerAdapter = new ViewPagerAdapter(context, mainModel.getImageList());
                    binding.viewPager.setAdapter(viewPagerAdapter);
                    binding.viewPager.setCurrentItem(imagePosition);
                    viewPagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void onBackPressedAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isChange) {
                    intent = new Intent();
                    intent.putExtra("mainModel", mainModel);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else finish();
            }
        });
    }

    private void shareFile(String path) {
        // On Q and later the path is already a content Uri string. Below Q it is a file path,
        // wrapped through FileProvider under the authority formed from the package name plus
        // ".fileprovider".
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = Uri.parse(path);
        } else {
            File file = new File(path);
            uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", file);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // The chooser is wrapped in a try block so that an ActivityNotFoundException shows a
            // toast instead of crashing.
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
