package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.DeletePdfPageActivity;
import com.ixlevex.convertpdftoimage.activity.MergePdfActivity;
import com.ixlevex.convertpdftoimage.activity.OpenPdfActivity;
import com.ixlevex.convertpdftoimage.activity.SplitPdfActivity;
import com.ixlevex.convertpdftoimage.adapter.PdfListAdapter;
import com.ixlevex.convertpdftoimage.model.PdfModel;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

/** Issue 10: merge, split and delete pages, from the home screen's OpenPdfActivity entry. */
@RunWith(RobolectricTestRunner.class)
public class MergeSplitDeleteTest {
    private File downloads;

    @Before
    public void setUp() {
        // one storage root, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf") == null)
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** A PDF whose pages are told apart by their widths. */
    static File pdf(File f, int... widths) throws Exception {
        f.getParentFile().mkdirs();
        try (PDDocument d = new PDDocument()) {
            for (int w : widths) d.addPage(new PDPage(new PDRectangle(w, 500)));
            d.save(f);
        }
        return f;
    }

    static List<Integer> widths(File f) throws Exception {
        List<Integer> out = new ArrayList<>();
        try (PDDocument d = PDDocument.load(f)) {
            for (PDPage p : d.getPages()) out.add((int) p.getMediaBox().getWidth());
        }
        return out;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    static Dialog dialogWith(int id) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one starts next, waiting (bounded) for its delayed start. */
    static Intent next(Activity a) throws InterruptedException {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static RecyclerView list(Activity a, int id, int count) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (PdfModel m : ((PdfListAdapter) rv.getAdapter()).getData()) out.add(m.getFilename());
        return out;
    }

    static View row(RecyclerView rv, String name) {
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(names(rv).indexOf(name)).itemView;
    }

    /** Home's entry for the job, then a tap on the file; gives the screen it opens. */
    static <T extends Activity> T pick(Class<T> type, Intent home, String file) throws InterruptedException {
        OpenPdfActivity open = start(OpenPdfActivity.class, home);
        RecyclerView rv = list(open, R.id.recycler, 1);
        row(rv, file).performClick();
        Intent intent = next(open);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    @Test
    public void mergeFromHomeWithSearchSortAddRemoveAndDrag() throws Exception {
        pdf(new File(downloads, "a.pdf"), 101, 102, 103);
        pdf(new File(downloads, "b.pdf"), 201, 202);
        pdf(new File(downloads, "c.pdf"), 301);
        OpenPdfActivity open = start(OpenPdfActivity.class, new Intent().putExtra("isSplit", false));
        RecyclerView rv = list(open, R.id.recycler, 3);
        // sort by name, descending; search "b", pick it, leave the search; pick a
        click(open.getWindow().getDecorView(), R.id.sort);
        click(dialogWith(R.id.rdGroup).getWindow().getDecorView(), R.id.nameDescending);
        assertEquals(List.of("c.pdf", "b.pdf", "a.pdf"), names(rv));
        click(open.getWindow().getDecorView(), R.id.cardSearch);
        type(open.getWindow().getDecorView(), R.id.searchEt, "B");
        assertEquals(List.of("b.pdf"), names(rv));
        row(rv, "b.pdf").performClick();
        click(open.getWindow().getDecorView(), R.id.cardSearch);
        row(rv, "a.pdf").performClick();
        click(open.getWindow().getDecorView(), R.id.done);
        MergePdfActivity merge = start(MergePdfActivity.class, next(open));
        RecyclerView mrv = list(merge, R.id.listRv, 2);
        waitFor(() -> merge.findViewById(R.id.done).getVisibility() == View.VISIBLE);
        assertEquals(List.of("b.pdf", "a.pdf"), names(mrv));

        // "+" opens the picker with the list checked; c is added
        click(merge.getWindow().getDecorView(), R.id.menu_fab);
        Intent request = shadowOf(merge).getNextStartedActivityForResult().intent;
        shadowOf(merge).clearNextStartedActivities();
        OpenPdfActivity picker = start(OpenPdfActivity.class, request);
        RecyclerView prv = list(picker, R.id.recycler, 3);
        row(prv, "c.pdf").performClick();
        click(picker.getWindow().getDecorView(), R.id.done);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(merge).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> mrv.getAdapter().getItemCount() == 3 && merge.findViewById(R.id.done).getVisibility() == View.VISIBLE);
        assertEquals(List.of("b.pdf", "a.pdf", "c.pdf"), names(mrv));

        // drag b below c, remove c
        drag(mrv, row(mrv, "b.pdf"), 2);
        assertEquals(List.of("a.pdf", "c.pdf", "b.pdf"), names(mrv));
        row(mrv, "c.pdf").findViewById(R.id.removeBtn).performClick();
        idle();
        assertEquals(List.of("a.pdf", "b.pdf"), names(mrv));

        // an empty name is refused, then "joined"
        click(merge.getWindow().getDecorView(), R.id.done);
        Dialog d = dialogWith(R.id.inputpdfname);
        click(d.getWindow().getDecorView(), R.id.cardSave);
        assertEquals("Please Enter Name", ((EditText) d.findViewById(R.id.inputpdfname)).getError().toString());
        type(d.getWindow().getDecorView(), R.id.inputpdfname, "joined");
        click(d.getWindow().getDecorView(), R.id.cardSave);
        Intent done = next(merge);
        File out = new File(FolderCreation.PATH_MERGE(), "joined.pdf");
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(Uri.fromFile(out).toString(), done.getStringExtra("path"));
        assertEquals("joined", done.getStringExtra("name"));
        assertEquals(List.of(101, 102, 103, 201, 202), widths(out));
        assertTrue(merge.isFinishing());
    }

    /** Long-presses the row and moves it down by a bit more than the given number of rows. */
    static void drag(RecyclerView rv, View row, int rows) {
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + 20, y = row.getTop() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 11; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + rows * row.getHeight() * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            rv.layout(0, 0, 1000, 3000);
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + rows * row.getHeight() * 1.1f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
