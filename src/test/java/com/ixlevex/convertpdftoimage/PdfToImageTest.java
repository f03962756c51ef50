/*
 * Exercises PDF-to-image end to end under Robolectric. PDFBox builds three-page PDFs whose pages
 * differ by fill colour and a black "Page n" label; the tests walk through the home card, picker,
 * page list, option dialog, progress and result screens, then decode the written images with
 * ImageIO. next() waits for a started intent and builds that activity, find() reaches views in
 * dialogs and popups, and waitFor() advances the main looper while background conversion runs.
 * convert() chains ticking, option choices, saving and the progress screen, so a caller ends on
 * the result screen.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixlevex.convertpdftoimage.activity.ImageResultActivity;
import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.activity.OpenPdfActivity;
import com.ixlevex.convertpdftoimage.activity.OptionActivity;
import com.ixlevex.convertpdftoimage.activity.PdfViewActivity;
import com.ixlevex.convertpdftoimage.activity.ProgressActivity;
import com.ixlevex.convertpdftoimage.activity.viewPdf;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** PDF to images: home card, page picker, renderer, result screen. */
@RunWith(RobolectricTestRunner.class)
public class PdfToImageTest {
    /** Page i of the test PDFs is filled with COLORS[i] (white: left blank) and carries the text "Page i+1". */
    private static final Color[] COLORS = {Color.RED, Color.WHITE, Color.BLUE};
    /**
     * Shared for permissions, FileProvider URIs and intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantStorage() {
        // Grants the all-files storage permission before each test.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void homeCardTurnsChosenPagesIntoImagesAndSharesThem() throws Exception {
        File pdf = pdf("report", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home card must open the picker with both isSplit and pdfToImage set.
        main.findViewById(R.id.getpdf).performClick();
        OpenPdfActivity open = next(main, OpenPdfActivity.class);
        assertTrue(open.getIntent().getBooleanExtra("isSplit", false) && open.getIntent().getBooleanExtra("pdfToImage", false));
        RecyclerView files = open.findViewById(R.id.recycler);
        // Waits for the single file row to be laid out.
        waitFor(() -> files.getChildCount() == 1);
        files.getChildAt(0).performClick();
        PdfViewActivity view = next(open, PdfViewActivity.class);
        // The page list receives the file as a content URI string equal to uriOf(pdf).
        assertEquals(uriOf(pdf), view.getIntent().getStringExtra("uri"));

        // Ticks page index 2, then index 0, and picks PNG with the default quality.
        ImageResultActivity result = convert(view, new int[]{2, 0}, 0, R.id.llPng);
        // Images go into a subfolder named after the PDF without its extension.
        String folder = FolderCreation.PATH_PDF_TO_IMAGE() + "/report";
        assertEquals(folder, text(result, R.id.storagePath));
        assertEquals("2", text(result, R.id.success));
        assertEquals("0", text(result, R.id.skip));
        File[] images = images(folder);
        assertEquals(2, images.length);
        for (int i = 0; i < 2; i++) {
            assertTrue(images[i].getName().endsWith(".png"));
            // In tick order, the earlier image holds page index 2 and the later one index 0.
            assertPage(images[i], new int[]{2, 0}[i]);
        }
        RecyclerView strip = result.findViewById(R.id.recycleView);
        assertEquals(2, strip.getAdapter().getItemCount());

        result.findViewById(R.id.multipleShare).performClick();
        Intent[] chooser = new Intent[1];
        // The array lets the lambda keep the intent it consumes.
        waitFor(() -> (chooser[0] = shadowOf(result).getNextStartedActivity()) != null);
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // One stream URI per image.
        assertEquals(2, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void pagesAreTickedOneByOneOrAllAndAThumbnailOpensTheViewer() throws Exception {
        PdfViewActivity view = pageList(pdf("pages", null));
        TextView next = view.findViewById(R.id.btnNext);
        view.findViewById(R.id.go).performClick();
        // Go with nothing ticked is refused.
        assertEquals("Please select Atleast one Image", ShadowToast.getTextOfLatestToast());
        tick(view, 1);
        assertEquals("Next (1)", next.getText().toString());
        // Ticking the same page again unticks it.
        tick(view, 1);
        assertEquals("Next (0)", next.getText().toString());
        tick(view, 0);
        view.findViewById(R.id.cardSelect).performClick();
        idle();
        // After one page is ticked, select-all brings the count to all three.
        assertEquals("Next (3)", next.getText().toString());
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) cell(view, i).findViewById(R.id.checkbox)).isChecked());
        }
        // A second press clears every tick.
        view.findViewById(R.id.cardSelect).performClick();
        idle();
        assertEquals("Next (0)", next.getText().toString());
        assertFalse(((CheckBox) cell(view, 0).findViewById(R.id.checkbox)).isChecked());

        cell(view, 2).findViewById(R.id.card).performClick();
        Intent open = shadowOf(view).getNextStartedActivity();
        assertEquals(viewPdf.class.getName(), open.getComponent().getClassName());
        // The position is zero-based, so the third cell gives 2; an unencrypted file passes an
        // empty password.
        assertEquals(2, open.getIntExtra("position", -1));
        assertEquals("pages.pdf", open.getStringExtra("title"));
        assertEquals("", open.getStringExtra("pass"));
        PDFView pdfView = Robolectric.buildActivity(viewPdf.class, open).setup().get().findViewById(R.id.pdfView);
        // The viewer loads all three pages and opens at the tapped one.
        waitFor(() -> pdfView.getPageCount() == 3 && pdfView.getCurrentPage() == 2);
    }

    @Test
    public void encryptedPdfAsksForItsPasswordAndRefusesAWrongOne() throws Exception {
        // "open sesame" is the user password; the owner password is "owner".
        File pdf = pdf("secret", "open sesame");
        PdfViewActivity view = Robolectric.buildActivity(PdfViewActivity.class, new Intent(app, PdfViewActivity.class)
                .putExtra("uri", uriOf(pdf))).setup().get();
        RecyclerView pages = view.findViewById(R.id.recycleView);
        password("wrong");
        waitFor(() -> "Invalid Password".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password clears the field and leaves no page list.
        assertEquals("", ((EditText) find(R.id.editEventName)).getText().toString());
        assertNull(pages.getAdapter());
        password("open sesame");
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 3);

        // A quality and format of 0 keep the defaults, which produce a .jpg file.
        ImageResultActivity result = convert(view, new int[]{1}, 0, 0);
        File[] images = images(FolderCreation.PATH_PDF_TO_IMAGE() + "/secret");
        assertEquals(1, images.length);
        assertTrue(images[0].getName().endsWith(".jpg"));
        assertPage(images[0], 1);
        assertEquals("1", text(result, R.id.success));
    }

    @Test
    public void chosenQualityAndFormatReachTheFiles() throws Exception {
        File pdf = pdf("quality", null);
        // Low quality in JPEG format.
        convert(pageList(pdf), new int[]{0}, R.id.llLow, R.id.llJpeg);
        File low = images(FolderCreation.PATH_PDF_TO_IMAGE() + "/quality")[0];
        // Original quality with the default format, also JPEG.
        ImageResultActivity second = convert(pageList(pdf), new int[]{0}, R.id.llOriginal, 0);
        assertEquals(1, ((RecyclerView) second.findViewById(R.id.recycleView)).getAdapter().getItemCount()); // this run's image only
        File[] both = images(FolderCreation.PATH_PDF_TO_IMAGE() + "/quality");
        // The folder now holds both runs, so the file that is not low is the original.
        File original = both[0].equals(low) ? both[1] : both[0];
        byte[] head = Arrays.copyOf(Files.readAllBytes(low.toPath()), 2);
        // JPEG files begin with these two bytes.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
        assertTrue(low.getName().endsWith(".jpg") && original.getName().endsWith(".jpg"));
        // The low-quality file must be less than half the size of the original.
        assertTrue(low.length() * 2 < original.length());
        assertPage(low, 0);
    }

    @Test
    public void optionScreenSendsItsFormatAsTheExtensionProgressReads() throws Exception {
        File pdf = pdf("options", null);
        // Supplies the extras the page list would pass: the URI, an empty password and page
        // indices 2 and 0.
        Intent start = new Intent(app, OptionActivity.class).putExtra("uri", uriOf(pdf)).putExtra("pdfPassword", "")
                .putIntegerArrayListExtra("selectedList", new ArrayList<>(List.of(2, 0)));
        OptionActivity option = Robolectric.buildActivity(OptionActivity.class, start).setup().get();
        option.findViewById(R.id.png).performClick();
        option.findViewById(R.id.go).performClick();
        idle();
        ProgressActivity progress = next(option, ProgressActivity.class);
        // The format reaches the progress screen as an extension that includes the dot.
        assertEquals(".png", progress.getIntent().getStringExtra("format"));
        next(progress, ImageResultActivity.class);
        File[] images = images(FolderCreation.PATH_PDF_TO_IMAGE() + "/options");
        assertEquals(2, images.length);
        assertTrue(images[0].getName().endsWith(".png"));
        // With the list given as 2 then 0, the earlier file holds page index 0.
        assertPage(images[0], 0);
        assertPage(images[1], 2);
    }

    /** A PDF gone by the time the conversion starts: the screen says so and closes, no result screen. */
    @Test
    public void pdfThatCannotBeOpenedSaysSoAndCloses() throws Exception {
        File pdf = pdf("gone", null);
        Intent start = new Intent(app, OptionActivity.class).putExtra("uri", uriOf(pdf)).putExtra("pdfPassword", "")
                .putIntegerArrayListExtra("selectedList", new ArrayList<>(List.of(0)));
        OptionActivity option = Robolectric.buildActivity(OptionActivity.class, start).setup().get();
        // Deleting the file after the screen opens means the conversion cannot read it.
        assertTrue(pdf.delete());
        option.findViewById(R.id.go).performClick();
        idle();
        ProgressActivity progress = next(option, ProgressActivity.class);
        waitFor(progress::isFinishing);
        assertEquals("Unable to convert pdf", ShadowToast.getTextOfLatestToast());
        // No result screen may follow the failure.
        assertNull(shadowOf(progress).getNextStartedActivity());
    }

