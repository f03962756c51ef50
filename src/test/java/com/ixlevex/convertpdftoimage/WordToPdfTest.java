/*
 * These tests drive the app's activities one after another, from the main card through the
 * chooser, the viewer and the converter to the result screen. They pick up each next screen from
 * the intent the previous one started. Storage files are made with POI, and the written PDF is
 * read back with PDFBox to compare every pixel with the viewer's own page drawing. IO work runs
 * inline on the test thread, and the main looper is idled by simulated time, so a test sees each
 * step's effect right after idling. Further tests exercise DocumentFetcher directly and check the
 * chooser's sorting and search.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfconverter.control.DocumentPagesView;
import com.example.pdfconverter.model.FileData;
import com.example.pdfconverter.pg.control.Presentation;
import com.example.pdfconverter.wp.control.Word;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.DocumentFetcher;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DocToPdfActivity;
import com.ixlevex.convertpdftoimage.activity.ChoosePdfActivity;
import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.DocumentViewerActivity;
import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.adapter.ChoosePDFListViewAdapter;
import com.ixlevex.convertpdftoimage.model.FileListModel;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Word and PowerPoint to PDF, and DocumentFetcher's rules. */
@RunWith(RobolectricTestRunner.class)
public class WordToPdfTest {
    /**
     * Every test file is created under this folder.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        // Work scheduled on RxJava's io scheduler runs right away on the calling thread, so one
        // idle() is enough to see its result. tearDown resets this so later tests get real
        // schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void wordDocumentBecomesPdfPagePerPage() throws Exception {
        File docx = docx(new File(root, "Download/Report.docx"), 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The card starts the chooser, and next(main) returns that start intent.
        main.findViewById(R.id.cardDocToPdf).performClick();
        ChoosePdfActivity chooser = start(ChoosePdfActivity.class, next(main));
        RecyclerView list = chooser.findViewById(R.id.rvChoosePdfList);
        // Lets the chooser's listing finish. Without it, holder 0 may not exist yet.
        idle();
        // Report.docx is the only document on storage, so position 0 is that file.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_parent).performClick();
        Intent viewerIntent = next(chooser);
        assertEquals(docx.getPath(), ((FileData) viewerIntent.getSerializableExtra("model")).getPath());
        DocumentViewerActivity viewer = start(DocumentViewerActivity.class, viewerIntent);
        // Kept so its own page drawings can be compared with the PDF's images.
        Word word = (Word) viewer.control.getView();
        DocToPdfActivity converter = convertFrom(viewer);
        Intent done = save(converter, "Report");
        CompleteActivity complete = start(CompleteActivity.class, done);
        // The viewer finishes once the conversion result is shown.
        assertTrue(viewer.isFinishing());
        assertEquals("Report", complete.getIntent().getStringExtra("name"));
        // The "path" extra is a URI string, and getPath turns it into a file path.
        File pdf = new File(Uri.parse(done.getStringExtra("path")).getPath());
        // Canonical forms make links or relative parts in either path compare equal.
        assertEquals(new File(FolderCreation.PATH_DOC_TO_PDF(), "Report.pdf").getCanonicalFile(), pdf.getCanonicalFile());
        assertPagesShow(pdf, word, 3);
    }

    @Test
    public void presentationBecomesPdfPagePerSlide() throws Exception {
        File pptx = new File(root, "Talk.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            for (int i = 1; i <= 4; i++) {
                XSLFTextBox box = show.createSlide().createTextBox();
                // Each box sits 40 points lower than the one before, so no two slides draw alike.
                box.setAnchor(new Rectangle2D.Double(40, 40 * i, 600, 80));
                box.setText("Slide number " + i);
            }
            show.write(out);
        }
        DocumentViewerActivity viewer = openViewer(pptx);
        Presentation slides = (Presentation) viewer.control.getView();
        Intent done = save(convertFrom(viewer), "Talk");
        assertPagesShow(new File(Uri.parse(done.getStringExtra("path")).getPath()), slides, 4);
    }

    @Test
    public void nameIsRefusedWhenEmptyOrTakenAnywhereUnderPdfToImage() throws Exception {
        File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PdfToImage/Merge/Taken.pdf");
        taken.getParentFile().mkdirs();
        assertTrue(taken.createNewFile());
        DocToPdfActivity converter = convertFrom(openViewer(docx(new File(root, "A.docx"), 1)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.inputpdfname);
        // A name of only spaces counts as empty, so nothing is started.
        assertNull(save(converter, "   "));
        assertEquals("Please enter file name", input.getError().toString());
        assertNull(save(converter, "Taken"));
        assertEquals("Enter Name is Exist", input.getError().toString());
        // Refused names leave the dialog open for another try.
        assertTrue(dialog.isShowing());
        assertFalse(new File(FolderCreation.PATH_DOC_TO_PDF(), "Taken.pdf").exists());
        // Cancelling the name dialog finishes the converter.
        dialog.findViewById(R.id.cardCancel).performClick();
        assertTrue(converter.isFinishing());
    }

    @Test
    public void failedWriteOpensNoResultScreen() throws Exception {
        File folder = new File(FolderCreation.PATH_DOC_TO_PDF());
        // The parent is needed for createNewFile to succeed. The plain file then stands where the
        // output folder belongs, so the write fails.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        DocToPdfActivity converter = convertFrom(openViewer(docx(new File(root, "A.docx"), 1)));
        assertNull(save(converter, "Out"));
        assertTrue(converter.isFinishing());
        assertEquals("Conversion failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fetcherFindsWordFilesOnlySortedByNameIgnoringCase() throws Exception {
        // Only A.DOC, b.docx and c.docx should be found. The pdf, pptx and txt files have other
        // types, and the files under .hidden and Android/data are left out.
        for (String name : new String[]{"b.docx", "Docs/A.DOC", "Docs/c.docx", "x.pdf", "slides.pptx", "notes.txt",
                ".hidden/d.docx", "Android/data/e.docx"}) {
            File file = new File(root, name);
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Ignoring case puts A.DOC before b.docx, although "A" < "b" would also hold by code
        // point. A.DOC itself shows that the extension matches in upper case.
        assertEquals(List.of("A.DOC", "b.docx", "c.docx"), fetch(activity, ""));
        // "B" matches b.docx in another case. The other names contain no b.
        assertEquals(List.of("b.docx"), fetch(activity, "B"));
    }

    @Test
    public void chooserSearchesAndSortsSixWays() throws Exception {
        String[] names = {"b.docx", "a.docx", "C.doc"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(root, names[i]);
            // b.docx gets 10 bytes and the oldest time, a.docx 20 bytes and one second later,
            // C.doc 30 bytes and the newest time.
            Files.write(file.toPath(), new byte[10 * (i + 1)]);
            file.setLastModified(1_000_000_000_000L + i * 1000);
        }
        ChoosePdfActivity chooser = Robolectric.buildActivity(ChoosePdfActivity.class).setup().get();
        idle();
        // With no sort chosen, the list matches the newest-first order below.
        assertEquals(List.of("C.doc", "a.docx", "b.docx"), shown(chooser));
        int[] sorts = {R.id.nameAescending, R.id.nameDescending, R.id.dateAescending, R.id.dateDescending, R.id.sizeAescending, R.id.sizeDescending};
        // Dates and sizes both rise b, a, C, so the date rows equal the size rows. Name order
        // ignores case: a, b, C.
        String[][] orders = {{"a.docx", "b.docx", "C.doc"}, {"C.doc", "b.docx", "a.docx"}, {"b.docx", "a.docx", "C.doc"},
                {"C.doc", "a.docx", "b.docx"}, {"b.docx", "a.docx", "C.doc"}, {"C.doc", "a.docx", "b.docx"}};
        for (int i = 0; i < sorts.length; i++) {
            // The sort dialog is reopened each time, and checking a radio button applies that
            // order with no confirm step.
            chooser.findViewById(R.id.sort).performClick();
            ((RadioButton) ShadowDialog.getLatestDialog().findViewById(sorts[i])).setChecked(true);
            assertArrayEquals(orders[i], shown(chooser).toArray());
        }
        chooser.findViewById(R.id.cardSearch).performClick();
        ((EditText) chooser.findViewById(R.id.searchEt)).setText("A");
        assertEquals(List.of("a.docx"), shown(chooser));
        // Clicking search again clears the filter, and the full list returns in its default order.
        chooser.findViewById(R.id.cardSearch).performClick();
        assertEquals(List.of("C.doc", "a.docx", "b.docx"), shown(chooser));
    }

    private static File docx(File file, int pages) throws Exception {
        file.getParentFile().mkdirs();
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 1; i <= pages; i++) {
                XWPFParagraph para = doc.createParagraph();
                // Every paragraph but the first starts a new page, so the document has exactly
                // `pages` pages.
                para.setPageBreak(i > 1);
                // Twenty copies of the sentence give each page enough dark pixels for
                // assertPagesShow.
                para.createRun().setText("Page " + i + " of the report. ".repeat(20));
            }
            doc.write(out);
        }
        return file;
    }

    /** The viewer as ChoosePdfActivity opens it for a tapped document. */
    private static DocumentViewerActivity openViewer(File file) {
        // Holds only path and name, which is what the viewer reads from the "model" extra.
        FileData data = new FileData();
        data.setPath(file.getPath());
        data.setName(file.getName());
        return start(DocumentViewerActivity.class, new Intent().putExtra("model", data).putExtra("isFromPicker", true));
    }

