/*
 * Drives the app's images-to-PDF flow end to end under Robolectric: each test seeds single-colour
 * JPEGs into the media store, clicks through the screens, then opens the saved PDF with PDFBox and
 * checks its pages. The tests start activities themselves: `next` takes the intent a screen
 * started and builds that activity, `back` waits for a screen to finish and hands its result to
 * its caller, and `waitFor` pumps the main looper until background work is done. Views in dialogs,
 * sheets and popups are reached through `find`, which searches window roots from the newest.
 * Colours are compared with `near`, which allows per-channel differences below 40 so that JPEG
 * loss still passes.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.SeekBar;
import androidx.viewpager.widget.ViewPager;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.ixlevex.convertpdftoimage.activity.FilterActivity;
import com.ixlevex.convertpdftoimage.activity.FilterImageActivity;
import com.ixlevex.convertpdftoimage.activity.PaintActivity;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.DisplaySelectedImageActivity;
import com.ixlevex.convertpdftoimage.activity.GalleryActivity;
import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.model.BitmapModel;
import com.ixlevex.convertpdftoimage.model.VideoInfo;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.Filter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.ixlevex.convertpdftoimage.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Images to PDF through the gallery, the selected-images grid and the edit screens. */
@RunWith(RobolectricTestRunner.class)
public class ImagesToPdfTest {
    /**
     * Three opaque colours for the seeded images. Each pair differs by far more than 40 in at
     * least one channel: red and green differ by 0xD0 in the red channel, and green and blue by
     * 0xA0 in the green channel. This lets `near` tell the pages apart.
     */
    private static final int RED = 0xFFE01010, GREEN = 0xFF10C010, BLUE = 0xFF1020E0;
    /**
     * The application and its resolver are shared by every test. `image` inserts media through the
     * resolver, and tests use it to stat files and to write the camera's output.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    /**
     * Runs before each test. `thePickerAndTheCameraAddImages` grants CAMERA on top of these
     * permissions where it needs the capture path.
     */
    @Before
    public void setUp() {
        // storage and media only: creating a PDF must not need the camera
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void pickedImagesBecomeOnePageEachInGridOrder() throws Exception {
        // The last argument is DATE_MODIFIED. The grid is expected to list newest first, so cell 0
        // is the camera tile, cell 1 is red (3), cell 2 is green (2) and cell 3 is blue (1).
        image("Pictures/Trips", "red", 300, 200, RED, 3);
        image("DCIM/Camera", "green", 200, 300, GREEN, 2);
        image("Pictures/Trips", "blue", 240, 240, BLUE, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardImageToPdf).performClick();
        GalleryActivity gallery = next(main, GalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.videoList);
        // Four children: the camera tile plus the three seeded images.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 4);
        // Waits for cell 1's thumbnail to be decoded, so the grid has finished binding before it
        // is clicked.
        waitFor(() -> ((ImageView) grid.getChildAt(1).findViewById(R.id.imageView)).getDrawable() != null); // the thumbnail
        // The click order sets the selection order, and so the page order: cells 3, 1, 2 give
        // blue, red, green, which is exactly what `assertPages` checks below.
        for (int cell : new int[]{3, 1, 2}) {
            click(grid, cell);
        }
        // The counter reflects every ticked image, here three.
        assertEquals("Image (3)", text(gallery, R.id.txtCount));
        gallery.findViewById(R.id.imgNext).performClick();
        DisplaySelectedImageActivity display = next(gallery, DisplaySelectedImageActivity.class);
        waitFor(() -> ((RecyclerView) display.findViewById(R.id.images_sample1)).getChildCount() == 3);
        // No password, colour kept, default quality. Try-with-resources closes the loaded
        // document.
        try (PDDocument pdf = create(display, "trip", null, false, 0)) {
            assertPages(pdf, BLUE, RED, GREEN);
        }
    }

    @Test
    public void editsBeforeMakingThePdfReachItsPages() throws Exception {
        // Red is 400x300, so cropping to 200x150 below is exactly its top-left quarter. Green is
        // 300x200, and turning it gives 200x300.
        image("Pictures/A", "red", 400, 300, RED, 3);
        image("Pictures/A", "green", 300, 200, GREEN, 2);
        image("Pictures/A", "blue", 240, 240, BLUE, 1);
        // Ticks red, green and blue in that order, so position 0 of the selected grid is the
        // 400x300 red image.
        DisplaySelectedImageActivity display = grid(1, 2, 3);
        RecyclerView selected = display.findViewById(R.id.images_sample1);
        selected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_edit).performClick();
        FilterActivity filter = next(display, FilterActivity.class);
        // The pager's adapter is set once the filter screen has its pages, and the edit buttons
        // are used only after that.
        waitFor(() -> ((ViewPager) filter.findViewById(R.id.viewPager)).getAdapter() != null);

        // crop the first image to its top left quarter with the served cropper
        filter.findViewById(R.id.imgCrop).performClick();
        CropImageActivity crop = next(filter, CropImageActivity.class);
        CropImageView cropView = crop.findViewById(R.id.cropImageView);
        // Waits until the cropper has loaded the 400-wide red image. A crop rectangle set before
        // that would apply to no image or to the wrong bounds.
        waitFor(() -> cropView.getWholeImageRect() != null && cropView.getWholeImageRect().width() == 400);
        cropView.setCropRect(new Rect(0, 0, 200, 150));
        // Pressing the menu's crop item makes the cropper finish with its result. `back` then
        // delivers that result to the filter screen.
        shadowOf(crop).clickMenuItem(R.id.crop_image_menu_crop);
        back(filter, crop);

        // draw on it: a brush line in the seventh colour, undone, redone, half erased
        filter.findViewById(R.id.imgEdit).performClick();
        PaintActivity paint = next(filter, PaintActivity.class);
        View editor = paint.findViewById(R.id.mEditor);
        // Lets the editor lay out, so `inked` and `stroke` see a non-zero size.
        idle();
        paint.findViewById(R.id.imgDraw).performClick();
        click((RecyclerView) paint.findViewById(R.id.recyclerColor), 6);
        // Draws from 20% to 80% of the editor's width across its middle.
        stroke(editor, 0.2f, 0.8f);
        int inked = inked(editor);
        assertTrue(inked > 100);
        paint.findViewById(R.id.imgUndo).performClick();
        // Undo removes the whole stroke, and redo must bring back exactly the same number of
        // pixels.
        assertEquals(0, inked(editor));
        paint.findViewById(R.id.imgRedo).performClick();
        assertEquals(inked, inked(editor));
        paint.findViewById(R.id.imgEraser).performClick();
        // The eraser runs over 0.5 to 0.8 of the width, which is half of the 0.2 to 0.8 line. The
        // remainder must therefore lie strictly between a quarter and three quarters of the full
        // stroke.
        stroke(editor, 0.5f, 0.8f);
        int left = inked(editor);
        assertTrue(left > inked / 4 && left < inked * 3 / 4);
        paint.findViewById(R.id.btnDone).performClick();
        back(filter, paint);

        // the second image: rotated and black and white; the third: brighter
        filter.findViewById(R.id.imgFilter).performClick();
        FilterImageActivity edit = next(filter, FilterImageActivity.class);
        // Moves to the second image before turning it, following the section's own comment.
        edit.findViewById(R.id.imgNext).performClick();
        idle();
        edit.findViewById(R.id.linRight).performClick();
        // Filter row 1 is applied in the background. The progress bar is hidden again once the
        // result is ready.
        click((RecyclerView) edit.findViewById(R.id.recyclerFilter), 1);
        waitFor(() -> edit.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        edit.findViewById(R.id.imgNext).performClick();
        idle();
        // The adjust sheet lives in its own window, so its views are reached through `find` and
        // not through `edit`.
        edit.findViewById(R.id.linAdjust).performClick();
        idle();
        find(R.id.linBrightness).performClick();
        idle();
        SeekBar brightness = (SeekBar) find(R.id.progressBrightness);
        // A tap at 10% of the bar's track. The expected colour below assumes a channel scales by
        // (progress + 10) / 10.
        touch(brightness, 0.1f);
        // With progress 0 the factor is 10, meaning unchanged, so `factor > 10` proves the tap
        // actually brightened the image. For progress 5 the factor is 15.
        int factor = brightness.getProgress() + 10;
        assertTrue(factor > 10);
        // The order matters. Done on the sheet applies the slider, Done on the edit screen
        // finishes it, then `back` returns each result to its caller. Skipping a step leaves the
        // edit out of the grid.
        find(R.id.imgDone).performClick();
        edit.findViewById(R.id.btnDone).performClick();
        back(filter, edit);
        filter.findViewById(R.id.btnDone).performClick();
        back(display, filter);

        try (PDDocument pdf = create(display, "edited", null, false, 0)) {
            // `image` reads the stored picture, not a rendering, so its size shows the crop
            // directly.
            BufferedImage cropped = image(pdf, 0);
            assertEquals(200, cropped.getWidth());
            assertEquals(150, cropped.getHeight());
            // More than 100 pixels of the seventh brush colour show that the drawing, after undo,
            // redo and erase, reached the page.
            assertTrue(count(cropped, 0xFF1093F5) > 100);
            // The 300x200 green image, turned once, is expected to be stored as 200x300.
            BufferedImage rotated = image(pdf, 1);
            assertEquals(200, rotated.getWidth());
            assertEquals(300, rotated.getHeight());
            // The centre of the 200x300 page image.
            int gray = rotated.getRGB(100, 150);
            // The expected value copies the pixel's blue channel into all three channels. Passing
            // `near` therefore means red, green and blue are each within 40 of blue, that is,
            // gray.
            assertColor("gray", gray & 0xFF | (gray & 0xFF) << 8 | (gray & 0xFF) << 16, gray);
            // Each of blue's channels is scaled by factor/10 and capped at 255. For factor 15: red
            // 0x10 gives 24, green 0x20 gives 48, and blue 0xE0 gives 336, which is capped to 255.
            assertColor("brighter", Math.min(255, 0x10 * factor / 10) << 16 | Math.min(255, 0x20 * factor / 10) << 8
                    | Math.min(255, 0xE0 * factor / 10), image(pdf, 2).getRGB(120, 120));
        }
    }

    @Test
    public void galleryListsAlbumsAndKeepsOneSelection() throws Exception {
        // Each image sits in its own folder, so the album list shows three albums of one image
        // each.
        Uri red = image("Pictures/Zoo", "red", 300, 200, RED, 3);
        image("DCIM/Camera", "green", 200, 300, GREEN, 2);
        image("Pictures/Apps", "blue", 240, 240, BLUE, 1);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, new Intent(app, GalleryActivity.class)).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.videoList);
        // Four children: the camera tile and three images.
        waitFor(() -> grid.getChildCount() == 4);
        // The file's byte size, formatted the way the app does. Cell 1 holds red, the newest.
        long size = resolver.openFileDescriptor(red, "r").getStatSize();
        assertEquals(Constant.formatSize(size), ((TextView) cell(grid, 1).findViewById(R.id.txtSize)).getText().toString());

