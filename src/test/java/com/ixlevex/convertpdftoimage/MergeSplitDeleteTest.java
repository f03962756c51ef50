/*
 * Drives the merge, split and delete-page screens end to end under Robolectric. Each test writes
 * real PDFs with PDFBox, and the page widths identify each page; the output files are then read
 * back to check which pages landed where and in what order. The static helpers share one pattern:
 * start an activity, poll the main looper until a list, dialog, toast or started intent appears,
 * type and click, then build the next screen from the intent that was started. setUp prepares
 * storage access and the pdf MIME type before every test. tearDown clears the RxJava hooks that
 * closeWhenJobStarts installs.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixlevex.convertpdftoimage.activity.ActivityPdfViewer;
import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.DeletePdfPageActivity;
import com.ixlevex.convertpdftoimage.activity.MergePdfActivity;
import com.ixlevex.convertpdftoimage.activity.OpenPdfActivity;
import com.ixlevex.convertpdftoimage.activity.SplitPdfActivity;
import com.ixlevex.convertpdftoimage.adapter.PdfListAdapter;
import com.ixlevex.convertpdftoimage.model.PdfModel;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Merge, split and delete pages, from the home screen's OpenPdfActivity entry. */
@RunWith(RobolectricTestRunner.class)
public class MergeSplitDeleteTest {
    /**
     * Public Downloads directory where the source PDFs are written; it is looked up again in setUp
     * because each test gets a fresh environment.
     */
    private File downloads;