    private static DocToPdfActivity convertFrom(DocumentViewerActivity viewer) {
        // This button starts DocToPdfActivity, and next(viewer) returns its intent.
        viewer.findViewById(R.id.btnNext).performClick();
        return start(DocToPdfActivity.class, next(viewer));
    }

    /** Types the name, saves, lets the conversion and its 5 s delay run; the screen started, or null. */
    private static Intent save(DocToPdfActivity converter, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputpdfname)).setText(name);
        dialog.findViewById(R.id.cardSave).performClick();
        // Six seconds covers the 5 s delay with one second to spare.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Null when the save was refused or failed.
        return shadowOf(converter).getNextStartedActivity();
    }

    /** One PDF page per page of the view, each the view's own drawing of that page (text as pixels). */
    private static void assertPagesShow(File pdf, DocumentPagesView view, int pages) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf)) {
            assertEquals(pages, doc.getNumberOfPages());
            for (int i = 0; i < pages; i++) {
                PDPage page = doc.getPage(i);
                // Takes the first image on the page, so each page must hold its picture as one
                // image.
                COSName name = page.getResources().getXObjectNames().iterator().next();
                BufferedImage image = ((PDImageXObject) page.getResources().getXObject(name)).getImage();
                // The view counts pages from 1, and PDF indexes count from 0.
                Bitmap expected = view instanceof Word ? ((Word) view).pageToImage(i + 1) : ((Presentation) view).slideToImage(i + 1);
                int w = expected.getWidth(), h = expected.getHeight();
                // The page's width in points equals the bitmap's width in pixels, so one pixel
                // maps to one point.
                assertEquals(w, (int) page.getMediaBox().getWidth());
                int[] want = new int[w * h];
                expected.getPixels(want, 0, w, 0, 0, w, h);
                // getRGB packs ARGB the same way as getPixels, so colours and alpha must match
                // exactly.
                int[] got = image.getRGB(0, 0, w, h, null, 0, w);
                int dark = 0;
                for (int p = 0; p < want.length; p++) {
                    assertEquals(want[p], got[p]);
                    // The low byte is blue. A value under 128 counts as dark, and more than 100
                    // dark pixels rules out a blank page.
                    if ((got[p] & 0xff) < 128) dark++;
                }
                assertTrue("page " + (i + 1) + " holds text", dark > 100);
            }
        }
    }

    private static List<String> fetch(Activity activity, String name) {
        List<String> names = new ArrayList<>();
        // The callback copies each found file's name in delivery order.
        new DocumentFetcher(activity, DocumentFetcher.WORD, DocumentFetcher.WORD, name, DocumentFetcher.ORDER_AZ,
                list -> list.forEach(m -> names.add(m.getFilename())));
        // Runs main-looper work so the callback has been called before the list is read.
        idle();
        return names;
    }

    private static List<String> shown(ChoosePdfActivity chooser) {
        idle();
        List<String> names = new ArrayList<>();
        RecyclerView list = chooser.findViewById(R.id.rvChoosePdfList);
        // Reads the adapter's list, not its views, so rows off screen are counted too.
        for (FileListModel m : ((ChoosePDFListViewAdapter) list.getAdapter()).getList())
            names.add(m.getFilename());
        return names;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume before returning the activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Lets pending main-looper work start its activity first. The result is null if none was
        // started.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        // Runs main-looper tasks due within one second of simulated time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
