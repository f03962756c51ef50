/*
 * Walks scanned JPEG pages one at a time in a crop view, keeping each page's corner points in
 * corners by index. showPage decodes a page and attaches or stores its corners. On the done
 * action, savePages runs on a single background thread: it empties the temp folder, decodes and
 * crops every page again, writes the numbered JPEGs, and posts the outcome back to the main
 * thread. The saving flag blocks a second save while one is running.
 */
package com.ixlevex.convertpdftoimage.documentscanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.example.jpgtopdf.documentscanner.ui.ImageCropView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.activity.DisplaySelectedImageActivity;
import com.ixlevex.convertpdftoimage.databinding.ActivityDocumentScannerBinding;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The step after ScanIdCardActivity: shows the pictures it saved under
 * Documents/JPGtoPDF/tempImage (oldest first, at most maxNumDocuments), lets the user drag each
 * page's crop corners when letUserAdjustCrop is set, then writes the cropped pages in order to
 * FolderCreation.PATH_TEMP(), removes the consumed pictures and opens DisplaySelectedImageActivity
 * with fromScan=true.
 */
public class DocumentScannerActivity extends BaseActivityBinding {

    ActivityDocumentScannerBinding binding;
    /**
     * Read once from the intent; false disables corner dragging, but corners are still stored and
     * applied when saving.
     */
    boolean letUserAdjustCrop;
    List<File> pages = new ArrayList<>();
    /**
     * Per page, the corners the user left (null = the whole picture).
     */
    PointF[][] corners;
    /**
     * Index of the shown page in pages, always within 0..pages.size()-1 once showPage has run.
     */
    int current;
    /**
     * True from the first done tap until a save fails, so extra taps during the background work
     * are ignored.
     */
    boolean saving;

    @Override
    protected void setBinding() {
        binding = ActivityDocumentScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initVariable() {
        // With the extra absent, cropping is allowed (default true); with it absent, at most 50
        // pages are taken.
        letUserAdjustCrop = getIntent().getBooleanExtra("letUserAdjustCrop", true);
        int maxNumDocuments = getIntent().getIntExtra("maxNumDocuments", 50);
        // listFiles returns null when the folder is missing or unreadable, which is handled below;
        // the filter matches .jpg in any case, e.g. IMG.JPG.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/Documents/JPGtoPDF/tempImage")
                .listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).endsWith(".jpg"));
        if (files != null) {
            // Names carry the capture time (image_yyyyMMdd_HHmmss_SSS.jpg), so name order is shot order.
            Arrays.sort(files);
            // Keeps the first maxNumDocuments after sorting, e.g. 60 files with a limit of 50 keep
            // the 50 oldest, and the other 10 stay on disk.
            pages.addAll(Arrays.asList(files).subList(0, Math.min(files.length, maxNumDocuments)));
        }
        // One slot per page, all null until the page is first shown, so its length always matches
        // pages.
        corners = new PointF[pages.size()][];
        binding.imageView.setCropEnabled(letUserAdjustCrop);
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.titleTxt.setText("Crop");
        binding.toolbar.cardImageSpace.setVisibility(View.VISIBLE);
        binding.toolbar.imageSpace.setImageResource(R.drawable.ic_done);
    }

    @Override
    protected void setOnClicks() {
        binding.toolbar.backBtn.setOnClickListener(this);
        binding.toolbar.cardImageSpace.setOnClickListener(this);
        binding.previewImage.setOnClickListener(this);
        binding.nextImage.setOnClickListener(this);
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void initMethods() {
        // Returning here matters: showPage(0) on an empty list would throw from pages.get(0).
        if (pages.isEmpty()) {
            Toast.makeText(this, "No scanned pages found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.changePageLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        showPage(0);
    }

    private void showPage(int index) {
        current = index;
        // Each visit decodes the file again; bitmaps of other pages are not cached.
        binding.imageView.setImageBitmap(decode(pages.get(index)));
        // A page seen before gets back the corner array the user adjusted; a first visit stores
        // the view's default corners instead.
        if (corners[index] != null) {
            binding.imageView.setCorners(corners[index]);
        } else {
            // The view moves these points in place, so the page keeps what the user drags.
            corners[index] = binding.imageView.getCorners();
        }
        binding.currentPage.setText((index + 1) + "/" + pages.size());
        // Dims the arrow that cannot move any further, e.g. with 3 pages on index 0, previous is
        // 0.3 and next is 1.
        binding.previewImage.setAlpha(index > 0 ? 1f : 0.3f);
        binding.nextImage.setAlpha(index < pages.size() - 1 ? 1f : 0.3f);
    }

    /**
     * Decodes a page at most 2048 px on its longer side (power-of-two sampling).
     */
    static Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the bounds, so no pixels are allocated before the sample size
        // is known.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample until the longer side fits, e.g. 4000x3000 gives 4000>2048 at 1, then
        // 2000 at 2, so the decode is 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        // New options, so inJustDecodeBounds is false again and the second pass decodes real
        // pixels at the chosen sample.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.previewImage) {
            // The bounds checks make taps on a dimmed arrow do nothing, instead of indexing
            // outside pages.
            if (current > 0) {
                showPage(current - 1);
            }
        } else if (id == R.id.nextImage) {
            if (current < pages.size() - 1) {
                showPage(current + 1);
            }
        } else if (id == R.id.cardImageSpace) {
            savePages();
        }
    }

    private void savePages() {
        // A re-entrant tap returns at once; the flag is cleared only on failure, because success
        // finishes the activity.
        if (saving) {
            return;
        }
        saving = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // Work runs on the executor thread, and view updates plus starting the next activity go
        // through this main-thread handler.
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            File temp = new File(FolderCreation.PATH_TEMP());
            // Deletes every file already in PATH_TEMP first, so output from an earlier run does
            // not mix with these pages.
            File[] old = temp.listFiles();
            if (old != null) {
                for (File f : old) {
                    f.delete();
                }
            }
            boolean ok = true;
            for (int i = 0; i < pages.size(); i++) {
                // Pages are decoded again from disk with the same 2048 limit, which keeps corner
                // coordinates in the scale they were set in.
                Bitmap bitmap = decode(pages.get(i));
                if (bitmap == null) {
                    // An unreadable page is skipped without failing the save, so numbering keeps
                    // gaps, e.g. a bad page 2 gives scan_001 and scan_003.
                    continue;
                }
                // Pages never shown still have null corners and are saved whole and uncropped.
                if (corners[i] != null) {
                    bitmap = ImageCropView.crop(bitmap, corners[i]);
                }
                // Zero-padded to three digits, so name order equals page order up to 999 pages,
                // e.g. scan_010 sorts after scan_009.
                File out = new File(temp, String.format(Locale.ROOT, "scan_%03d.jpg", i + 1));
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                    ok = false;
                }
            }
            // Source pictures are removed only when every write succeeded; after any IOException
            // they stay so the user can try again.
            if (ok) {
                for (File page : pages) {
                    page.delete();
                }
            }
            // ok is reassigned in the loop and cannot be captured by the lambda, so this
            // effectively final copy carries the result.
            boolean saved = ok;
            handler.post(() -> {
                binding.progressBar.setVisibility(View.GONE);
                if (!saved) {
                    // Clearing the flag lets the user tap done again after the error toast.
                    saving = false;
                    Toast.makeText(this, "Could not save the pages", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(this, DisplaySelectedImageActivity.class).putExtra("fromScan", true));
                finish();
            });
        });
        // shutdown lets the one submitted task finish and then ends the thread; it accepts no new
        // work.
        executor.shutdown();
    }
}
