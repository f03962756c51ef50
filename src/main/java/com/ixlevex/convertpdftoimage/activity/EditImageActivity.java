/*
 * Loads the image, places it under a PhotoEditor, and lets the tool buttons drive the editor
 * through onClick. Crop and save both start with renderEdits, which flattens the editor into a
 * bitmap scaled to the size of source. Crop writes that bitmap to a cache file for the cropper,
 * whose result becomes the new source. Save passes it to writeImage on a worker thread and reports
 * back on the main thread.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.adapter.ColorAdapter;
import com.ixlevex.convertpdftoimage.databinding.ActivityEditImageBinding;
import com.ixlevex.convertpdftoimage.databinding.AddTextDialogBinding;
import com.ixlevex.convertpdftoimage.model.ColorModel;
import com.ixlevex.convertpdftoimage.model.Image;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FilterListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.SaveSettings;

/**
 * Edits one image of a folder (extras "image" and "folderName") with brush, eraser, text, photo
 * filters, crop, undo and redo. Save writes the result as a new JPEG next to the original and
 * returns RESULT_OK with "change"=true and the new "image".
 */
public class EditImageActivity extends BaseActivityBinding implements FilterListener {

    ActivityEditImageBinding binding;
    PhotoEditor mPhotoEditor;
    /**
     * Taken from the intent. Its path is a content Uri string from API 29 and a file path below.
     */
    Image image;
    /**
     * Used only to build the fallback MediaStore folder in relativePath.
     */
    String folderName;
    /**
     * The picture under the edits, at its full size; edits are scaled back to it on save.
     */
    Bitmap source;
    /**
     * Set by a successful crop or by a filter other than NONE. Drawings and texts are detected
     * through the editor's cache instead.
     */
    boolean isChange;

    /**
     * Registered as a field so the launcher exists before the activity starts, as
     * registerForActivityResult requires. A failed or cancelled crop, or a result that cannot be
     * decoded, leaves the picture and isChange untouched.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage =
            registerForActivityResult(new CropImageContract(), result -> {
                if (result.isSuccessful()) {
                    Bitmap cropped = decode(result.getUriContent());
                    if (cropped != null) {
                        setSource(cropped);
                        isChange = true;
                    }
                }
            });

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_image);
    }

    @Override
    protected void initVariable() {
        image = getIntent().getParcelableExtra("image");
        folderName = getIntent().getStringExtra("folderName");
        mPhotoEditor = new PhotoEditor.Builder(this, binding.photoEditorView).setPinchTextScalable(true).build();
        // From API 29 the stored path is parsed as a Uri string; below that it is a file path
        // wrapped as a file Uri. decode returns null on any failure, which closes the screen.
        Bitmap bitmap = decode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Uri.parse(image.getPath()) : Uri.fromFile(new File(image.getPath())));
        if (bitmap == null) {
            Toast.makeText(this, "Can't open this image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setSource(bitmap);
        binding.cropLayout.setVisibility(View.GONE);
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        // Every tool button shares onClick, which dispatches by view id.
        for (View v : new View[]{binding.brush, binding.eraser, binding.text, binding.filter, binding.crop,
                binding.undo, binding.redo, binding.save, binding.cancel}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void setAdapter() {
        binding.rvFilterView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The filter strip is filled here, and its rows show whatever source holds at bind time.
        binding.rvFilterView.setAdapter(new FilterViewAdapter());
    }

    @Override
    protected void initMethods() {
    }

    /**
     * Replaces the picture under the editor. Drawings and texts are dropped because a crop result
     * already holds them (a filter is merged into the picture by every save of the editor).
     */
    private void setSource(Bitmap bitmap) {
        source = bitmap;
        mPhotoEditor.clearAllViews();
        binding.photoEditorView.getSource().setImageBitmap(bitmap);
    }