    @Before
    public void setUp() throws Exception {
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Grants the all-files storage permission to the application shadow up front, so the
        // screens find files without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Adds the pdf mapping only when the shadow map lacks it, so file names ending in .pdf
        // resolve to application/pdf.
        if (MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf") == null)
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
    }

    @After
    public void tearDown() {
        // Clears the io-scheduler and schedule hooks that closeWhenJobStarts sets. Without this
        // reset, a trampoline io scheduler would carry over into later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /** A PDF whose pages are told apart by their widths. */
    static File pdf(File f, int... widths) throws Exception {
        // Creates missing parent folders, such as the merge or split output folder, so save can
        // write there; the result is ignored when they already exist.
        f.getParentFile().mkdirs();
        try (PDDocument d = new PDDocument()) {
            // Each width becomes one page that is 500 points tall. For example, pdf(f, 101, 102)
            // writes two pages, and widths(f) later reads them back as [101, 102].
            for (int w : widths) d.addPage(new PDPage(new PDRectangle(w, 500)));
            // Saving replaces any existing file, which the split test uses to shrink the source
            // and then restore it.
            d.save(f);
        }
        return f;
    }

    /** The page widths, the file opened with the password if one is given. */
    static List<Integer> widths(File f, String... password) throws Exception {
        List<Integer> out = new ArrayList<>();
        // Uses only the first password when one is given, otherwise an empty one. A file encrypted
        // with a user password fails to load here unless the right password is passed.
        try (PDDocument d = PDDocument.load(f, password.length > 0 ? password[0] : "")) {
            // The media box width is cast to int, so a page created 101 wide reads back as 101.
            for (PDPage p : d.getPages()) out.add((int) p.getMediaBox().getWidth());
        }
        return out;
    }

    static void idle() {
        // Runs the tasks already due on the paused main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 rounds. Each round advances the looper clock by 100 ms and sleeps 10 ms
        // of real time so background threads can progress, which gives about 100 s of simulated
        // time at most.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // A timeout ends with this assertion failing rather than returning quietly.
        assertTrue(done.getAsBoolean());
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clears the recorded toast so a later wait for the same text needs a new toast.
        ShadowToast.reset();
    }

    static Dialog dialogWith(int id) throws InterruptedException {
        // Requires the latest dialog to be showing and to contain the given view, so a progress or
        // other dialog that happens to be latest does not satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs the work the click posted so the next assertion sees its effect.
        idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one starts next, waiting (bounded) for its delayed start. */
    static Intent next(Activity a) throws InterruptedException {
        // Peeks so the wait does not consume the intent; getNextStartedActivity then removes it,
        // so a later call sees only newer starts.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static RecyclerView list(Activity a, int id, int count) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        // Waits for the exact count; any other count keeps polling until the timeout assertion
        // fails.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's current data order, which sorting, searching, dragging and removing
        // all change.
        for (PdfModel m : ((PdfListAdapter) rv.getAdapter()).getData()) out.add(m.getFilename());
        return out;
    }

    static View row(RecyclerView rv, String name) {
        // Forces a fixed 1000 by 3000 pixel layout so view holders exist for the rows. The name
        // must be listed: otherwise indexOf gives -1, no holder is found, and reading itemView
        // fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(names(rv).indexOf(name)).itemView;
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View decor(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** Enters pages and presses Next until the page count is loaded and the given refusal comes. */
    static void refused(View v, int next, String pages, String toast) throws InterruptedException {
        type(v, R.id.page_no_edittext, pages);
        // Each round clears toasts before clicking, so a stale toast from an earlier click cannot
        // match. The loop ends only when the expected refusal shows up.
        waitFor(() -> {
            ShadowToast.reset();
            v.findViewById(next).performClick();
            return toast.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    static void toastOnNext(View v, int next, String pages, String toast) {
        type(v, R.id.page_no_edittext, pages);
        click(v, next);
        // The typed pages are the assertion message, so a failure shows which input gave the wrong
        // toast.
        assertEquals(pages, toast, ShadowToast.getTextOfLatestToast());
    }

    /** The split's save dialog: first and second file names, and the password to protect them with if one is given. */
    static void splitNames(View v, String name, String name2, String... password) throws InterruptedException {
        // Next opens the split save dialog; waiting for name2 picks that dialog over any other.
        click(v, R.id.btnNext);
        View d = decor(dialogWith(R.id.name2));
        type(d, R.id.name, name);
        type(d, R.id.name2, name2);
        protect(d, password);
        click(d, R.id.cardSave);
    }

    /** Ticks "Protect with password" in a save dialog and types the password, if one is given. */
    static void protect(View dialog, String... password) {
        // With no password given, the checkbox is left alone and the outputs stay unencrypted.
        if (password.length > 0) {
            // The checkbox must be visible before it is ticked.
            assertTrue(dialog.findViewById(R.id.check).isShown());
            click(dialog, R.id.check);
            type(dialog, R.id.password, password[0]);
        }
    }

    static void assertLocked(File f) {
        // Loading without a password must throw for a file protected with a user password; close
        // runs only if loading somehow succeeds.
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(f).close());
    }

    /** Presses the progress dialog's close button just before the job starts on its scheduler. */
    static void closeWhenJobStarts() {
        // Makes io work run synchronously on the calling thread, so the job runs inside the click
        // that starts it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Wraps the next scheduled task. The wrapper first removes itself so only this one job is
        // intercepted, then clicks the close button of the latest dialog, then runs the job. This
        // means cancelling always happens before any work. The latest dialog must hold imgCLose at
        // that moment, or the click fails.
        RxJavaPlugins.setScheduleHandler(r -> () -> {
            RxJavaPlugins.setScheduleHandler(null);
            ShadowDialog.getLatestDialog().findViewById(R.id.imgCLose).performClick();
            r.run();
        });
    }

    static void assertNothingStarted(Activity a) {
        // Advances the looper clock by 7 seconds so any delayed start would have fired before the
        // check that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Home's entry for the job, then a tap on the file; gives the screen it opens. */
    static <T extends Activity> T pick(Class<T> type, Intent home, String file) throws InterruptedException {
        // The home intent's extras choose which job screen follows a tap on a file.
        OpenPdfActivity open = start(OpenPdfActivity.class, home);
        // Exactly one PDF must be listed, the one the test wrote.
        RecyclerView rv = list(open, R.id.recycler, 1);
        row(rv, file).performClick();
        Intent intent = next(open);
        // Fails if the tap led to a different screen than the expected type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The picker still lists the files after it is recreated, as on turning the phone. */
    @Test
    public void aRecreatedPickerListsItsFiles() throws Exception {
        pdf(new File(downloads, "a.pdf"), 101);
        // The controller is kept so recreate() can destroy and rebuild the same activity; the
        // rebuilt list must still reach one row.
        ActivityController<OpenPdfActivity> picker = Robolectric.buildActivity(OpenPdfActivity.class, new Intent()).setup();
        list(picker.get(), R.id.recycler, 1);
        assertEquals(List.of("a.pdf"), names(list(picker.recreate().get(), R.id.recycler, 1)));
    }

    @Test
    public void mergeFromHomeWithSearchSortAddRemoveAndDrag() throws Exception {
        // The first digit of each width tells the source file and the second tells the page: a has
        // 101–103, b has 201–202 and c has 301.
        pdf(new File(downloads, "a.pdf"), 101, 102, 103);
        pdf(new File(downloads, "b.pdf"), 201, 202);
        pdf(new File(downloads, "c.pdf"), 301);
        // isSplit set to false is the home entry for merging.
        OpenPdfActivity open = start(OpenPdfActivity.class, new Intent().putExtra("isSplit", false));
        RecyclerView rv = list(open, R.id.recycler, 3);
        // sort by name, descending; search "b", pick it, leave the search; pick a
        click(decor(open), R.id.sort);
        // Descending by name turns a, b, c into c, b, a.
        click(decor(dialogWith(R.id.rdGroup)), R.id.nameDescending);
        assertEquals(List.of("c.pdf", "b.pdf", "a.pdf"), names(rv));
        click(decor(open), R.id.cardSearch);
        // The upper-case query still matches b.pdf, so the search is expected to ignore case.
        type(decor(open), R.id.searchEt, "B");
        assertEquals(List.of("b.pdf"), names(rv));
        // b is picked inside the search and a after it, and the merge list keeps that order: b
        // then a.
        row(rv, "b.pdf").performClick();
        click(decor(open), R.id.cardSearch);
        row(rv, "a.pdf").performClick();
        click(decor(open), R.id.done);
        MergePdfActivity merge = start(MergePdfActivity.class, next(open));
        RecyclerView mrv = list(merge, R.id.listRv, 2);
        // The done button must be visible before the screen is used.
        waitFor(() -> merge.findViewById(R.id.done).getVisibility() == View.VISIBLE);
        assertEquals(List.of("b.pdf", "a.pdf"), names(mrv));

        // "+" opens the picker with the list checked; c is added
        click(decor(merge), R.id.menu_fab);
        // "+" starts the picker for a result. The request is kept so the result can be routed
        // back, and the started list is cleared so next(merge) later sees only the final start.
        Intent request = shadowOf(merge).getNextStartedActivityForResult().intent;
        shadowOf(merge).clearNextStartedActivities();
        OpenPdfActivity picker = start(OpenPdfActivity.class, request);
        RecyclerView prv = list(picker, R.id.recycler, 3);
        row(prv, "c.pdf").performClick();
        click(decor(picker), R.id.done);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's result intent back to the merge screen as the system would.
        shadowOf(merge).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> mrv.getAdapter().getItemCount() == 3 && merge.findViewById(R.id.done).getVisibility() == View.VISIBLE);
        assertEquals(List.of("b.pdf", "a.pdf", "c.pdf"), names(mrv));

        // drag b below c, remove c
        drag(mrv, row(mrv, "b.pdf"), 2);
        assertEquals(List.of("a.pdf", "c.pdf", "b.pdf"), names(mrv));
        // Removing c leaves [a, b].
        row(mrv, "c.pdf").findViewById(R.id.removeBtn).performClick();
        idle();
        assertEquals(List.of("a.pdf", "b.pdf"), names(mrv));

        // an empty name is refused, then "joined"
        click(decor(merge), R.id.done);
        Dialog d = dialogWith(R.id.inputpdfname);
        click(decor(d), R.id.cardSave);
        // An empty name sets an error on the field, and the dialog stays open.
        assertEquals("Please Enter Name", ((EditText) d.findViewById(R.id.inputpdfname)).getError().toString());
        type(decor(d), R.id.inputpdfname, "joined");
        click(decor(d), R.id.cardSave);
        Intent done = next(merge);
        File out = new File(FolderCreation.PATH_MERGE(), "joined.pdf");
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(Uri.fromFile(out).toString(), done.getStringExtra("path"));
        assertEquals("joined", done.getStringExtra("name"));
        // The merged output follows the list order a then b: 101, 102, 103, 201, 202.
        assertEquals(List.of(101, 102, 103, 201, 202), widths(out));
        assertTrue(merge.isFinishing());
    }

    @Test
    public void mergeRefusesTooBigTooFewTakenNamesAndFailedMerges() throws Exception {
        pdf(new File(downloads, "a.pdf"), 101);
        // b is kept so it can be padded and later deleted.
        File b = pdf(new File(downloads, "b.pdf"), 201, 202);
        OpenPdfActivity open = start(OpenPdfActivity.class, new Intent().putExtra("isSplit", false));
        RecyclerView rv = list(open, R.id.recycler, 2);
        row(rv, "a.pdf").performClick();
        row(rv, "b.pdf").performClick();
        click(decor(open), R.id.done);
        MergePdfActivity merge = start(MergePdfActivity.class, next(open));
        RecyclerView mrv = list(merge, R.id.listRv, 2);
        View v = decor(merge);
        waitFor(() -> v.findViewById(R.id.done).getVisibility() == View.VISIBLE);

        // A file already in the merge folder makes the name "taken" unavailable.
        pdf(new File(FolderCreation.PATH_MERGE(), "taken.pdf"), 100);
        long length = b.length();
        try (RandomAccessFile f = new RandomAccessFile(b, "rw")) {
            // Pads b to 181 × 2^20 bytes, which is over the limit the toast names. The original
            // length is restored before the merge can read the file.
            f.setLength(181L << 20);
            click(v, R.id.done);
            assertEquals("The total size exceeds 180MB", ShadowToast.getTextOfLatestToast());
            f.setLength(length);
        }
        click(v, R.id.done);
        Dialog d = dialogWith(R.id.inputpdfname);
        type(decor(d), R.id.inputpdfname, "taken");
        click(decor(d), R.id.cardSave);
        assertEquals("File name already exists", ShadowToast.getTextOfLatestToast());
        // The name refusal leaves the dialog open, so cancel must close it.
        assertTrue(d.isShowing());
        click(decor(d), R.id.cardCancel);

        // b is gone when the merge runs: it fails, says so, and leaves nothing
        assertTrue(b.delete());
        click(v, R.id.done);
        d = dialogWith(R.id.inputpdfname);
        type(decor(d), R.id.inputpdfname, "broken");
        click(decor(d), R.id.cardSave);
        waitForToast("Error When Creating");
        // The latest dialog is now the progress dialog, identified by its close button, and it has
        // already been dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.findViewById(R.id.imgCLose) != null && !progress.isShowing());
        assertNothingStarted(merge);
        // A failed merge must leave no partial output file.
        assertFalse(new File(FolderCreation.PATH_MERGE(), "broken.pdf").exists());

        // Removing b leaves a single file, which falls below the two-file minimum.
        row(mrv, "b.pdf").findViewById(R.id.removeBtn).performClick();
        click(v, R.id.done);
        assertEquals("Please Select atleast 2 Files", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splitFromHomeByPageListToTwoFilesAndTheirResultScreen() throws Exception {
        // Five pages, 101 to 105 wide.
        pdf(new File(downloads, "five.pdf"), 101, 102, 103, 104, 105);
        SplitPdfActivity split = pick(SplitPdfActivity.class, new Intent().putExtra("isSplit", true), "five.pdf");
        View v = decor(split);
        // Opens the mode popup; rb1 switches input from ranges to a comma-separated page list.
        click(v, R.id.linGroup);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rb1).performClick();
        // Page 6 does not exist in a five-page file. The refusal also proves the page count has
        // loaded.
        refused(v, R.id.btnNext, "2,6", "One or more page numbers are greater than the maximum size");
        type(v, R.id.page_no_edittext, "2,4");
        // The first name field gets the remaining pages and the second gets the listed pages, so
        // "picked" holds pages 2 and 4 and "rest" holds 1, 3 and 5.
        splitNames(v, "rest", "picked", "pw");
        Intent done = next(split);
        File picked = new File(FolderCreation.PATH_SPLIT(), "picked.pdf"), rest = new File(FolderCreation.PATH_SPLIT(), "rest.pdf");
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(done.getBooleanExtra("fromSplit", false));
        // The listed-pages file is reported as path and name, and the remainder as path2 and
        // name2.
        assertEquals(Uri.fromFile(picked).toString(), done.getStringExtra("path"));
        assertEquals("picked", done.getStringExtra("name"));
        assertEquals(Uri.fromFile(rest).toString(), done.getStringExtra("path2"));
        assertEquals("rest", done.getStringExtra("name2"));
        assertLocked(picked);
        assertLocked(rest);
        // The two pages listed come out as 102 and 104; the other three form rest.
        assertEquals(List.of(102, 104), widths(picked, "pw"));
        assertEquals(List.of(101, 103, 105), widths(rest, "pw"));

        // both results: names and sizes, open and share the second
        CompleteActivity c = start(CompleteActivity.class, done);
        assertEquals("picked.pdf", ((TextView) c.findViewById(R.id.fileItemTextview)).getText().toString());
        assertEquals("rest.pdf", ((TextView) c.findViewById(R.id.fileItemTextview_second)).getText().toString());
        // The second file's subtitle begins with its formatted size followed by a comma and space.
        assertTrue(((TextView) c.findViewById(R.id.dateItemTimeTextView_second)).getText().toString().startsWith(Constant.getSize(rest.length()) + ", "));
        click(decor(c), R.id.pdf_second);
        // Tapping the second file opens rest.pdf itself.
        assertEquals(Uri.fromFile(rest), shadowOf(c).getNextStartedActivity().getData());
        click(decor(c), R.id.mcvImgOption_second);
        // The second file's share button starts a chooser that wraps the send intent.
        Intent send = shadowOf(c).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("/Split Pdf/rest.pdf"));
    }

    @Test
    public void splitChecksRangesListsNamesAndAFileThatShrank() throws Exception {
        File src = pdf(new File(downloads, "four.pdf"), 101, 102, 103, 104);
        // "taken" exists in the split folder, but "elsewhere" exists only in Downloads.
        pdf(new File(FolderCreation.PATH_SPLIT(), "taken.pdf"), 100);
        pdf(new File(downloads, "elsewhere.pdf"), 100);
        // Starts the split screen directly with a path extra, skipping the picker.
        SplitPdfActivity split = start(SplitPdfActivity.class, new Intent().putExtra("path", src.getPath()));
        View v = decor(split);
        // The screen starts in range mode, and page 5 is past the four pages.
        refused(v, R.id.btnNext, "2-5", "One or more page numbers in the range are greater than the maximum size");
        // A range covering every page leaves nothing for the second file.
        toastOnNext(v, R.id.btnNext, "1-4", "Leave at least one page for the second file");
        toastOnNext(v, R.id.btnNext, "", "Please Enter Page Numbers");
        toastOnNext(v, R.id.btnNext, "0-2", "One or more page numbers are zero");
        toastOnNext(v, R.id.btnNext, "3-2", "Invalid range: start page is greater than end page");
        // In range mode a bare number is not a valid range form.
        toastOnNext(v, R.id.btnNext, "2", "Enter valid string format");
        click(v, R.id.linGroup);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rb1).performClick();
        toastOnNext(v, R.id.btnNext, "1,,2", "Enter valid string format");
        toastOnNext(v, R.id.btnNext, "0,1", "One or more page numbers are zero");
        toastOnNext(v, R.id.btnNext, "1,5", "One or more page numbers are greater than the maximum size");
        // 99999999999 is larger than the int maximum of 2,147,483,647, so it gives a format error
        // instead of the too-large message.
        toastOnNext(v, R.id.btnNext, "99999999999", "Invalid page number format");
        // Listing all four pages, in any order, leaves nothing for the second file.
        toastOnNext(v, R.id.btnNext, "4,3,2,1", "Leave at least one page for the second file");

        type(v, R.id.page_no_edittext, "1,4");
        // "part" and "Part" count as the same name, so the names are compared ignoring case.
        splitNames(v, "part", "Part");
        assertEquals("Both file name are same", ShadowToast.getTextOfLatestToast());
        splitNames(v, "taken", "part");
        assertEquals("File name already exists", ShadowToast.getTextOfLatestToast());
        // the file lost pages after the screen counted them: refused, nothing written
        pdf(src, 101, 102);
        splitNames(v, "elsewhere", "part");
        // String.valueOf turns a missing toast into "null" instead of throwing while polling.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("PDF does not contain Page No."));
        assertNothingStarted(split);
        assertFalse(new File(FolderCreation.PATH_SPLIT(), "part.pdf").exists());
        // a same-named PDF outside the split folder does not count as taken
        pdf(src, 101, 102, 103, 104);
        splitNames(v, "elsewhere", "part");
        Intent done = next(split);
        // The listed pages 1 and 4 go to the second name, part; pages 2 and 3 go to the first
        // name, elsewhere.
        assertEquals(List.of(101, 104), widths(new File(FolderCreation.PATH_SPLIT(), "part.pdf")));
        assertEquals(List.of(102, 103), widths(new File(FolderCreation.PATH_SPLIT(), "elsewhere.pdf")));
        assertEquals("part", done.getStringExtra("name"));
    }

    @Test
    public void deletePagesFromHome() throws Exception {
        pdf(new File(downloads, "four.pdf"), 101, 102, 103, 104);
        // Both flags set is the home entry that the pick helper asserts leads to
        // DeletePdfPageActivity.
        DeletePdfPageActivity del = pick(DeletePdfPageActivity.class, new Intent().putExtra("isSplit", true).putExtra("isDelete", true), "four.pdf");
        // Created after picking so that only the output folder has "taken".
        pdf(new File(FolderCreation.PATH_DELETE_PAGE(), "taken.pdf"), 100);
        View v = decor(del);
        refused(v, R.id.nextBtn, "1,5", "One or more page numbers are greater than the maximum size");
        // Deleting every page would leave an empty file, so it is refused.
        toastOnNext(v, R.id.nextBtn, "4,3,2,1", "Leave at least one page in the file");
        // Deleting pages 1 and 3 keeps 102 and 104.
        type(v, R.id.page_no_edittext, "1,3");
        click(v, R.id.nextBtn);
        View d = decor(dialogWith(R.id.name));
        click(d, R.id.cardSave);
        // The delete save dialog reports an empty name by toast, where the merge dialog uses a
        // field error.
        assertEquals("File name can not be empty", ShadowToast.getTextOfLatestToast());
        type(d, R.id.name, "taken");
        click(d, R.id.cardSave);
        assertEquals("File name already exists", ShadowToast.getTextOfLatestToast());
        // the source's own name is free in the output folder
        type(d, R.id.name, "four");
        protect(d, "pw");
        click(d, R.id.cardSave);
        Intent done = next(del);
        File out = new File(FolderCreation.PATH_DELETE_PAGE(), "four.pdf");
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(Uri.fromFile(out).toString(), done.getStringExtra("path"));
        assertEquals("four", done.getStringExtra("name"));
        assertLocked(out);
        assertEquals(List.of(102, 104), widths(out, "pw"));
        start(CompleteActivity.class, done); // shows the file's icon, as it cannot draw a locked page
    }

    @Test
    public void closingTheProgressStopsSplitAndDeleteWithNothingWritten() throws Exception {
        File src = pdf(new File(downloads, "four.pdf"), 101, 102, 103, 104);
        SplitPdfActivity split = start(SplitPdfActivity.class, new Intent().putExtra("path", src.getPath()));
        refused(decor(split), R.id.btnNext, "1-5", "One or more page numbers in the range are greater than the maximum size");
        type(decor(split), R.id.page_no_edittext, "1-2");
        // Installed just before the save that schedules the job, so the close click comes first.
        closeWhenJobStarts();
        splitNames(decor(split), "s1", "s2");
        // Closing the progress dialog finishes the split screen.
        assertTrue(split.isFinishing());
        assertNothingStarted(split);
        assertFalse(new File(FolderCreation.PATH_SPLIT(), "s1.pdf").exists());
        assertFalse(new File(FolderCreation.PATH_SPLIT(), "s2.pdf").exists());

        DeletePdfPageActivity del = start(DeletePdfPageActivity.class, new Intent().putExtra("path", src.getPath()));
        // A single number is accepted input here, unlike split's range mode, but 5 is past four
        // pages.
        refused(decor(del), R.id.nextBtn, "5", "One or more page numbers are greater than the maximum size");
        type(decor(del), R.id.page_no_edittext, "2");
        click(decor(del), R.id.nextBtn);
        View d = decor(dialogWith(R.id.name));
        type(d, R.id.name, "d1");
        // Installed after the name is typed so that the save click's job is the one intercepted.
        closeWhenJobStarts();
        click(d, R.id.cardSave);
        assertTrue(del.isFinishing());
        assertNothingStarted(del);
        assertFalse(new File(FolderCreation.PATH_DELETE_PAGE(), "d1.pdf").exists());
    }

    @Test
    public void resultScreenShowsOpensSharesAndRates() throws Exception {
        // Two pages; the result thumbnail should reflect the first, 300 by 500.
        File out = pdf(new File(FolderCreation.PATH_DELETE_PAGE(), "kept.pdf"), 300, 500);
        // as the delete, merge and lock screens start it
        CompleteActivity c = start(CompleteActivity.class, new Intent().putExtra("path", Uri.fromFile(out).toString()).putExtra("name", "kept"));
        View v = decor(c);
        assertEquals("kept.pdf", ((TextView) c.findViewById(R.id.txtName)).getText().toString());
        assertEquals(Constant.getSize(out.length()), ((TextView) c.findViewById(R.id.txtSize)).getText().toString());
        // The date shown is today's, formatted as day, short month and year.
        assertEquals(Constant.getFormattedDate(System.currentTimeMillis(), "dd MMM yyyy"), ((TextView) c.findViewById(R.id.txtDate)).getText().toString());
        ImageView thumb = c.findViewById(R.id.img);
        waitFor(() -> thumb.getDrawable() != null);
        // the first page's shape: 300 x 500
        assertEquals(0.6, thumb.getDrawable().getIntrinsicWidth() / (double) thumb.getDrawable().getIntrinsicHeight(), 0.01);

        click(v, R.id.cardView);
        Intent open = shadowOf(c).getNextStartedActivity();
        assertEquals(ActivityPdfViewer.class.getName(), open.getComponent().getClassName());
        assertEquals(Uri.fromFile(out), open.getData());
        // The parallel arrays give each share button the package its send intent must target; the
        // plain share button sets none.
        String[] targets = {null, "com.whatsapp", "com.google.android.gm"};
        int[] buttons = {R.id.linShare, R.id.linWhatsapp, R.id.linGmail};
        for (int i = 0; i < 3; i++) {
            click(v, buttons[i]);
            Intent chooser = shadowOf(c).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("application/pdf", send.getType());
            assertEquals(targets[i], send.getPackage());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // Shares a content URI under the app's fileprovider authority, not a file URI.
            assertEquals("com.ixlevex.convertpdftoimage.fileprovider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith("/Delete Page/kept.pdf"));
        }

        click(v, R.id.good);
        // The positive button opens a dialog whose class is named RatingDialog.
        assertEquals("RatingDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
        ShadowDialog.getLatestDialog().dismiss();
        click(v, R.id.notGood);
        // The negative button opens a feedback dialog; an empty entry is refused by toast.
        View f = decor(dialogWith(R.id.edtFeedback));
        click(f, R.id.cardSave);
        assertEquals("Please, enter feedback", ShadowToast.getTextOfLatestToast());
        type(f, R.id.edtFeedback, "too slow");
        click(f, R.id.cardSave);
        Intent mail = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent is SENDTO with a mailto selector, and its body begins with the typed
        // feedback.
        assertEquals("mailto", mail.getSelector().getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("too slow"));
    }

    @Test
    public void viewerShowsByPathOrUriSharesAndAsksForThePassword() throws Exception {
        File plain = pdf(new File(FolderCreation.PATH_MERGE(), "plain.pdf"), 200, 201);
        // as the merge, split and delete screens start it
        ActivityPdfViewer viewer = start(ActivityPdfViewer.class, new Intent().putExtra("pathView", plain.getPath()).putExtra("isNotUri", true));
        // The progress view turning GONE marks that loading has finished.
        waitFor(() -> viewer.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(2, ((PDFView) viewer.findViewById(R.id.pdfView)).getPageCount());
        // cardImageSpace shares the file being viewed.
        click(decor(viewer), R.id.cardImageSpace);
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("/Merge Pdf/plain.pdf"));

        File locked = new File(FolderCreation.PATH_LOCK(), "locked.pdf");
        locked.getParentFile().mkdirs();
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            // Same owner and user password, so opening needs "pw".
            d.protect(new StandardProtectionPolicy("pw", "pw", new AccessPermission()));
            d.save(locked);
        }
        // as the result screen starts it
        ActivityPdfViewer second = start(ActivityPdfViewer.class, new Intent().setData(Uri.fromFile(locked)));
        // The password prompt reuses the inputpdfname field.
        Dialog d = dialogWith(R.id.inputpdfname);
        EditText password = d.findViewById(R.id.inputpdfname);
        password.setText("wrong");
        click(decor(d), R.id.cardSave);
        // A wrong password sets an error on the field and keeps the dialog open.
        waitFor(() -> password.getError() != null);
        password.setText("pw");
        click(decor(d), R.id.cardSave);
        waitFor(() -> second.findViewById(R.id.progress).getVisibility() == View.GONE);
        // The right password dismisses the prompt and loads the single page.
        assertFalse(d.isShowing());
        assertEquals(1, ((PDFView) second.findViewById(R.id.pdfView)).getPageCount());
    }

    /** Long-presses the row and moves it down by a bit more than the given number of rows. */
    static void drag(RecyclerView rv, View row, int rows) {
        // One down time is shared by every event of this gesture.
        long t = SystemClock.uptimeMillis();
        // Touches 20 pixels inside the row's left edge at its vertical middle.
        float x = row.getLeft() + 20, y = row.getTop() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Eleven steps of a tenth of the distance each, re-laying out after every step so swaps
        // can take place. With rows 2 and row height h, the steps go from 0.2h down to 2.2h.
        for (int i = 1; i <= 11; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + rows * row.getHeight() * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            rv.layout(0, 0, 1000, 3000);
        }
        // Releases at 1.1 times the distance, matching the last move.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + rows * row.getHeight() * 1.1f, 0));
        // One second lets the drop settle before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
