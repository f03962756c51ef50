package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.activity.ActivityPdfViewer;
import com.ixlevex.convertpdftoimage.activity.GeneratedPdfActivity;
import com.ixlevex.convertpdftoimage.adapter.GeneratedPdfAdapter;
import com.ixlevex.convertpdftoimage.model.PdfDirc;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Issue 12: the files browser, favourites and the image viewers; issue 5: the models' rules. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /** A PDF of the given pages where the tool writes it, with the given date (ms). */
    private static File pdf(String dir, String name, int pages, long date) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            doc.save(file);
        }
        file.setLastModified(date);
        return file;
    }

    /** A small JPEG of one colour where the tool writes it, with the given date (ms). */
    private static File jpg(String dir, String name, int color, long date) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(date);
        return file;
    }

    /** Runs the main looper until the condition holds, letting background work go on (10 s at most). */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The row view of the adapter position, after a layout big enough for every row. */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 8000, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Types the name into the open rename dialog and saves; returns the error shown, or null. */
    private static CharSequence rename(String name) {
        Dialog dialog = dialog();
        EditText input = dialog.findViewById(R.id.inputpdfname);
        input.setText(name);
        input.setError(null);
        click(dialog.getWindow().getDecorView(), R.id.cardSave);
        return input.getError();
    }

    private static List<String> names(List<PdfDirc> list) {
        List<String> names = new ArrayList<>();
        for (PdfDirc d : list) names.add(d.getPdf_name());
        return names;
    }

    private static GeneratedPdfAdapter filesAdapter(Activity activity) {
        return (GeneratedPdfAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Taps a tab of the files browser and waits for its list. */
    private static void tab(Activity activity, int position) {
        RecyclerView.Adapter<?> before = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        row(activity.findViewById(R.id.tabLayout), position).performClick();
        until(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != before
                && activity.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    // ---- Job 1: the generated files by tab ----

    @Test
    public void generatedFilesOpenRenameFavouriteShareDeleteAndSelection() throws Exception {
        long now = System.currentTimeMillis();
        File a = pdf(FolderCreation.PATH_MERGE(), "alpha.pdf", 2, now - 30000);
        File b = pdf(FolderCreation.PATH_MERGE(), "beta.pdf", 1, now - 20000);
        File c = pdf(FolderCreation.PATH_SPLIT(), "gamma.pdf", 3, now - 10000);
        GeneratedPdfActivity activity = Robolectric.buildActivity(GeneratedPdfActivity.class).setup().get();
        assertEquals(List.of("gamma.pdf", "beta.pdf", "alpha.pdf"), names(filesAdapter(activity).getData()));

        tab(activity, 4);
        GeneratedPdfAdapter adapter = filesAdapter(activity);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(List.of("beta.pdf", "alpha.pdf"), names(adapter.getData()));

        // open
        click(row(rv, 1), R.id.card_parent);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPdfViewer.class.getName(), open.getComponent().getClassName());
        assertEquals(adapter.getData().get(1).getPdf_path(), open.getData().toString());

        // favourite, then rename: the mistakes first
        click(row(rv, 1), R.id.fileImageView);
        click(popup(), R.id.llFavourite);
        String alphaUri = adapter.getData().get(1).getPdf_path();
        assertEquals(List.of(alphaUri), AppPref.getFavListName());
        click(row(rv, 1), R.id.fileImageView);
        click(popup(), R.id.llRename);
        assertEquals("Enter File Name", rename(" ").toString());
        assertEquals("Enter Name is Exist", rename("beta").toString());
        assertEquals("Enter Name is Exist", rename("gamma").toString());
        assertNull(rename("Renamed"));
        assertFalse(dialog().isShowing());
        File renamed = new File(FolderCreation.PATH_MERGE(), "Renamed.pdf");
        assertTrue(renamed.exists() && !a.exists());
        assertEquals("Renamed.pdf", adapter.getData().get(1).getPdf_name());
        assertEquals(List.of(alphaUri), AppPref.getFavListName());

        // share
        click(row(rv, 1), R.id.fileImageView);
        click(popup(), R.id.llShare);
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());

        // delete one
        click(row(rv, 0), R.id.fileImageView);
        click(popup(), R.id.llDelete);
        click(dialog().getWindow().getDecorView(), R.id.cardSave);
        assertEquals("File Deleted!", ShadowToast.getTextOfLatestToast());
        assertFalse(b.exists());
        assertEquals(List.of("Renamed.pdf"), names(adapter.getData()));

        // selection: select all, delete
        tab(activity, 0);
        click(activity.getWindow().getDecorView(), R.id.cardSelection);
        assertEquals("2 Selected", ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        click(activity.getWindow().getDecorView(), R.id.sort);
        click(dialog().getWindow().getDecorView(), R.id.cardSave);
        assertFalse(renamed.exists() || c.exists());
        assertTrue(filesAdapter(activity).getData().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoPdfAvailable).getVisibility());
    }
}