    private Bitmap decode(Uri uri) {
        try (InputStream is = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, and an unreadable Uri throws
            // into the catch. Callers get null in both cases.
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any tool other than the filter toggle closes the filter strip first.
        if (id != R.id.filter) {
            binding.rvFilterView.setVisibility(View.GONE);
        }
        if (id == R.id.brush) {
            mPhotoEditor.setBrushDrawingMode(true);
        } else if (id == R.id.eraser) {
            mPhotoEditor.brushEraser();
        } else if (id == R.id.text) {
            openTextDialog();
        } else if (id == R.id.filter) {
            binding.rvFilterView.setVisibility(binding.rvFilterView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.undo) {
            mPhotoEditor.undo();
        } else if (id == R.id.redo) {
            mPhotoEditor.redo();
        } else if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.crop) {
            // The cropper takes a file, so the current edits are flattened and written first.
            renderEdits(bitmap -> {
                // Each crop gets a new timestamped file in the cache folder. If the write fails,
                // the cropper is not started.
                File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                cropImage.launch(new CropImageContractOptions(Uri.fromFile(file), new CropImageOptions()));
            });
        } else if (id == R.id.save) {
            // When no crop or filter set isChange and the editor holds no added views, the screen
            // closes without a result and writes nothing.
            if (!isChange && mPhotoEditor.isCacheEmpty()) {
                finish();
                return;
            }
            binding.progressbar.setVisibility(View.VISIBLE);
            renderEdits(bitmap -> {
                // The handler is bound to the main looper, so the progress bar, toast and result
                // run on the main thread after the worker finishes writing.
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    Image saved = writeImage(bitmap);
                    handler.post(() -> {
                        binding.progressbar.setVisibility(View.GONE);
                        if (saved == null) {
                            Toast.makeText(this, "Can't save this image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setResult(RESULT_OK, new Intent().putExtra("change", true).putExtra("image", saved));
                        finish();
                    });
                });
                // shutdown lets the queued write run to completion and then ends the thread, so
                // each save uses its own executor.
                executor.shutdown();
            });
        }
    }

    /**
     * Flattens the picture with its drawings, texts and filter, at the picture's own size.
     */
    private void renderEdits(OnSaveBitmap onReady) {
        // Views are kept after flattening so editing can continue after a crop. The transparency
        // kept here is dropped when the bitmap is compressed to JPEG.
        SaveSettings saveSettings = new SaveSettings.Builder().setClearViewsEnabled(false).setTransparencyEnabled(true).build();
        // The editor saves at the view's size, so the result is scaled back to source's size. For
        // example, a 4000x3000 picture shown in a 1080x810 view comes back as 4000x3000, with
        // bilinear filtering.
        mPhotoEditor.saveAsBitmap(saveSettings, bitmap ->
                onReady.onBitmapReady(Bitmap.createScaledBitmap(bitmap, source.getWidth(), source.getHeight(), true)));
    }

    private void openTextDialog() {
        AddTextDialogBinding textBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.add_text_dialog, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(textBinding.getRoot());
        List<ColorModel> colors = Constant.getDefaultColors(this);
        // A one-element array lets the colour lambda change the value that the done lambda reads.
        // It starts as the first default colour, so text added without picking a colour uses that
        // one; the colour list must therefore be non-empty.
        int[] color = {Color.parseColor(colors.get(0).getColor())};
        textBinding.addTextColorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        textBinding.addTextColorPickerRecyclerView.setAdapter(new ColorAdapter(this, colors, position -> color[0] = Color.parseColor(colors.get(position).getColor())));
        textBinding.addTextDoneTv.setOnClickListener(v -> {
            String text = textBinding.addTextEditText.getText().toString().trim();
            // Blank or whitespace-only input adds nothing, but the dialog still closes.
            if (!text.isEmpty()) {
                mPhotoEditor.addText(text, color[0]);
            }
            dialog.dismiss();
        });
        textBinding.addTextCancelTv.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onFilterSelected(PhotoFilter photoFilter) {
        mPhotoEditor.setFilterEffect(photoFilter);
        // Once set, isChange stays true. Choosing NONE after another filter does not clear it, so
        // save still writes a new file.
        isChange = photoFilter != PhotoFilter.NONE || isChange;
    }

    /**
     * Writes the edited picture as a new JPEG in the original's folder: through MediaStore from
     * Android 10 (the path is then the content Uri), as a file below it. Returns null on failure.
     */
    private Image writeImage(Bitmap bitmap) {
        // The millisecond name makes each save add a new file; the original is never overwritten.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        try {
            String path;
            long size;
            // This branch covers the same API range in which initVariable read the image as a Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath());
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
                // insert returns null when the provider refuses the row, and the save then reports
                // failure.
                if (uri == null) {
                    return null;
                }
                try (OutputStream os = getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                }
                path = uri.toString();
                // The size stays 0 if the provider returns no row for the new Uri.
                size = 0;
                try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.SIZE}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        size = cursor.getLong(0);
                    }
                }
            } else {
                // Below API 29 the original path is a file path, so the copy goes into the same
                // directory and is then passed to refreshFiles.
                File file = new File(new File(image.getPath()).getParentFile(), name);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                Constant.refreshFiles(this, file);
                path = file.getAbsolutePath();
                size = file.length();
            }
            // The time given is the save time, not a value read back from storage.
            return new Image(path, name, size, System.currentTimeMillis(), false);
        } catch (Exception e) {
            // Any exception, including a failed stream or compress, becomes null, which the save
            // handler turns into a toast.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The original's MediaStore folder, or Pictures/<parentFolder>/<folderName>/ when unknown.
     */
    private String relativePath() {
        // Runs only on the API 29 branch, where the original's path is a Uri. An empty cursor, a
        // null column or an exception falls through to the built path, e.g. folderName "Trip"
        // gives Pictures/<parentFolder>/Trip/ with a trailing separator.
        try (Cursor cursor = getContentResolver().query(Uri.parse(image.getPath()), new String[]{MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Environment.DIRECTORY_PICTURES + File.separator + Constant.parentFolder + File.separator + folderName + File.separator;
    }

    /**
     * The photo editor's filters, one row (row_filter_view) each, reported through FilterListener.
     */
    class FilterViewAdapter extends RecyclerView.Adapter<FilterViewAdapter.Holder> {
        /**
         * Rows index this array by position, so they appear in the enum's declaration order.
         */
        final PhotoFilter[] filters = PhotoFilter.values();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Turns the enum name into a label: underscores become spaces, the text is lower-cased
            // in Locale.ROOT so the device language cannot change it, and the first letter is
            // upper-cased. For example, FOO_BAR shows as "Foo bar".
            String name = filters[position].name().replace('_', ' ').toLowerCase(Locale.ROOT);
            holder.name.setText(Character.toUpperCase(name.charAt(0)) + name.substring(1));
            // Every row's thumbnail is the unfiltered source; a filter's effect shows only in the
            // editor once it is picked.
            holder.image.setImageBitmap(source);
        }

        @Override
        public int getItemCount() {
            return filters.length;
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView name;

            Holder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgFilterView);
                name = itemView.findViewById(R.id.txtFilterName);
                // Goes through onFilterSelected, the same path as any other FilterListener caller,
                // so isChange is updated too.
                itemView.setOnClickListener(v -> onFilterSelected(filters[getBindingAdapterPosition()]));
            }
        }
    }
}