        // one image ticked, then all: each once; all again clears
        click(grid, 1);
        gallery.findViewById(R.id.cardselectFile).performClick();
        assertEquals("Image (3)", text(gallery, R.id.txtCount));
        // A second select-all clears every tick, and the selection strip is hidden.
        gallery.findViewById(R.id.cardselectFile).performClick();
        assertEquals(View.GONE, gallery.findViewById(R.id.linSelections).getVisibility());
        // the strip's cross takes an image out and clears its tick
        click(grid, 1);
        click(grid, 2);
        RecyclerView strip = gallery.findViewById(R.id.recycler);
        // The strip holds red and green in tick order, so its first cross removes red.
        waitFor(() -> strip.getChildCount() == 2);
        strip.getChildAt(0).findViewById(R.id.cardRemove).performClick();
        idle();
        assertEquals("Image (1)", text(gallery, R.id.txtCount));
        // Removing red from the strip also hides the tick on its grid cell.
        assertEquals(View.GONE, cell(grid, 1).findViewById(R.id.imgCheck).getVisibility());

        // the picker tile, "All Images" counting the images only, then every album by name
        gallery.findViewById(R.id.linMain).performClick();
        RecyclerView albums = gallery.findViewById(R.id.videoListAlbums);
        // Five rows: the picker tile at 0, then "All Images" and the three albums.
        waitFor(() -> albums.getChildCount() == 5);
        assertEquals(View.VISIBLE, cell(albums, 0).findViewById(R.id.firstLayout).getVisibility());
        // The album names are expected in alphabetical order, after "All Images". Only the three
        // images are counted, not the camera tile.
        String[] names = {"All Images", "Apps", "Camera", "Zoo"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) cell(albums, i + 1).findViewById(R.id.txtName)).getText().toString());
            assertEquals(i == 0 ? "3" : "1", ((TextView) cell(albums, i + 1).findViewById(R.id.txtAlbumCount)).getText().toString());
        }
        // Row 2 is "Apps", whose grid then shows the camera tile and its one blue image.
        click(albums, 2);
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        assertEquals("Apps", text(gallery, R.id.title_text));
    }

    /** Leaving the album list by the picker row or by back shows the grid again, and the folder button opens the list again. */
    @Test
    public void leavingTheAlbumListShowsTheGridAgain() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, new Intent(app, GalleryActivity.class)).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.videoList);
        // Two children: the camera tile and the one image.
        waitFor(() -> grid.getChildCount() == 2);
        gallery.findViewById(R.id.linMain).performClick();
        RecyclerView albums = gallery.findViewById(R.id.videoListAlbums);
        waitFor(() -> albums.getChildCount() > 0);
        // Row 0 is the picker tile. It is expected to start the system document picker.
        click(albums, 0);
        Intent pick = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // A cancelled pick must still close the album list and show the grid.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(View.GONE, gallery.findViewById(R.id.relAlbimList).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.relGalleryList).getVisibility());

        gallery.findViewById(R.id.imgAllFolder).performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.relAlbimList).getVisibility());
        // Back closes the album list instead of the activity, and the select-all card is visible
        // again.
        gallery.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(View.GONE, gallery.findViewById(R.id.relAlbimList).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.cardselectFile).getVisibility());
        gallery.findViewById(R.id.imgAllFolder).performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.relAlbimList).getVisibility());
    }

    @Test
    public void thePickerAndTheCameraAddImages() throws Exception {
        Uri picked = image("Download", "picked", 200, 300, GREEN, 2);
        image("Pictures/A", "red", 300, 200, RED, 3);
        // These lines make the capture path available: the camera permission, a camera feature,
        // and an activity whose filter answers ACTION_IMAGE_CAPTURE, so a capture intent resolves
        // to a handler.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"),
                filter(MediaStore.ACTION_IMAGE_CAPTURE));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, new Intent(app, GalleryActivity.class)).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.videoList);
        // Three children: the camera tile and the two seeded images.
        waitFor(() -> grid.getChildCount() == 3);
        click(grid, 0);
        Intent capture = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Plays the camera's part by writing a blue JPEG to the Uri the gallery passed in
        // EXTRA_OUTPUT. The result then carries no data, so the gallery has to read the photo from
        // that Uri.
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        try (OutputStream out = resolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(gallery).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        gallery.findViewById(R.id.linMain).performClick();
        RecyclerView albums = gallery.findViewById(R.id.videoListAlbums);
        waitFor(() -> albums.getChildCount() > 0);
        click(albums, 0);
        Intent pick = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The picker is expected to allow several documents, though the result here returns a
        // single Uri in its data.
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The picked green image comes back as the intent's data, not as a clip.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        assertEquals("Image (2)", text(gallery, R.id.txtCount));
        gallery.findViewById(R.id.imgNext).performClick();
        DisplaySelectedImageActivity display = next(gallery, DisplaySelectedImageActivity.class);
        waitFor(() -> ((RecyclerView) display.findViewById(R.id.images_sample1)).getChildCount() == 2);
        try (PDDocument pdf = create(display, "added", null, false, 0)) {
            // The captured photo was added first and the picked image second, so the pages are
            // blue, then green.
            assertPages(pdf, BLUE, GREEN);
        }
    }

    @Test
    public void theGridReordersRemovesAndAddsMore() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        image("Pictures/A", "green", 200, 300, GREEN, 2);
        image("Pictures/A", "blue", 240, 240, BLUE, 1);
        // Selects red and then green.
        DisplaySelectedImageActivity display = grid(1, 2);
        RecyclerView selected = display.findViewById(R.id.images_sample1);
        // After the drag the order is green, red. The cross on position 0 then removes green,
        // leaving red alone.
        drag(selected, 0, 1);
        cell(selected, 0).findViewById(R.id.image_cross).performClick();
        idle();
        assertEquals(1, selected.getAdapter().getItemCount());

        display.findViewById(R.id.menu_fab).performClick();
        idle();
        // The floating menu's gallery button is shown in another window, hence `find`.
        find(R.id.fabGallery).performClick();
        GalleryActivity more = next(display, GalleryActivity.class);
        // The extra tells the gallery it was opened to add images to an existing grid.
        assertTrue(more.getIntent().getBooleanExtra("isFromDisplay", false));
        RecyclerView grid = more.findViewById(R.id.videoList);
        waitFor(() -> grid.getChildCount() == 4);
        // Ticks blue and then red again. Red is already in the grid, so it is added a second time.
        click(grid, 3);
        click(grid, 1);
        more.findViewById(R.id.imgNext).performClick();
        // The gallery returns its selection with the result code GET_IMAGES, not RESULT_OK.
        assertEquals(GalleryActivity.GET_IMAGES, shadowOf(more).getResultCode());
        back(display, more);
        waitFor(() -> selected.getChildCount() == 3);
        try (PDDocument pdf = create(display, "grid", null, false, 0)) {
            // The added images are appended in tick order after the remaining red: red, blue, red.
            assertPages(pdf, RED, BLUE, RED);
        }
    }

    /** A page rotated in the editor stays rotated when more images are added to the grid afterwards. */
    @Test
    public void editsStayWhenMoreImagesAreAdded() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        image("Pictures/A", "green", 200, 300, GREEN, 2);
        // Only red, 300x200, is in the grid before green is added.
        DisplaySelectedImageActivity display = grid(1);
        FilterActivity filter = filterOfFirst(display);
        FilterImageActivity edit = turnedLeft(filter);
        edit.findViewById(R.id.btnDone).performClick();
        back(filter, edit);
        filter.findViewById(R.id.btnDone).performClick();
        back(display, filter);

        display.findViewById(R.id.menu_fab).performClick();
        idle();
        find(R.id.fabGallery).performClick();
        GalleryActivity more = next(display, GalleryActivity.class);
        RecyclerView grid = more.findViewById(R.id.videoList);
        // Three children: the camera tile, red and green.
        waitFor(() -> grid.getChildCount() == 3);
        click(grid, 2);
        more.findViewById(R.id.imgNext).performClick();
        back(display, more);
        // Both images must be decoded, and the progress bar hidden, before the PDF is made.
        waitFor(() -> ReflectionHelpers.<List<?>>getField(display, "bitmapList").size() == 2
                && display.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        try (PDDocument pdf = create(display, "more", null, false, 0)) {
            assertPages(pdf, RED, GREEN);
            // The red page stays turned to 200x300 after green is added.
            assertEquals(200, image(pdf, 0).getWidth());
            assertEquals(300, image(pdf, 0).getHeight());
        }
    }

    @Test
    public void passwordGrayAndQualityReachThePdf() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        // Password "s3cret", gray output and the popup row R.id.llLow for quality.
        try (PDDocument low = create(grid(1), "low", "s3cret", true, R.id.llLow)) {
            assertTrue(low.isEncrypted());
            // The encrypted file is expected to withhold the print permission.
            assertFalse(new AccessPermission(low.getEncryption().getPermissions()).canPrint());
            int pixel = image(low, 0).getRGB(150, 100);
            // Sample at the centre of the 300x200 red image. Red's own red channel is 0xE0, so a
            // value under 120 together with equal channels shows the gray conversion.
            assertTrue((pixel >> 16 & 0xFF) < 120 && near(pixel & 0xFF | (pixel & 0xFF) << 8 | (pixel & 0xFF) << 16, pixel));
            // Built from a fresh grid of the same red image, so the two files differ only by their
            // options.
            try (PDDocument original = create(grid(1), "original", null, false, 0)) {
                assertFalse(original.isEncrypted());
                assertColor("colour", RED, image(original, 0).getRGB(150, 100));
                // Compares the stored image's stream lengths. The low-quality one must be smaller.
                assertTrue(stream(low) < stream(original));
            }
        }
        try {
            PDDocument.load(new File(FolderCreation.PATH_IMAGE_TO_PDF(), "low.pdf")).close();
            throw new AssertionError("opened without its password");
        } catch (InvalidPasswordException expected) {
        }
    }

    @Test
    public void mistakesAreRefusedAndTheDialogStays() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        // Makes "taken.pdf" first, so a second save under that name is refused.
        create(grid(1), "taken", null, false, 0).close();
        DisplaySelectedImageActivity display = grid(1);
        display.findViewById(R.id.action_create_pdf).performClick();
        idle();
        // Saving with an empty name shows a snackbar. The snackbar's text view is found through
        // the material library's id.
        find(R.id.cardSave).performClick();
        idle();
        assertEquals("Name cannot be blank", ((TextView) find(com.google.android.material.R.id.snackbar_text)).getText().toString());
        ((EditText) find(R.id.inputpdfname)).setText("taken");
        // Turns the password option on and leaves its field empty.
        find(R.id.passwordPdf).performClick();
        find(R.id.cardSave).performClick();
        idle();
        assertEquals("Password cannot be blank", ((TextView) find(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Turns the password option off again, so only the name clash remains.
        find(R.id.passwordPdf).performClick();
        find(R.id.cardSave).performClick();
        idle();
        assertEquals("File name Already Available", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after each refusal.
        assertTrue(find(R.id.inputpdfname).isShown());
        find(R.id.cardCancel).performClick();
        RecyclerView selected = display.findViewById(R.id.images_sample1);
        // Removes the only image. Asking for a PDF then shows a toast and starts no screen.
        cell(selected, 0).findViewById(R.id.image_cross).performClick();
        idle();
        display.findViewById(R.id.action_create_pdf).performClick();
        assertEquals("Please select at least one image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(display).getNextStartedActivity());
    }

    @Test
    public void discardedEditsLeaveTheImageAsItWas() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        DisplaySelectedImageActivity display = grid(1);
        FilterActivity filter = filterOfFirst(display);
        FilterImageActivity edit = turnedLeft(filter);
        edit.findViewById(R.id.btnDone).performClick();
        back(filter, edit);
        // Closing the filter screen asks for confirmation. This test expects the dialog's
        // cardCancel to discard the edits.
        filter.findViewById(R.id.imgClose).performClick();
        idle();
        find(R.id.cardCancel).performClick();
        back(display, filter);
        try (PDDocument pdf = create(display, "kept", null, false, 0)) {
            // Still 300x200, so the earlier turn left was not kept.
            assertEquals(300, image(pdf, 0).getWidth());
            assertEquals(200, image(pdf, 0).getHeight());
        }
    }

    /** Done on the adjust sheet without moving a slider keeps the page's rotation. */
    @Test
    public void anUntouchedAdjustKeepsTheRotation() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        DisplaySelectedImageActivity display = grid(1);
        FilterActivity filter = filterOfFirst(display);
        FilterImageActivity edit = turnedLeft(filter);
        edit.findViewById(R.id.linAdjust).performClick();
        idle();
        find(R.id.imgDone).performClick();
        edit.findViewById(R.id.btnDone).performClick();
        back(filter, edit);
        filter.findViewById(R.id.btnDone).performClick();
        back(display, filter);
        try (PDDocument pdf = create(display, "turned", null, false, 0)) {
            assertEquals(200, image(pdf, 0).getWidth());
            assertEquals(300, image(pdf, 0).getHeight());
        }
    }

    /** Leaving the edit screen with back drops its rotation, also after a later Done there. */
    @Test
    public void editsLeftWithBackAreDropped() throws Exception {
        image("Pictures/A", "red", 300, 200, RED, 3);
        DisplaySelectedImageActivity display = grid(1);
        FilterActivity filter = filterOfFirst(display);
        FilterImageActivity left = turnedLeft(filter);
        // Leaves the turned edit screen by its close button, which this test treats as back.
        left.findViewById(R.id.imgCloses).performClick();
        back(filter, left);
        filter.findViewById(R.id.imgFilter).performClick();
        FilterImageActivity edit = next(filter, FilterImageActivity.class);
        // The reopened edit screen is finished with Done without any turn. The page must keep its
        // original width of 300.
        edit.findViewById(R.id.btnDone).performClick();
        back(filter, edit);
        filter.findViewById(R.id.btnDone).performClick();
        back(display, filter);
        try (PDDocument pdf = create(display, "unturned", null, false, 0)) {
            assertEquals(300, image(pdf, 0).getWidth());
        }
    }

    /** The adjustments of FilterImageActivity at the values its sliders give. */
    @Test
    public void subFiltersLeaveNeutralPixelsAndMoveTheOthers() {
        // The channels are 0xC8=200, 0x64=100 and 0x32=50 for the first colour, and 0x1E, 0x3C and
        // 0x5A for the second.
        int[] colors = {0xFFC86432, 0xFF1E3C5A};
        // Slider values 0, 0 and 10 are neutral, so the pixels come back unchanged.
        assertArrayEquals(colors, adjust(colors, 0, 0, 10));
        int[] brighter = adjust(colors, 10, 0, 10);
        int[] darker = adjust(colors, -5, 0, 10);
        int[] contrast = adjust(colors, 0, 10, 10);
        int[] gray = adjust(colors, 0, 0, 0);
        int[] vivid = adjust(colors, 0, 0, 20);
        for (int i = 0; i < colors.length; i++) {
            // Shifts 0, 8 and 16 cover blue, green and red, leaving alpha out.
            for (int shift = 0; shift <= 16; shift += 8) {
                int c = colors[i] >> shift & 0xFF;
                // Brightness 10 doubles each channel, capped at 255. For 0xFFC86432: 200 becomes
                // 255, 100 becomes 200, 50 becomes 100. Brightness -5 halves them to about 100, 50
                // and 25, within 1.
                assertEquals(Math.min(255, c * 2), brighter[i] >> shift & 0xFF);
                assertTrue(Math.abs((darker[i] >> shift & 0xFF) - c / 2) <= 1);
                // Contrast must move each channel at least as far from 128 as it was.
                assertTrue(Math.abs((contrast[i] >> shift & 0xFF) - 128) >= Math.abs(c - 128));
                assertEquals(gray[i] & 0xFF, gray[i] >> shift & 0xFF);
            }
            // Saturation 20 must widen the gap between the largest and smallest channel. For
            // 0xFFC86432 that gap is 200 - 50 = 150. Alpha must stay fully opaque.
            assertTrue(spread(vivid[i]) > spread(colors[i]));
            assertEquals(0xFF000000, vivid[i] & 0xFF000000);
        }
    }

    /** The gallery and the grid find images by Uri. */
    @Test
    public void imagesAreEqualByTheirUri() {
        Uri a = Uri.parse("content://media/external/images/media/1");
        Uri b = Uri.parse("content://media/external/images/media/2");
        // The two instances differ in their other arguments, 10/20 against 30/40. Looking one up
        // by its Uri alone must still find it, so equality rests on the Uri.
        ArrayList<VideoInfo> selection = new ArrayList<>(List.of(new VideoInfo(a, 10, 20), new VideoInfo(b, 30, 40)));
        assertEquals(1, selection.indexOf(new VideoInfo(b)));
        assertFalse(selection.contains(new VideoInfo(Uri.parse("content://media/external/images/media/3"))));
        Parcel parcel = Parcel.obtain();
        // A parcel round trip through CREATOR must give back an equal list.
        parcel.writeTypedList(selection);
        parcel.setDataPosition(0);
        assertEquals(selection, parcel.createTypedArrayList(VideoInfo.CREATOR));
        assertTrue(selection.remove(new VideoInfo(a)));
        assertEquals(List.of(new VideoInfo(b)), selection);

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The second model's third Uri points to an edited file and its fourth to b. Lookup is
        // expected to match only the fourth argument, so the edited Uri finds nothing, and the
        // hash code follows the same Uri.
        List<BitmapModel> models = List.of(new BitmapModel(bitmap, bitmap, a, a), new BitmapModel(bitmap, bitmap, Uri.parse("file:///edited.jpg"), b));
        assertEquals(1, models.indexOf(new BitmapModel(b)));
        assertEquals(-1, models.indexOf(new BitmapModel(Uri.parse("file:///edited.jpg"))));
        assertEquals(new BitmapModel(a).hashCode(), models.get(0).hashCode());
    }

    /** The colours through FilterImageActivity's filter chain at these slider positions. */
    private static int[] adjust(int[] colors, int brightness, int contrast, int saturation) {
        // A one-row bitmap holds one pixel per colour, in order.
        Bitmap bitmap = Bitmap.createBitmap(colors.length, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(colors, 0, colors.length, 0, 0, colors.length, 1);
        Filter filter = new Filter();
        // Same order as the sliders' filter chain: brightness, then contrast, then saturation.
        // Each slider value is converted through Constant before use.
        filter.addSubFilter(new BrightnessSubFilter(Constant.getBrightnessFinal(brightness)));
        filter.addSubFilter(new ContrastSubFilter(Constant.getContrastFinal(contrast)));
        filter.addSubFilter(new SaturationSubFilter(Constant.getSaturation(saturation)));
        int[] out = new int[colors.length];
        // Reads the processed bitmap back into an array the same length as the input.
        filter.processFilter(bitmap).getPixels(out, 0, colors.length, 0, 0, colors.length, 1);
        return out;
    }

    /**
     * Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so the filter needs that
     * category to match them.
     */
    private static IntentFilter filter(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    /**
     * The gap between the largest and smallest RGB channel. It is 0 for any gray, and larger for a
     * more saturated colour.
     */
    private static int spread(int color) {
        int r = color >> 16 & 0xFF, g = color >> 8 & 0xFF, b = color & 0xFF;
        return Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
    }

    /** Bytes of the first page's image stream. */
    private static long stream(PDDocument pdf) throws Exception {
        // Takes the page's first XObject, which assumes the page holds just the one image. It
        // returns the stored length of its stream in bytes, as encoded and not decoded.
        PDResources resources = pdf.getPage(0).getResources();
        return ((PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next())).getCOSObject().getLength();
    }

    /**
     * Drags the row onto another one through the grid's touch helper callback, as its drag from the
     * handle does (the helper's auto-scroll reposts itself on every frame of the host's looper).
     */
    private static void drag(RecyclerView list, int from, int to) {
        // Reaches the helper through the adapter's `itemTouchHelper` field and its callback
        // through the helper's `mCallback`. Renaming either field breaks this reflection.
        ItemTouchHelper helper = ReflectionHelpers.getField(list.getAdapter(), "itemTouchHelper");
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
        // onMove performs the swap. clearView then ends the drag the way a drop does, so any work
        // the callback does on release also runs.
        callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(to));
        callback.clearView(list, dragged);
        idle();
    }

    private static View cell(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no attached view.
        // Scrolling first and idling lets the list lay that row out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A JPEG of one colour in the media store, as a device's gallery holds it. */
    private Uri image(String folder, String name, int width, int height, int color, long modified) throws Exception {
        // DATE_MODIFIED orders the images, and the last segment of RELATIVE_PATH is the album name
        // the gallery shows, for example "Camera" from DCIM/Camera.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The JPEG is written at quality 95 into the row just inserted. The Uri is returned so
        // tests can stat it or hand it to the picker.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return uri;
    }

    /** One A4 page per colour, in order: landscape for the wide image, the colour filling the middle. */
    private static void assertPages(PDDocument pdf, int... colors) throws Exception {
        // The page count must match the number of colours given.
        assertEquals(colors.length, pdf.getNumberOfPages());
        PDFRenderer renderer = new PDFRenderer(pdf);
        for (int i = 0; i < colors.length; i++) {
            PDRectangle box = pdf.getPage(i).getMediaBox();
            BufferedImage page = renderer.renderImage(i);
            // Renders each page and samples its centre, where the image is expected to lie.
            int pixel = page.getRGB(page.getWidth() / 2, page.getHeight() / 2);
            assertColor("page " + i, colors[i], pixel);
            // Widths in points of a portrait or a landscape A4 page. Any other page size fails.
            assertTrue(box.getWidth() == 595 || box.getWidth() == 841);
        }
    }

    private static void assertColor(String what, int want, int got) {
        // On failure the message shows both values in hex.
        assertTrue(what + ": " + Integer.toHexString(got) + " for " + Integer.toHexString(want), near(want, got));
    }

    private static boolean near(int want, int got) {
        for (int shift = 0; shift <= 16; shift += 8) {
            // Compares red, green and blue only. A difference of 40 or more in any of them fails:
            // 0xE0 against 0xC0 passes with 32, but against 0xB8 it fails with 40.
            if (Math.abs(((want >> shift) & 0xFF) - ((got >> shift) & 0xFF)) >= 40) return false;
        }
        return true;
    }

    /** Opens the gallery as home does, ticks these cells of its grid (0 is the camera) and goes on to the selected-images grid. */
    private DisplaySelectedImageActivity grid(int... cells) {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, new Intent(app, GalleryActivity.class)).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.videoList);
        // More than one child means the camera tile and at least one image are bound.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 1);
        for (int cell : cells) {
            // Cells are ticked in the order given, which becomes the grid's order.
            click(grid, cell);
        }
        gallery.findViewById(R.id.imgNext).performClick();
        DisplaySelectedImageActivity display = next(gallery, DisplaySelectedImageActivity.class);
        // Waits for the selected grid to show one cell per tick.
        waitFor(() -> ((RecyclerView) display.findViewById(R.id.images_sample1)).getChildCount() == cells.length);
        // The cells can show before the images are decoded; the screen is ready once they are.
        waitFor(() -> ReflectionHelpers.<List<?>>getField(display, "bitmapList").size() == cells.length
                && display.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return display;
    }

    /** The edit screen of the grid's first image, once its pages are shown. */
    private FilterActivity filterOfFirst(DisplaySelectedImageActivity display) {
        // Goes through `cell`, so the row is laid out before its edit button is found.
        cell(display.findViewById(R.id.images_sample1), 0).findViewById(R.id.image_edit).performClick();
        FilterActivity filter = next(display, FilterActivity.class);
        waitFor(() -> ((ViewPager) filter.findViewById(R.id.viewPager)).getAdapter() != null);
        return filter;
    }

    /** The edit screen opened from the filter screen, with its page turned left. */
    private FilterImageActivity turnedLeft(FilterActivity filter) {
        filter.findViewById(R.id.imgFilter).performClick();
        FilterImageActivity edit = next(filter, FilterImageActivity.class);
        // Only turns the page. The caller decides whether to finish with Done, close or the adjust
        // sheet.
        edit.findViewById(R.id.linLeft).performClick();
        return edit;
    }

    /** Creates the PDF through the name dialog (quality: a popup row id, 0 keeps the default) and opens it from its folder. */
    private PDDocument create(DisplaySelectedImageActivity display, String name, String password, boolean gray, int quality) throws Exception {
        display.findViewById(R.id.action_create_pdf).performClick();
        // The name dialog opens after idling. Its fields are in the dialog's window, hence `find`.
        idle();
        ((EditText) find(R.id.inputpdfname)).setText(name);
        if (password != null) {
            // The click turns the password option on before its field is filled.
            find(R.id.passwordPdf).performClick();
            ((EditText) find(R.id.password)).setText(password);
        }
        if (gray) {
            find(R.id.apply_checkbox).performClick();
        }
        if (quality != 0) {
            // Opens the quality popup, then clicks the given row id in the popup's window.
            find(R.id.linGroup).performClick();
            idle();
            find(quality).performClick();
        }
        find(R.id.cardSave).performClick();
        // A successful save is expected to open the completion screen showing the file's name.
        CompleteActivity complete = next(display, CompleteActivity.class);
        assertEquals(name + ".pdf", text(complete, R.id.txtName));
        // An unencrypted file loads with the empty password. The caller owns the returned document
        // and must close it.
        return PDDocument.load(new File(FolderCreation.PATH_IMAGE_TO_PDF(), name + ".pdf"), password == null ? "" : password);
    }

    /** The image drawn on the page, as the PDF holds it. */
    private static BufferedImage image(PDDocument pdf, int page) throws Exception {
        PDResources resources = pdf.getPage(page).getResources();
        // Decodes the page's first XObject as stored, so its size is that of the edited image, not
        // of the page.
        return ((PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next())).getImage();
    }

    private static int count(BufferedImage image, int color) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Scans every pixel and counts those within `near`'s tolerance of the colour.
                n += near(color, image.getRGB(x, y)) ? 1 : 0;
            }
        }
        return n;
    }

    /** Pixels of the seventh brush colour the view shows. */
    private static int inked(View view) {
        // Idles first so the view has its current size and the latest strokes. A view with zero
        // width or height would make createBitmap throw.
        idle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view into an offscreen bitmap the same size, then counts pixels near the
        // seventh brush colour.
        view.draw(new Canvas(bitmap));
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += near(0xFF1093F5, bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return n;
    }

    /** A finger moved across the middle of the view, between these fractions of its width. */
    private static void stroke(View view, float from, float to) {
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from * view.getWidth(), y, 0));
        // Moves in steps of 0.05 of the width. From 0.2 to 0.8 that is about 13 moves. Float
        // rounding may skip the last step, but the UP event always lands at `to`.
        for (float x = from; x <= to; x += 0.05f) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x * view.getWidth(), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to * view.getWidth(), y, 0));
        idle();
    }

    /** A tap on the seek bar at this fraction of its width. */
    private static void touch(SeekBar bar, float at) {
        // Maps the fraction onto the track inside the padding. A fraction of 0 hits the left end
        // of the track, not the view's edge.
        float x = bar.getPaddingLeft() + at * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // A DOWN and UP at the same point act as a tap, moving the thumb there.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        idle();
    }

    /** Waits for the screen started for a result to finish and hands its result back, as the system does. */
    private static void back(Activity to, Activity from) {
        // Waits for the finishing screen. The shadow then matches its starting intent with the one
        // `to` started for a result, and delivers the recorded result code and data.
        waitFor(from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static void click(RecyclerView list, int position) {
        // `cell` scrolls the row into view first, and the extra idle lets the click's work run.
        cell(list, position).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the screen to start the given one, then starts it as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the lambda store the intent it took. getNextStartedActivity
        // consumes the intent, so it is read only once.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails if the screen started any activity other than the expected one.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, as the system would.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The view with this id in the newest window that has one (dialogs and popups included). */
    private static View find(int id) {
        try {
            // WindowManagerGlobal keeps the root view of every window in `mViews`, with newer
            // windows later in the list. That is why the loop runs backward. Returns null if no
            // window holds the id.
            Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            List<View> roots = ReflectionHelpers.getField(global, "mViews");
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = roots.get(i).findViewById(id);
                if (view != null) return view;
            }
            return null;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms and runs every task due by then,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and its clock) while the background work goes on, up to 60 s. */
    private static void waitFor(BooleanSupplier done) {
        // The 60 s limit is wall-clock time. Each round runs 100 ms of looper time, checks the
        // condition, then sleeps 20 ms so background threads can progress. The method throws
        // "timed out" if the condition never holds.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
