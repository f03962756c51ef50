/*
 * Shows the images in the app's image output folder in a swipeable pager and lets the user share
 * or delete the one on screen. When setOnClicks runs, one background thread fills pdfList, either
 * from a MediaStore query or by walking the folder on disk, depending on the API level. It then
 * posts back to the main thread, which sorts the list by the "type" extra, attaches the adapter
 * and jumps to the "position" extra. The share and delete handlers do nothing until that adapter
 * exists. Both use the pager's current item as an index into pdfList, so the list and the pager
 * must stay in step.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.ImageFullViewAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityImageViwerBinding;
import com.ixlevex.convertpdftoimage.model.PdfDirc;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageViwerActivity extends BaseActivityBinding {
    ActivityImageViwerBinding binding;
    /**
     * Replaced with a new list by each fetch method on the worker thread, and read on the main
     * thread only after the post that follows the fetch.
     */
    private ArrayList<PdfDirc> pdfList;


    /**
     * Carries the fetched list back to the UI thread, because views and the adapter may only be
     * touched there.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    Dialog deleteDialog;
    /**
     * Sort code from the intent: 1 and 2 sort by name, 3 and 4 by date, 5 and 6 by size, ascending
     * then descending.
     */
    private int type;
    ImageFullViewAdapter adapter;

    @Override
    protected void setBinding() {
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = DataBindingUtil.setContentView(ImageViwerActivity.this, R.layout.activity_image_viwer);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);


        binding.toolbar.forGeneratedFile.setVisibility(View.VISIBLE);
        binding.toolbar.cardSearch.setVisibility(View.GONE);
        // The toolbar's sort icon is turned into a delete button and the selection icon into a
        // share button; the handlers on sort and cardSelection below follow this mapping.
        binding.toolbar.imgSort.setImageResource(R.drawable.delete_sign);
        binding.toolbar.imgSort.setColorFilter(ContextCompat.getColor(context, R.color.delete));
        binding.toolbar.selection.setImageResource(R.drawable.ic_shares);


    }

    @Override
    protected void initVariable() {
        // When the extra is missing, the default of 4 sorts by date, descending.
        type = getIntent().getIntExtra("type", 4);
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolbar.titleTxt.setText("Image Preview");


    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {
        // Until the posted block below runs, adapter stays null, and the share and delete handlers
        // return early because of that.
        executorService.execute(() -> {
            // The MediaStore query runs only above Q, so on API 29 itself the file-walk branch is
            // used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                this.fetchImagesFromMediaStore(FolderCreation.PATH_PDF_TO_IMAGE());
            } else {
                this.fetchImagesFromMediaStoreBelowTen();
            }
            mainHandler.post(() -> {

                // Any value outside 1 to 6 leaves the list in the order it was fetched.
                if (type == 1) {
                    Collections.sort(pdfList, PdfDirc.Comparators.NAMEAes);
                } else if (type == 2) {
                    Collections.sort(pdfList, PdfDirc.Comparators.NAMEDes);
                } else if (type == 3) {
                    Collections.sort(pdfList, PdfDirc.Comparators.DATEAes);
                } else if (type == 4) {
                    Collections.sort(pdfList, PdfDirc.Comparators.DATEDes);
                } else if (type == 5) {
                    Collections.sort(pdfList, PdfDirc.Comparators.SIZEAes);
                } else if (type == 6) {
                    Collections.sort(pdfList, PdfDirc.Comparators.SIZEDes);
                }


                adapter = new ImageFullViewAdapter(pdfList, context);
                binding.imageRV.setAdapter(adapter);
                // The position index is applied after sorting, so the caller must give it for the
                // same sort order; false jumps there without a scroll animation.
                binding.imageRV.setCurrentItem(getIntent().getIntExtra("position", 0), false);
                binding.imageRV.setNestedScrollingEnabled(false);
            });

        });
        binding.toolbar.cardSelection.setOnClickListener(view -> {
            if (adapter == null) {
                return;
            }
            File filetoshare = new File(pdfList.get(binding.imageRV.getCurrentItem()).getPdf_path());
            shareImage(filetoshare);
        });

        binding.toolbar.sort.setOnClickListener(view -> {
            if (adapter == null) {
                return;
            }
            openDeleteDialog();
        });

    }


    private void shareImage(File file) {
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the paths
            // configured for this authority, and the catch below then makes sharing do nothing.
            Uri imageUri = FileProvider.getUriForFile(this, "com.ixlevex.convertpdftoimage.fileprovider", file);

            if (imageUri != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");


                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Lets the receiving app read the content URI, which it could not open otherwise.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openDeleteDialog() {

        // A new dialog is built on each tap; the field keeps only the latest one, so the save and
        // cancel handlers can close it.
        deleteDialog = new Dialog(ImageViwerActivity.this);
        deleteDialog.setContentView(R.layout.dialog_delete);
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();

        MaterialCardView cardCancel = deleteDialog.findViewById(R.id.cardCancel);
        MaterialCardView cardSave = deleteDialog.findViewById(R.id.cardSave);
        TextView save = deleteDialog.findViewById(R.id.save);
        TextView deleteDiscribtion = deleteDialog.findViewById(R.id.deleteDiscribtion);
        save.setText("Delete");
        cardSave.setOnClickListener(view -> {
            // The file is deleted through the content resolver, using the same FileProvider URI
            // form that sharing uses.
            Uri FileUri = FileProvider.getUriForFile(ImageViwerActivity.this, "com.ixlevex.convertpdftoimage.fileprovider", new File(pdfList.get(binding.imageRV.getCurrentItem()).getPdf_path()));
            getContentResolver().delete(FileUri, null, null);

            // Stores the index before removal, so other code reading Constant can tell which entry
            // was deleted.
            Constant.isDeleteClickPosition = binding.imageRV.getCurrentItem();

            pdfList.remove(binding.imageRV.getCurrentItem());

            adapter.notifyItemRemoved(binding.imageRV.getCurrentItem());
            // Rebinds the items from the removed index onward, so the pages after it pick up their
            // shifted positions.
            adapter.notifyItemRangeChanged(binding.imageRV.getCurrentItem(), pdfList.size());
            Constant.isDeleteClick = true;
            deleteDialog.cancel();
            // When nothing is left to show, the viewer closes instead of showing an empty pager.
            if (pdfList.isEmpty()) {
                finish();
            }
        });
        cardCancel.setOnClickListener(view -> {
            deleteDialog.dismiss();
        });


    }


    public void fetchImagesFromMediaStore(String path) {
        pdfList = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.SIZE};
        // A LIKE prefix match: with path "/a/Img" it matches "/a/Img/x.png" and subfolders, and
        // also "/a/Img2/y.png".
        String selection = MediaStore.Images.Media.DATA + " LIKE ?";

        String[] selectionArgs = {path + "%"}; // Path of the folder you want to match

        // A null sort order leaves the order to the provider; the real ordering happens later on
        // the main thread.
        Cursor cursor = getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                Log.d("ccccc", "fetchImagesFromMediaStore: " + data);
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                long dateModifiedInSeconds = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));

                // MediaStore gives seconds while File.lastModified gives milliseconds; for
                // example, 5 s becomes 5000 ms, so the date comparators compare the same unit on
                // both branches.
                long dateModifiedInMillis = dateModifiedInSeconds * 1000;

                // The size text stays empty on this branch; the size comparators read the size.
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                // The file-walk branch passes the byte length again as a double in the fourth
                // argument; this branch passes 0 there.
                pdfList.add(new PdfDirc(name, size, dateModifiedInMillis, 0, "", data));


            }
            cursor.close();
        } else {
            Log.d("FetchImages", "No images found.");
        }
    }


    private void fetchImagesFromMediaStoreBelowTen() {

        pdfList = new ArrayList<>();
        // mkdir creates only the last folder. If a parent is missing it fails,
        // get_directory_second logs and returns, and the list stays empty.
        String path = FolderCreation.PATH_PDF_TO_IMAGE();
        File customFolder = new File(path);

        if (!customFolder.exists()) {
            customFolder.mkdir();
        }
        get_directory_second(customFolder);




    }

    /**
     * Recursive depth-first walk that appends every image under the folder to the shared pdfList.
     */
    private void get_directory_second(File folder) {

        if (folder == null || !folder.exists() || !folder.isDirectory()) {
            Log.d("GetDirectory", "Invalid directory: " + (folder != null ? folder.getAbsolutePath() : "null"));
            return;
        }

        File[] files = folder.listFiles();
        if (files == null || files.length == 0) {
            Log.d("GetDirectory", "No files or subfolders in: " + folder.getAbsolutePath());
            return;
        }

        // Sort files within each folder by date in descending order
        Arrays.sort(files, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));

        // Within each folder, entries are newest first, and a subfolder's images are inserted
        // where that subfolder sits; the sort on the main thread replaces this order when type is
        // 1 to 6.
        for (File file : files) {
            if (file.isDirectory()) {
                Log.d("GetDirectory", "Entering folder: " + file.getAbsolutePath());
                get_directory_second(file);  // Recurse into subfolder
            } else if (isImageFile(file)) {

                double size = file.length();
                double sizeInKb = size / 1024;
                double sizeInMb = sizeInKb / 1024;
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                // Forces a dot as the decimal separator in the MB pattern; the KB pattern "0"
                // prints no separator at all.
                symbols.setDecimalSeparator('.');

                // A file is shown in MB only above exactly 1 MB: 1,572,864 bytes is 1536 KB, or
                // 1.5 MB, giving "1.50 MB". 1,048,576 bytes gives "1024 KB", and 512,000 bytes
                // gives "500 KB".
                DecimalFormat df = sizeInMb > 1
                        ? new DecimalFormat("0.00", symbols)
                        : new DecimalFormat("0");

                String formattedSize = df.format(sizeInMb > 1 ? sizeInMb : Math.round(sizeInKb)) + (sizeInMb > 1 ? " MB" : " KB");


                Log.d("GetDirectory", "Image File: " + file.getName() + ", Size: " + formattedSize + ", Path: " + file.getAbsolutePath());

                pdfList.add(new PdfDirc(file.getName(), file.length(), file.lastModified(), size, formattedSize, file.getAbsolutePath()));
            }
        }
    }


    /**
     * Case-insensitive check on the name's extension: only .jpg, .jpeg, .png, .bmp and .gif count
     * as images.
     */
    private boolean isImageFile(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        String fileName = file.getName().toLowerCase(Locale.getDefault());
        return fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") ||
                fileName.endsWith(".bmp") || fileName.endsWith(".gif");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown rejects new tasks but lets a fetch already running finish.
        executorService.shutdown();
    }

    /**
     * Clicks are handled by the lambdas set in setOnClicks, so this override has nothing to do.
     */
    @Override
    public void onClick(View view) {

    }
}
