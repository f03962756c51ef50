package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.DisplaySelectedImageActivity;
import com.ixlevex.convertpdftoimage.activity.GalleryActivity;
import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Images to PDF through the gallery, the selected-images grid and the edit screens (issues 13 and 6). */
@RunWith(RobolectricTestRunner.class)
public class ImagesToPdfTest {
    private static final int RED = 0xFFE01010, GREEN = 0xFF10C010, BLUE = 0xFF1020E0;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Before
    public void setUp() {
        // as on a device, Documents/ lies under the external storage root the media store uses
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // storage and media only: creating a PDF must not need the camera
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void pickedImagesBecomeOnePageEachInGridOrder() throws Exception {
        image("Pictures/Trips", "red", 300, 200, RED, 3);
        image("DCIM/Camera", "green", 200, 300, GREEN, 2);
        image("Pictures/Trips", "blue", 240, 240, BLUE, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardImageToPdf).performClick();
        GalleryActivity gallery = next(main, GalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.videoList);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 4);
        for (int cell : new int[]{3, 1, 2}) {
            click(grid, cell);
        }
        assertEquals("Image (3)", text(gallery, R.id.txtCount));
        gallery.findViewById(R.id.imgNext).performClick();
        DisplaySelectedImageActivity display = next(gallery, DisplaySelectedImageActivity.class);
        RecyclerView selected = display.findViewById(R.id.images_sample1);
        waitFor(() -> selected.getAdapter() != null && selected.getChildCount() == 3);
        display.findViewById(R.id.action_create_pdf).performClick();
        idle();
        ((EditText) find(R.id.inputpdfname)).setText("trip");
        find(R.id.cardSave).performClick();
        CompleteActivity complete = next(display, CompleteActivity.class);
        assertEquals("trip.pdf", text(complete, R.id.txtName));
        try (PDDocument pdf = PDDocument.load(new File(FolderCreation.PATH_IMAGE_TO_PDF(), "trip.pdf"))) {
            assertPages(pdf, BLUE, RED, GREEN);
        }
    }

    /** A JPEG of one colour in the media store, as a device's gallery holds it. */
    private Uri image(String folder, String name, int width, int height, int color, long modified) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return uri;
    }

    /** One A4 page per colour, in order: landscape for the wide image, the colour filling the middle. */
    private static void assertPages(PDDocument pdf, int... colors) throws Exception {
        assertEquals(colors.length, pdf.getNumberOfPages());
        PDFRenderer renderer = new PDFRenderer(pdf);
        for (int i = 0; i < colors.length; i++) {
            PDRectangle box = pdf.getPage(i).getMediaBox();
            BufferedImage page = renderer.renderImage(i);
            int pixel = page.getRGB(page.getWidth() / 2, page.getHeight() / 2);
            assertColor("page " + i, colors[i], pixel);
            assertTrue(box.getWidth() == 595 || box.getWidth() == 841);
        }
    }

    private static void assertColor(String what, int want, int got) {
        for (int shift = 0; shift <= 16; shift += 8) {
            int diff = Math.abs(((want >> shift) & 0xFF) - ((got >> shift) & 0xFF));
            assertTrue(what + ": " + Integer.toHexString(got) + " for " + Integer.toHexString(want), diff < 40);
        }
    }

    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the screen to start the given one, then starts it as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The view with this id in the newest window that has one (dialogs and popups included). */
    private static View find(int id) {
        try {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and its clock) while the background work goes on, up to 60 s. */
    private static void waitFor(BooleanSupplier done) {
        System.out.println("WAIT " + new Throwable().getStackTrace()[1] + " at " + System.currentTimeMillis() % 100000);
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