    /** A three-page PDF in Download/, encrypted with the user password if one is given. */
    private static File pdf(String name, String password) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name + ".pdf");
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < COLORS.length; i++) {
                // Each page is 200 by 300 points.
                PDPage page = new PDPage(new PDRectangle(200, 300));
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    // The white page gets no fill and keeps the default background.
                    if (COLORS[i] != Color.WHITE) {
                        content.setNonStrokingColor(COLORS[i]);
                        content.addRect(0, 0, 200, 300);
                        content.fill();
                    }
                    content.setNonStrokingColor(Color.BLACK);
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA_BOLD, 30);
                    // The label sits 20 points from the bottom-left corner in PDF coordinates.
                    content.newLineAtOffset(20, 20);
                    content.showText("Page " + (i + 1));
                    content.endText();
                }
            }
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
                // Uses a 128-bit encryption key.
                policy.setEncryptionKeyLength(128);
                doc.protect(policy);
            }
            doc.save(file);
        }
        return file;
    }

    /** The content URI OpenPdfActivity hands to PdfViewActivity. */
    private String uriOf(File pdf) {
        // Builds the content URI under the app's fileprovider authority.
        return FileProvider.getUriForFile(app, "com.ixlevex.convertpdftoimage.fileprovider", pdf).toString();
    }

    private PdfViewActivity pageList(File pdf) {
        PdfViewActivity view = Robolectric.buildActivity(PdfViewActivity.class, new Intent(app, PdfViewActivity.class)
                .putExtra("uri", uriOf(pdf))).setup().get();
        RecyclerView pages = view.findViewById(R.id.recycleView);
        // Waits until all three page cells exist.
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 3);
        return view;
    }

    /** Ticks the pages in order, picks quality and format in the option dialog (0 keeps the default) and converts. */
    private ImageResultActivity convert(PdfViewActivity view, int[] pages, int quality, int format) {
        RecyclerView list = view.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        StringBuilder label = new StringBuilder();
        for (int page : pages) {
            tick(view, page);
            // Builds one-based labels: pages {2, 0} become "3,1", which the option dialog must
            // show.
            label.append(label.length() > 0 ? "," : "").append(page + 1);
        }
        view.findViewById(R.id.go).performClick();
        idle();
        // find reads the option dialog that Go just opened.
        assertEquals(String.valueOf(pages.length), ((TextView) find(R.id.totalPages)).getText().toString());
        assertEquals(label.toString(), ((TextView) find(R.id.pages)).getText().toString());
        if (quality != 0) {
            find(R.id.llQuality).performClick();
            idle();
            // The quality choice is found in the newest window, the popup just opened.
            find(quality).performClick();
        }
        if (format != 0) {
            find(R.id.llFormat).performClick();
            idle();
            find(format).performClick();
        }
        idle();
        find(R.id.cardSave).performClick();
        // Saving closes the page list.
        assertTrue(view.isFinishing());
        // Waits for the progress screen, then for the result screen it starts.
        return next(next(view, ProgressActivity.class), ImageResultActivity.class);
    }

    private void tick(PdfViewActivity view, int page) {
        cell(view, page).findViewById(R.id.checkbox).performClick();
        idle();
    }

    private static View cell(PdfViewActivity view, int page) {
        RecyclerView list = view.findViewById(R.id.recycleView);
        // The cell must be laid out, otherwise no holder is found.
        return list.findViewHolderForAdapterPosition(page).itemView;
    }

    private void password(String password) {
        // Waits for the password dialog's field to appear.
        waitFor(() -> find(R.id.editEventName) != null);
        ((EditText) find(R.id.editEventName)).setText(password);
        find(R.id.cardSave).performClick();
        idle();
    }

    /** Waits for the screen to start the given one, then starts it as the system would. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so each call sees a later start.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The view with this id in the newest window that has one (dialogs and popups included). */
    @SuppressWarnings("unchecked")
    private static View find(int id) {
        try {
            // Reads the root views of every window through WindowManagerGlobal. Scanning newest
            // first lets a dialog's view win over an activity view with the same id, such as
            // cardSave.
            Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            List<View> roots = ReflectionHelpers.getField(global, "mViews");
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = roots.get(i).findViewById(id);
                if (view != null) return view;
            }
            return null;
        } catch (ClassNotFoundException e) {
            // A missing class fails the test.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the looper clock by 100 ms while running the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and its clock) while the background work goes on, up to 60 s. */
    private static void waitFor(BooleanSupplier done) {
        // A 60-second real-time limit; each round advances 100 ms of simulated time and sleeps 20
        // ms.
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

    /** The image files in the folder, oldest first (they are named by the time they were made). */
    private static File[] images(String folder) {
        File[] files = new File(folder).listFiles();
        // listFiles returns null when the folder is missing; the folder name is the failure
        // message.
        assertNotNull(folder, files);
        // Files sort by path name.
        Arrays.sort(files);
        return files;
    }

    /** The file is the page drawn at twice its size in points, filled with that page's colour. */
    private static void assertPage(File file, int page) throws Exception {
        BufferedImage image = ImageIO.read(file);
        // 200 by 300 points drawn at twice that size gives 400 by 600 pixels.
        assertEquals(400, image.getWidth());
        assertEquals(600, image.getHeight());
        // Samples a point away from the label and allows 40 of difference per channel.
        Color pixel = new Color(image.getRGB(200, 200));
        Color want = COLORS[page];
        assertTrue(file + " " + pixel, Math.abs(pixel.getRed() - want.getRed()) < 40
                && Math.abs(pixel.getGreen() - want.getGreen()) < 40 && Math.abs(pixel.getBlue() - want.getBlue()) < 40);
        int dark = 0; // the black "Page n" near the bottom left
        // The label, at 20 points from the left and bottom, lands from x 40 with its baseline near
        // y 560 at double scale. This band of 200 by 60 pixels, 12,000 in all, must contain over
        // 500 pixels whose channel sum is under 150.
        for (int x = 40; x < 240; x++) {
            for (int y = 500; y < 560; y++) {
                Color c = new Color(image.getRGB(x, y));
                dark += c.getRed() + c.getGreen() + c.getBlue() < 150 ? 1 : 0;
            }
        }
        assertTrue(file + " text " + dark, dark > 500);
    }
}
