/*
 * Robolectric tests drive the scanner screen through a fake camera, then follow its shots to the
 * crop screen, the image grid and a saved PDF whose pages are read back with PDFBox. camera()
 * grants permissions and registers camera "0" with a single 1200 x 1200 output size. openScanner
 * hands the preview a surface, shoot queues a JPEG in ShadowCamera2.pictures and presses the
 * shutter, and toPdf walks the screens that follow. The shots folder on external storage and that
 * picture queue are the state the tests share. Every picture is a 400 x 300 blue frame with a 200
 * x 100 card, and the expected page sizes and sample pixels are worked out from those numbers.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Size;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.example.jpgtopdf.documentscanner.ui.ImageCropView;
import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.DisplaySelectedImageActivity;
import com.ixlevex.convertpdftoimage.activity.ScanIdCardActivity;
import com.ixlevex.convertpdftoimage.documentscanner.DocumentScannerActivity;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import robohost.ShadowCamera2;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Runs before each test. Emptying the picture queue first keeps a JPEG left over by an earlier
     * test from being given to this test's first shutter press.
     */
    @Before
    public void camera() {
        ShadowCamera2.pictures.clear();
        Application app = RuntimeEnvironment.getApplication();
        // CAMERA and READ_MEDIA_IMAGES are both granted here;
        // shutterBeforeTheCameraOpensDoesNothing takes CAMERA back for its own run.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The one output size set on camera "0" is the only stream size the scanner is offered.
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1200, 1200)).build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", characteristics);
    }

    /** Docs mode: torch on, two shots, the first page cropped to its card: a PDF of two pages in Smart Scan. */
    @Test
    public void scanDocsToPdf() throws Exception {
        ScanIdCardActivity scan = openScanner();
        // The torch state is read back through the resource id that imageSpace's drawable was
        // created from.
        scan.findViewById(R.id.cardImageSpace).performClick();
        assertEquals(R.drawable.flash_on, shadowOf(((ImageView) scan.findViewById(R.id.imageSpace)).getDrawable()).getCreatedFromResId());
        shoot(scan, picture(Color.RED));
        shoot(scan, picture(Color.GREEN));
        // Each shot is saved as one file in shots(), so two shutter presses leave two files.
        assertEquals(2, shots().list().length);
        scan.findViewById(R.id.clickImages).performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        // Docs mode hands on with a limit of 50 documents; the both-sides mode below passes 2.
        assertEquals(50, next.getIntExtra("maxNumDocuments", 0));

        DocumentScannerActivity crop = Robolectric.buildActivity(DocumentScannerActivity.class, next).setup().get();
        ImageCropView view = crop.findViewById(R.id.image_view);
        // These are the card's corners in the upright 300 x 400 shot. The 200 x 100 card, turned a
        // quarter, lies at x 100..200 and y 100..300, so the crop should come out 100 x 200.
        float[][] card = {{100, 100}, {200, 100}, {200, 300}, {100, 300}};
        // Corner i is dragged to card[i]; drag turns picture points into view points before it
        // sends the touches.
        for (int i = 0; i < 4; i++) drag(view, i, card[i]);
        crop.findViewById(R.id.nextImage).performClick();
        // nextImage moves from the first of the two shots to the second, as the counter shows.
        assertEquals("2/2", ((TextView) crop.findViewById(R.id.current_page)).getText().toString());
        List<BufferedImage> pages = toPdf(scan, crop);
        assertEquals(2, pages.size());
        // The sizes allow 2 px for rounding in the crop. (50, 100) is the middle of the 100 x 200
        // page.
        assertEquals(100, pages.get(0).getWidth(), 2);
        assertEquals(200, pages.get(0).getHeight(), 2);
        // The pixel is forced opaque and compared as a single number within 0x3F3F3F, which leaves
        // room for JPEG loss.
        assertEquals(Color.RED, pages.get(0).getRGB(50, 100) | 0xFF000000, 0x3F3F3F);
        // The shots are turned upright (a quarter turn) and the second is kept whole.
        assertEquals(300, pages.get(1).getWidth());
        assertEquals(400, pages.get(1).getHeight());
        // (150, 200) is the page centre, which lies inside the turned card, so it reads green and
        // not the blue frame.
        assertEquals(Color.GREEN, pages.get(1).getRGB(150, 200) | 0xFF000000, 0x3F3F3F);
    }

    /** ID card, both sides: front then back, and the second shot hands off by itself with a limit of two. */
    @Test
    public void bothSidesHandOffAfterTwoShots() throws Exception {
        ScanIdCardActivity scan = openScanner();
        // Choosing the ID card mode brings up the side choice and keeps the shutter off until
        // makeItNow confirms it.
        scan.findViewById(R.id.llIdCard).performClick();
        assertFalse(scan.findViewById(R.id.captureButton).isClickable());
        scan.findViewById(R.id.bothSideLayout).performClick();
        scan.findViewById(R.id.makeItNow).performClick();
        TextView side = scan.findViewById(R.id.txtFinalSelection);
        // The label names the side the next shot is for. It moves on to the back after the first
        // shot.
        assertEquals("Both side: Front Page", side.getText().toString());
        shoot(scan, picture(Color.RED));
        assertEquals("Both side: Back Page", side.getText().toString());
        // In this mode one shot is not enough to hand on.
        assertNull(shadowOf(scan).getNextStartedActivity());
        shoot(scan, picture(Color.GREEN));
        Intent next = shadowOf(scan).getNextStartedActivity();
        // The second shot hands on without a click on the thumbnail. The limit is set to the two
        // sides, and the guide layout is hidden.
        assertEquals(2, next.getIntExtra("maxNumDocuments", 0));
        assertEquals(View.GONE, scan.findViewById(R.id.gideLayout).getVisibility());

        DocumentScannerActivity crop = Robolectric.buildActivity(DocumentScannerActivity.class, next).setup().get();
        // The crop screen opens on the first of the two pages.
        assertEquals("1/2", ((TextView) crop.findViewById(R.id.current_page)).getText().toString());
        List<BufferedImage> pages = toPdf(scan, crop);
        assertEquals(2, pages.size());
        // No corners are dragged here, so (150, 200), the centre of a whole upright shot, falls
        // inside each card.
        assertEquals(Color.RED, pages.get(0).getRGB(150, 200) | 0xFF000000, 0x3F3F3F);
        assertEquals(Color.GREEN, pages.get(1).getRGB(150, 200) | 0xFF000000, 0x3F3F3F);
    }

    /** ID card, one side: as many shots as wanted, handed on by the thumbnail. */
    @Test
    public void singleSideHandsOnByThumbnail() {
        ScanIdCardActivity scan = openScanner();
        scan.findViewById(R.id.llIdCard).performClick();
        scan.findViewById(R.id.singleSideLayout).performClick();
        scan.findViewById(R.id.makeItNow).performClick();
        assertEquals("Single side", ((TextView) scan.findViewById(R.id.txtFinalSelection)).getText().toString());
        for (int color : new int[]{Color.RED, Color.GREEN, Color.YELLOW}) shoot(scan, picture(color));
        // Unlike both sides, three shots still start nothing until the thumbnail is pressed.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals(3, shots().list().length);
        scan.findViewById(R.id.clickImages).performClick();
        assertEquals(50, shadowOf(scan).getNextStartedActivity().getIntExtra("maxNumDocuments", 0));
    }

    /** Back with shots taken asks to discard them: cancel keeps them, Ok removes them and unlocks the modes. */
    @Test
    public void backWithShotsAsksToDiscard() {
        ScanIdCardActivity scan = openScanner();
        // This shot is taken in the default mode, before any mode is chosen.
        shoot(scan, picture(Color.RED));
        // The first shot locks the mode.
        scan.findViewById(R.id.llIdCard).performClick();
        // With a shot taken, the ID card click does not bring up the guide.
        assertEquals(View.GONE, scan.findViewById(R.id.gideLayout).getVisibility());
        scan.findViewById(R.id.backBtn).performClick();
        // cardCancel closes the discard dialog and leaves the saved shot on disk.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardCancel).performClick();
        assertEquals(1, shots().list().length);
        scan.findViewById(R.id.backBtn).performClick();
        // cardSave deletes every shot but keeps the screen open.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals(0, shots().list().length);
        assertFalse(scan.isFinishing());
        // With no shots left, the ID card mode can be chosen again. Back, with no shots and no
        // mode confirmed, then finishes the screen.
        scan.findViewById(R.id.llIdCard).performClick();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.gideLayout).getVisibility());
        scan.findViewById(R.id.backBtn).performClick();
        assertTrue(scan.isFinishing());
    }

    /** Back from a chosen ID card mode with no shots returns to the mode choice, shutter off until it is confirmed. */
    @Test
    public void backFromIdCardModeReturnsToChoice() {
        ScanIdCardActivity scan = openScanner();
        scan.findViewById(R.id.llIdCard).performClick();
        scan.findViewById(R.id.makeItNow).performClick();
        // Confirming the mode turns the shutter on. Back then returns to the choice instead of
        // finishing, and turns the shutter off again.
        assertTrue(scan.findViewById(R.id.captureButton).isClickable());
        scan.findViewById(R.id.backBtn).performClick();
        assertFalse(scan.isFinishing());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.idCardLayout).getVisibility());
        assertFalse(scan.findViewById(R.id.captureButton).isClickable());
    }

    /** With no camera opened (permission denied) the shutter does nothing: no shot, the side label stays. */
    @Test
    public void shutterBeforeTheCameraOpensDoesNothing() {
        // CAMERA is denied before setup, and openScanner is not used, so the preview never gets a
        // surface either.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanIdCardActivity scan = Robolectric.buildActivity(ScanIdCardActivity.class).setup().get();
        idle();
        scan.findViewById(R.id.llIdCard).performClick();
        scan.findViewById(R.id.bothSideLayout).performClick();
        scan.findViewById(R.id.makeItNow).performClick();
        shoot(scan, picture(Color.RED));
        assertEquals("Both side: Front Page", ((TextView) scan.findViewById(R.id.txtFinalSelection)).getText().toString());
        // The shots folder may never have been created, which is why exists() is checked before it
        // is listed.
        assertFalse(shots().exists() && shots().list().length > 0);
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    /** The crop view straightens the corners it is given: a known rectangle comes out alone, at its size. */
    @Test
    public void cropViewCropsKnownRectangle() {
        // The view is built on its own, outside any activity.
        ImageCropView view = new ImageCropView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(picture(Color.RED));
        // Before any corners are set, the crop covers the whole 400-wide picture.
        assertEquals(400, view.getCroppedBitmap().getWidth());
        // The corners run clockwise from the top-left, round the card at (100, 100)-(300, 200) in
        // picture pixels.
        view.setCorners(new PointF[]{new PointF(100, 100), new PointF(300, 100), new PointF(300, 200), new PointF(100, 200)});
        Bitmap card = view.getCroppedBitmap();
        assertEquals(200, card.getWidth());
        assertEquals(100, card.getHeight());
        // The four corner pixels and the centre of the 200 x 100 result must all be card red, with
        // none of the blue frame.
        for (int[] p : new int[][]{{0, 0}, {199, 0}, {199, 99}, {0, 99}, {100, 50}}) {
            assertEquals(Color.RED, card.getPixel(p[0], p[1]));
        }
    }

    // --- helpers ---

    private static File shots() {
        // The scanner keeps its shots in this folder. The tests count its files, and toPdf expects
        // it to be empty at the end.
        return new File(Environment.getExternalStorageDirectory(), "Documents/JPGtoPDF/tempImage");
    }

    /** A 400 x 300 blue picture with a 200 x 100 card of the given colour in its middle. */
    private static Bitmap picture(int card) {
        // ARGB_8888 keeps the colours exact. The card spans x 100..300 and y 100..200, and the
        // rest stays blue.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(card);
        canvas.drawRect(100, 100, 300, 200, paint);
        return bitmap;
    }

    private static ScanIdCardActivity openScanner() {
        ScanIdCardActivity scan = Robolectric.buildActivity(ScanIdCardActivity.class).setup().get();
        idle();
        // The texture view's listener is called by hand with a new SurfaceTexture. Without that
        // call no shot is taken, as the permission-denied test shows. The idles before and after
        // run the work that is posted.
        TextureView preview = scan.findViewById(R.id.textureView);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), preview.getWidth(), preview.getHeight());
        idle();
        return scan;
    }

    /** The camera is given the picture and the shutter pressed, past its one-second guard; the shot is saved. */
    private static void shoot(Activity scan, Bitmap picture) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG loss small enough for the 0x3F3F3F tolerance that the pixel
        // checks use.
        picture.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        ShadowCamera2.pictures.add(jpeg.toByteArray());
        // Advancing the main looper's clock by two seconds gets past the one-second guard left by
        // the previous press.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        scan.findViewById(R.id.captureButton).performClick();
        idle();
    }

    /** Drags the crop view's corner to the given point of its picture. */
    private static void drag(ImageCropView view, int corner, float[] to) {
        // The start and target points share one array, so a single mapPoints call turns both from
        // picture to view coordinates.
        float[] from = {view.getCorners()[corner].x, view.getCorners()[corner].y, to[0], to[1]};
        view.getImageMatrix().mapPoints(from);
        // All three touch events carry the same timestamp.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, from[2], from[3], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, from[2], from[3], 0));
    }

    /** Scanner done, the grid, create "scan", CompleteActivity: the PDF's page images. */
    private static List<BufferedImage> toPdf(ScanIdCardActivity scan, DocumentScannerActivity crop) throws Exception {
        // cardImageSpace on the crop screen ends cropping. The next screen is started from
        // background work, so waitForStart is needed.
        crop.findViewById(R.id.cardImageSpace).performClick();
        Intent next = waitForStart(crop);
        assertTrue(next.getBooleanExtra("fromScan", false));
        DisplaySelectedImageActivity display = Robolectric.buildActivity(DisplaySelectedImageActivity.class, next).setup().get();
        // The grid loads its bitmaps in the background. Its private bitmapList is read by
        // reflection until it holds two, the page count of both callers.
        waitFor(() -> ReflectionHelpers.<List<?>>getField(display, "bitmapList").size() == 2);
        display.findViewById(R.id.action_create_pdf).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputpdfname)).setText("scan");
        // Saving with the name "scan" starts the PDF build, which ends by starting
        // CompleteActivity.
        dialog.findViewById(R.id.cardSave).performClick();
        next = waitForStart(display);

        // Once CompleteActivity is set up, both the temp folder and the shots folder must be empty
        // and the scanner screen must be finishing.
        Robolectric.buildActivity(CompleteActivity.class, next).setup();
        assertEquals(0, new File(FolderCreation.PATH_TEMP()).list().length + shots().list().length);
        assertTrue(scan.isFinishing());
        // The path extra holds the new PDF's content Uri. Its MediaStore row gives the folder the
        // file was filed under.
        Uri pdf = Uri.parse(next.getStringExtra("path"));
        try (Cursor row = scan.getContentResolver().query(pdf, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)).endsWith("Documents/PdfToImage/Smart Scan/"));
        }
        List<BufferedImage> pages = new ArrayList<>();
        // Each page is taken to draw one image, the first XObject in its resources, and that image
        // is read back as the page.
        try (PDDocument doc = PDDocument.load(scan.getContentResolver().openInputStream(pdf))) {
            for (PDPage page : doc.getPages()) {
                PDResources resources = page.getResources();
                pages.add(((PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next())).getImage());
            }
        }
        return pages;
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, because the shadow hands
        // out each started intent only once.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper while the app's background work goes on, until done (at most 30 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 600 rounds of 50 ms give the 30 s limit. The looper is idled each round, so results
        // posted from background threads get handled.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 600);
            idle();
            Thread.sleep(50);
        }
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
