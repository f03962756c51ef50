/*
 * Writes real PDFs with PDFBox and small JPEGs into the tool's output folders, then drives the
 * generated-files browser, favourites, image folder screens and image viewers with clicks, long
 * presses, popups and dialogs. Each test checks the files left on disk, the favourite list in
 * AppPref and the intents started. The helpers near the top form the shared toolkit. until() idles
 * the main looper between short sleeps so background loading can finish, row() lays a list out
 * large enough that every row has a holder, and rename() returns the error the rename dialog
 * leaves. File dates are set relative to now so the list orders are fixed. The last tests check
 * the PdfDirc comparators, PdfModel parcelling and equality, and MainModel's merge.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlevex.convertpdftoimage.activity.ActivityPdfViewer;
import com.ixlevex.convertpdftoimage.activity.EditImageActivity;
import com.ixlevex.convertpdftoimage.activity.FavListActivity;
import com.ixlevex.convertpdftoimage.activity.FolderActivity;
import com.ixlevex.convertpdftoimage.activity.GeneratedPdfActivity;
import com.ixlevex.convertpdftoimage.activity.ImageViewActivity;
import com.ixlevex.convertpdftoimage.activity.ImageViwerActivity;
import com.ixlevex.convertpdftoimage.activity.ResultActivity;
import com.ixlevex.convertpdftoimage.adapter.GeneratedPdfAdapter;
import com.ixlevex.convertpdftoimage.adapter.ImageAdapterView;
import com.ixlevex.convertpdftoimage.adapter.PdfListAdapter;
import com.ixlevex.convertpdftoimage.model.Image;
import com.ixlevex.convertpdftoimage.model.MainModel;
import com.ixlevex.convertpdftoimage.model.PdfDirc;
import com.ixlevex.convertpdftoimage.model.PdfModel;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The files browser, favourites and the image viewers; the models' rules. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /** A PDF of the given pages where the tool writes it, with the given date (ms). */
    private static File pdf(String dir, String name, int pages, long date) throws IOException {
        File file = new File(dir, name);
        // mkdirs creates the tool's folder when absent; its false result when the folder exists is
        // ignored.
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            // More pages give a larger file, which the size sorts below rely on.
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            doc.save(file);
        }
        // The date is set after saving, because saving sets the modification time to now.
        file.setLastModified(date);
        return file;
    }

    /** A small JPEG of one colour where the tool writes it, with the given date (ms). */
    private static File jpg(String dir, String name, int color, long date) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        // A 40 by 30 bitmap filled with one colour, so images of the same colour encode alike.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(date);
        return file;
    }

    /** Runs the main looper until the condition holds, letting background work go on (30 s at most). */
    private static void until(BooleanSupplier condition) {
        // Up to 3000 rounds of a 10 ms sleep, about 30 seconds; each round idles the main looper
        // so callbacks posted by background threads run.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Rechecking after the loop makes a timeout fail instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    /** Lays the list out big enough for every row. */
    private static RecyclerView layout(RecyclerView rv) {
        // Exact 8000-pixel specs make the RecyclerView bind a holder for every item; otherwise
        // findViewHolderForAdapterPosition returns null for rows off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 8000, 8000);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Throws NullPointerException when no item exists at the position.
        return layout(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        // The arguments are down time, event time, action, x, y and meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Looper time is advanced 100 ms past the long-press timeout so the pending long-press
        // check fires before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling after ACTION_UP lets anything the lift triggers run before the test checks the
        // selection.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View root, int id) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here.
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int id) {
        // Searching from the decor view finds ids anywhere in the window, including toolbars.
        click(activity.getWindow().getDecorView(), id);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void tapDialog(int id) {
        click(dialog().getWindow().getDecorView(), id);
    }

    private static View popup() {
        // The latest popup of the application must still be showing, so a menu that closed at once
        // fails.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Types the name into the open rename dialog and saves; returns the error shown, or null. */
    private static CharSequence rename(String name) {
        Dialog dialog = dialog();
        EditText input = dialog.findViewById(R.id.inputpdfname);
        input.setText(name);
        // The old error is cleared first, so the error returned belongs to this save only and null
        // means the name was accepted.
        input.setError(null);
        tapDialog(R.id.cardSave);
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
        // A tab reload sets a new adapter, so waiting for a different adapter and a hidden
        // progress bar means the new list is loaded.
        RecyclerView.Adapter<?> before = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // The tab strip is itself a RecyclerView, so its tabs are reached through row().
        row(activity.findViewById(R.id.tabLayout), position).performClick();
        until(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != before
                && activity.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    // ---- The generated files by tab ----

    @Test
    public void generatedFilesOpenRenameFavouriteShareDeleteAndSelection() throws Exception {
        // Dates thirty, twenty and ten seconds back fix the newest-first order: gamma, beta,
        // alpha.
        long now = System.currentTimeMillis();
        File a = pdf(FolderCreation.PATH_MERGE(), "alpha.pdf", 2, now - 30000);
        File b = pdf(FolderCreation.PATH_MERGE(), "beta.pdf", 1, now - 20000);
        File c = pdf(FolderCreation.PATH_SPLIT(), "gamma.pdf", 3, now - 10000);
        GeneratedPdfActivity activity = Robolectric.buildActivity(GeneratedPdfActivity.class).setup().get();
        // The first tab lists the files of every tool folder.
        assertEquals(List.of("gamma.pdf", "beta.pdf", "alpha.pdf"), names(filesAdapter(activity).getData()));

        // Tab 4 lists only the merge folder, as eachTabListsItsToolsFolder maps it.
        tab(activity, 4);
        GeneratedPdfAdapter adapter = filesAdapter(activity);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(List.of("beta.pdf", "alpha.pdf"), names(adapter.getData()));

        // open
        click(row(rv, 1), R.id.card_parent);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPdfViewer.class.getName(), open.getComponent().getClassName());
        // The viewer receives the item's path string, a content Uri, as its data.
        assertEquals(adapter.getData().get(1).getPdf_path(), open.getData().toString());

        // favourite, then rename: the mistakes first
        click(row(rv, 1), R.id.fileImageView);
        click(popup(), R.id.llFavourite);
        String alphaUri = adapter.getData().get(1).getPdf_path();
        // A favourite is stored as that content Uri.
        assertEquals(List.of(alphaUri), AppPref.getFavListName());
        click(row(rv, 1), R.id.fileImageView);
        click(popup(), R.id.llRename);
        // A blank name is refused, and so are the names of files in the same folder (beta) and in
        // another tool's folder (gamma, in split).
        assertEquals("Enter File Name", rename(" ").toString());
        assertEquals("Enter Name is Exist", rename("beta").toString());
        assertEquals("Enter Name is Exist", rename("gamma").toString());
        // An accepted name closes the dialog and renames the file in place in the merge folder.
        assertNull(rename("Renamed"));
        assertFalse(dialog().isShowing());
        File renamed = new File(FolderCreation.PATH_MERGE(), "Renamed.pdf");
        assertTrue(renamed.exists() && !a.exists());
        assertEquals("Renamed.pdf", adapter.getData().get(1).getPdf_name());
        // The favourite survives the rename, since the stored Uri stays the same.
        assertEquals(List.of(alphaUri), AppPref.getFavListName());

        // share
        click(row(rv, 1), R.id.fileImageView);
        click(popup(), R.id.llShare);
        // Sharing starts its chooser from background work, so the test waits for it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());

        // delete one
        click(row(rv, 0), R.id.fileImageView);
        click(popup(), R.id.llDelete);
        // The delete confirmation is accepted through its save card.
        tapDialog(R.id.cardSave);
        assertEquals("File Deleted!", ShadowToast.getTextOfLatestToast());
        assertFalse(b.exists());
        assertEquals(List.of("Renamed.pdf"), names(adapter.getData()));

        // selection: select all, delete
        tab(activity, 0);
        // In the all-files tab, cardSelection enters selection with both remaining files selected.
        tap(activity, R.id.cardSelection);
        assertEquals("2 Selected", ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        // In selection mode the sort button deletes the selection once the dialog is confirmed.
        tap(activity, R.id.sort);
        tapDialog(R.id.cardSave);
        assertFalse(renamed.exists() || c.exists());
        assertTrue(filesAdapter(activity).getData().isEmpty());
        // With the list emptied, the empty-state text shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoPdfAvailable).getVisibility());
    }

    /** A rename on a tab renames the tool's file, not a same-named file elsewhere on storage. */
    @Test
    public void renameOnATabLeavesASameNamedFileElsewhere() throws Exception {
        long now = System.currentTimeMillis();
        // An older file with the same name lies in Downloads, outside the tool's folders.
        File namesake = pdf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "alpha.pdf", 1, now - 40000);
        uri(namesake); // the media store lists it before the tool's file
        File a = pdf(FolderCreation.PATH_MERGE(), "alpha.pdf", 2, now - 30000);
        GeneratedPdfActivity activity = Robolectric.buildActivity(GeneratedPdfActivity.class).setup().get();
        tab(activity, 4);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Tab 4 lists only the merge folder's copy, not the Downloads one.
        assertEquals(List.of("alpha.pdf"), names(filesAdapter(activity).getData()));
        click(row(rv, 0), R.id.fileImageView);
        click(popup(), R.id.llRename);
        assertNull(rename("Renamed"));
        assertTrue(new File(FolderCreation.PATH_MERGE(), "Renamed.pdf").exists() && !a.exists());
        assertTrue(namesake.exists());
        // Downloads still holds only the original name, so nothing was renamed or written there.
        assertEquals(List.of("alpha.pdf"), List.of(namesake.getParentFile().list()));
    }

    // ---- The images tab and ImageViwerActivity ----

    @Test
    public void imagesTabViewerSwipesSharesDeletesAndSelectionSharesDeletes() throws Exception {
        long now = System.currentTimeMillis();
        // The PDF-to-image output keeps each document's pages in its own subfolder.
        String dir = FolderCreation.PATH_PDF_TO_IMAGE() + "/doc";
        File[] images = {jpg(dir, "1.jpg", Color.RED, now - 40000), jpg(dir, "2.jpg", Color.GREEN, now - 30000),
                jpg(dir, "3.jpg", Color.BLUE, now - 20000), jpg(dir, "4.jpg", Color.BLACK, now - 10000)};
        ActivityController<GeneratedPdfActivity> controller = Robolectric.buildActivity(GeneratedPdfActivity.class).setup();
        GeneratedPdfActivity activity = controller.get();
        tab(activity, 2);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        ImageAdapterView adapter = (ImageAdapterView) grid.getAdapter();
        // Newest first: 4.jpg is dated ten seconds back, 1.jpg forty.
        assertEquals(List.of("4.jpg", "3.jpg", "2.jpg", "1.jpg"), names(adapter.getData()));

        row(grid, 1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViwerActivity.class.getName(), view.getComponent().getClassName());
        // The viewer is built from the intent the grid started, so it receives the grid's data and
        // index.
        ImageViwerActivity viewer = Robolectric.buildActivity(ImageViwerActivity.class, view).setup().get();
        ViewPager2 pager = viewer.findViewById(R.id.imageRV);
        // The pager's adapter is set after background loading.
        until(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getItemCount());
        // The viewer opens on the tapped index, 1, which is 3.jpg.
        assertEquals(1, pager.getCurrentItem());
        // Index 2 in newest-first order is 2.jpg, which the share below must send.
        pager.setCurrentItem(2, false);
        // In the viewer, cardSelection shares the image shown and sort deletes it after
        // confirmation.
        tap(viewer, R.id.cardSelection);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("/doc/2.jpg"));
        tap(viewer, R.id.sort);
        tapDialog(R.id.cardSave);
        assertFalse(images[1].exists());
        assertEquals(3, pager.getAdapter().getItemCount());

        // back in the files browser the tab reloads
        controller.pause().resume();
        until(() -> grid.getAdapter() != adapter && activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        ImageAdapterView reloaded = (ImageAdapterView) grid.getAdapter();
        assertEquals(List.of("4.jpg", "3.jpg", "1.jpg"), names(reloaded.getData()));

        // a long press selects one image, and lifting the finger does not undo it
        longPress(row(grid, 0));
        // The image must stay selected after the lift, as the earlier comment states.
        assertEquals("1 Selected", ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        tap(activity, R.id.cardSelection);

        // selection: select all, share, then select all and delete
        tap(activity, R.id.cardSelection);
        // Select all in the reloaded grid gives 3, because 2.jpg was deleted.
        assertEquals("3 Selected", ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        // In selection mode cardSearch shares every selected image in one ACTION_SEND_MULTIPLE.
        tap(activity, R.id.cardSearch);
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent many = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, many.getAction());
        assertEquals(3, many.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // After sharing, selection mode ends and the title returns to "Generated PDF".
        until(() -> "Generated PDF".contentEquals(((TextView) activity.findViewById(R.id.titleTxt)).getText()));
        tap(activity, R.id.cardSelection);
        tap(activity, R.id.sort);
        tapDialog(R.id.cardSave);
        assertFalse(images[0].exists() || images[2].exists() || images[3].exists());
        assertTrue(reloaded.getData().isEmpty());
        // No child views remain once the grid is laid out again.
        assertEquals(0, layout(grid).getChildCount());
    }

    @Test
    public void imagesSortedBySizeOpenTheTappedOneInTheViewer() throws Exception {
        long now = System.currentTimeMillis();
        String dir = FolderCreation.PATH_PDF_TO_IMAGE() + "/doc";
        // Extra bytes appended per image: 1.jpg gains 2000, 2.jpg 6000 and 3.jpg none, on top of
        // identical JPEGs.
        int[] padding = {2000, 6000, 0};
        for (int i = 0; i < 3; i++) { // the newest last, the largest second
            File image = jpg(dir, (i + 1) + ".jpg", Color.RED, 0);
            Files.write(image.toPath(), new byte[padding[i]], StandardOpenOption.APPEND);
            // Dates of thirty, twenty and ten seconds back make 3.jpg the newest.
            image.setLastModified(now - 10000 * (3 - i));
        }
        GeneratedPdfActivity activity = Robolectric.buildActivity(GeneratedPdfActivity.class).setup().get();
        tab(activity, 2);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        sortBy(activity, R.id.sizeDescending);
        // By size descending the order is 2.jpg, 1.jpg, 3.jpg; by date it would be 3.jpg, 2.jpg,
        // 1.jpg.
        assertEquals(List.of("2.jpg", "1.jpg", "3.jpg"), names(((ImageAdapterView) grid.getAdapter()).getData()));
        row(grid, 1).performClick();
        ImageViwerActivity viewer = Robolectric.buildActivity(ImageViwerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        until(() -> ((ViewPager2) viewer.findViewById(R.id.imageRV)).getAdapter() != null);
        tap(viewer, R.id.cardSelection);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Row 1 in size order is 1.jpg, so the viewer must share 1.jpg and not 2.jpg, the item at
        // index 1 in date order.
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("/doc/1.jpg"));
    }

    // ---- Favourites ----

    /** The content Uri the app keeps for a file (as its lists build it from MediaStore). */
    private static String uri(File file) {
        // Finds the MediaStore Files row whose DATA column equals the path, then appends its id to
        // the Files content Uri.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + " = ?", new String[]{file.getPath()}, null)) {
            // Fails when the file has no MediaStore row.
            assertTrue(cursor.moveToFirst());
            return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(0)).toString();
        }
    }

    private static List<String> favNames(PdfListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (PdfModel m : adapter.getData()) names.add(m.getFilename());
        return names;
    }

    @Test
    public void favouritesOpenRenameSearchShareUnfavouriteDelete() throws Exception {
        long now = System.currentTimeMillis();
        File a = pdf(FolderCreation.PATH_MERGE(), "alpha.pdf", 2, now - 30000);
        File b = pdf(FolderCreation.PATH_LOCK(), "beta.pdf", 1, now - 20000);
        pdf(FolderCreation.PATH_SPLIT(), "gamma.pdf", 3, now - 10000);
        // Favourites are kept as these content Uris; gamma is left out.
        String aUri = uri(a), bUri = uri(b);
        AppPref.setFavListName(new ArrayList<>(List.of(aUri, bUri)));
        FavListActivity activity = Robolectric.buildActivity(FavListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.favRV);
        PdfListAdapter adapter = (PdfListAdapter) rv.getAdapter();
        // Newest first: beta, then alpha.
        assertEquals(List.of("beta.pdf", "alpha.pdf"), favNames(adapter));

        row(rv, 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPdfViewer.class.getName(), open.getComponent().getClassName());
        assertEquals(aUri, open.getData().toString());

        click(row(rv, 0), R.id.menu);
        click(popup(), R.id.llRename);
        // An empty name is refused like a blank one in the files browser.
        assertEquals("Enter File Name", rename("").toString());
        assertEquals("Enter Name is Exist", rename("gamma").toString());
        assertNull(rename("Renamed"));
        File renamed = new File(FolderCreation.PATH_LOCK(), "Renamed.pdf");
        assertTrue(renamed.exists() && !b.exists());
        // The renamed file keeps its place at the top of the list.
        assertEquals(List.of("Renamed.pdf", "alpha.pdf"), favNames(adapter));
        // The stored Uris, and their order, are unchanged by the rename.
        assertEquals(List.of(aUri, bUri), AppPref.getFavListName());

        // search with capitals
        tap(activity, R.id.cardSearch);
        ((EditText) activity.findViewById(R.id.searchEt)).setText("REN");
        // "REN" matches "Renamed.pdf", so the search ignores case.
        assertEquals(List.of("Renamed.pdf"), favNames(adapter));
        // A second tap on cardSearch closes the search and restores both favourites.
        tap(activity, R.id.cardSearch);
        assertEquals(2, adapter.getData().size());

        click(row(rv, 0), R.id.menu);
        click(popup(), R.id.llShare);
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("application/pdf", shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());

        // unfavourite keeps the file; delete removes file and favourite
        click(row(rv, 1), R.id.menu);
        click(popup(), R.id.llFavourite);
        assertEquals(List.of("Renamed.pdf"), favNames(adapter));
        assertEquals(List.of(bUri), AppPref.getFavListName());
        assertTrue(a.exists());
        click(row(rv, 0), R.id.menu);
        click(popup(), R.id.llDelete);
        tapDialog(R.id.cardSave);
        assertFalse(renamed.exists());
        // Deleting a favourite's file also removes its Uri from AppPref.
        assertTrue(AppPref.getFavListName().isEmpty());
        // The list view is hidden once no favourites remain.
        assertEquals(View.GONE, rv.getVisibility());
    }

    // ---- Image folders, one folder's images, one image ----

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // setAccessible opens private fields.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Picks an item of the screen's action mode (its "actionMode" field), as a tap on it does. */
    private static void action(Activity activity, int id) throws Exception {
        ((ActionMode) field(activity, "actionMode")).getMenu().performIdentifierAction(id, 0);
        // Idling lets the work the menu item posts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started for a result, and returns it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the next start-for-result, checks its target class and builds that activity
        // with the same intent, as the system would.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result the given screen finished with back to the screen that started it. */
    private static void back(Activity from, Activity to) {
        // The result is delivered with the finished screen's own intent as the request, then the
        // looper is idled so the receiver's handling runs.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foldersResultAndImageViewShareDeleteEdit() throws Exception {
        long now = System.currentTimeMillis();
        // Two folders under Pictures/PdfToImage: Trip with three images and Home with two, Home
        // holding the newest.
        String pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/PdfToImage/";
        File[] trip = {jpg(pictures + "Trip", "1.jpg", Color.RED, now - 50000), jpg(pictures + "Trip", "2.jpg", Color.GREEN, now - 40000),
                jpg(pictures + "Trip", "3.jpg", Color.BLUE, now - 30000)};
        File[] home = {jpg(pictures + "Home", "1.jpg", Color.GRAY, now - 10000), jpg(pictures + "Home", "2.jpg", Color.CYAN, now)};
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // Folders load in the background; the hidden progress bar marks the end.
        until(() -> folders.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        RecyclerView folderList = folders.findViewById(R.id.recycleView);
        assertEquals(2, folderList.getAdapter().getItemCount());
        // After the R.id.NA menu item, Home is the first row.
        shadowOf(folders).clickMenuItem(R.id.NA);
        assertEquals("Home", ((TextView) row(folderList, 0).findViewById(R.id.pdfName)).getText().toString());
        assertEquals("2", ((TextView) row(folderList, 0).findViewById(R.id.total)).getText().toString());
        // The size text is the two Home images' summed bytes formatted by
        // Constant.FileSizeWithUnits.
        assertEquals(Constant.FileSizeWithUnits(home[0].length() + home[1].length()), ((TextView) row(folderList, 0).findViewById(R.id.size)).getText().toString());

        click(row(folderList, 1), R.id.card);
        ResultActivity result = next(folders, ResultActivity.class);
        RecyclerView grid = result.findViewById(R.id.recycleView);
        assertEquals(3, grid.getAdapter().getItemCount());

        click(row(grid, 1), R.id.card);
        ImageViewActivity viewer = next(result, ImageViewActivity.class);
        tap(viewer, R.id.shareImage);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String second = share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString();
        // The shared Uri is the same MediaStore id under the images table: the Files Uri with
        // "/file/" replaced by "/images/media/".
        assertEquals(uri(trip[1]).replace("/file/", "/images/media/"), second);
        tap(viewer, R.id.ImageDelete);
        // Cancel leaves the image on disk.
        tapDialog(R.id.cardCancel);
        assertTrue(trip[1].exists());
        tap(viewer, R.id.ImageDelete);
        tapDialog(R.id.cardSave);
        assertFalse(trip[1].exists());
        // The pager drops the deleted image, leaving 2.
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());

        // edit the image shown: a text, saved as a new image in the folder
        tap(viewer, R.id.editImage);
        EditImageActivity editor = next(viewer, EditImageActivity.class);
        tap(editor, R.id.text);
        ((EditText) dialog().findViewById(R.id.add_text_edit_text)).setText("note");
        tapDialog(R.id.add_text_done_tv);
        tap(editor, R.id.save);
        until(editor::isFinishing);
        back(editor, viewer);
        // Saving the edit writes a new image into the folder, so the pager is back to 3 after the
        // result returns.
        assertEquals(3, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());
        viewer.getOnBackPressedDispatcher().onBackPressed();
        back(viewer, result);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The Trip folder again holds 3 files: the two left plus the edited copy.
        assertEquals(3, new File(pictures + "Trip").list().length);

        // select all, share, delete; back: the emptied folder leaves the list
        longPress(row(grid, 0).findViewById(R.id.card));
        // A long press starts an action mode whose title counts the selection.
        assertEquals("1 selected", ((ActionMode) field(result, "actionMode")).getTitle().toString());
        action(result, R.id.action_select);
        action(result, R.id.action_share);
        Intent many = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(3, many.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        action(result, R.id.action_delete);
        // llOk confirms the action mode's delete.
        tapDialog(R.id.llOk);
        until(() -> result.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertEquals(0, new File(pictures + "Trip").list().length);
        result.onBackPressed();
        back(result, folders);
        // Back from the emptied folder, the folder list keeps only Home.
        assertEquals(1, folderList.getAdapter().getItemCount());

        // the folder screen deletes whole folders
        longPress(row(folderList, 0).findViewById(R.id.card));
        assertEquals("1 selected", ((ActionMode) field(folders, "actionMode")).getTitle().toString());
        action(folders, R.id.action_delete);
        tapDialog(R.id.llOk);
        until(() -> folders.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // Deleting a folder from the folder screen removes the images inside it.
        assertFalse(home[0].exists() || home[1].exists());
        // The no-data layout shows once no folders remain.
        assertEquals(View.VISIBLE, folders.findViewById(R.id.noDataLayout).getVisibility());
    }

    /** A second long press in multi-select adds its image to the selection, and delete removes both. */
    @Test
    public void secondLongPressAddsToTheSelection() throws Exception {
        File[] trip = tripOfThree();
        ResultActivity result = firstFolder();
        RecyclerView grid = result.findViewById(R.id.recycleView);
        longPress(row(grid, 0).findViewById(R.id.card));
        longPress(row(grid, 2).findViewById(R.id.card));
        // The second long press adds to the selection instead of starting a new one, giving 2.
        assertEquals("2 selected", ((ActionMode) field(result, "actionMode")).getTitle().toString());
        action(result, R.id.action_delete);
        tapDialog(R.id.llOk);
        until(() -> result.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertFalse(trip[0].exists() || trip[2].exists());
        // The middle image was not selected, so it stays.
        assertTrue(trip[1].exists());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** After deleting a middle image the pager shows the next one, and share sends the image shown. */
    @Test
    public void deletingAMiddleImageSharesTheNextOne() throws Exception {
        File[] trip = tripOfThree();
        ResultActivity result = firstFolder();
        click(row(result.findViewById(R.id.recycleView), 1), R.id.card);
        ImageViewActivity viewer = next(result, ImageViewActivity.class);
        tap(viewer, R.id.ImageDelete);
        tapDialog(R.id.cardSave);
        assertFalse(trip[1].exists());
        // After deleting index 1 of three, the pager stays at index 1, which now holds 3.jpg.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getCurrentItem());
        tap(viewer, R.id.shareImage);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share sends 3.jpg, the image now shown, not the deleted one.
        assertEquals(uri(trip[2]).replace("/file/", "/images/media/"), share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    /** Pictures/PdfToImage/Trip with three images, oldest first. */
    private static File[] tripOfThree() throws Exception {
        long now = System.currentTimeMillis();
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/PdfToImage/Trip";
        // Dates thirty, twenty and ten seconds back, so the folder's grid lists them oldest first.
        return new File[]{jpg(dir, "1.jpg", Color.RED, now - 30000), jpg(dir, "2.jpg", Color.GREEN, now - 20000), jpg(dir, "3.jpg", Color.BLUE, now - 10000)};
    }

    /** The image folders screen, once loaded, opens its first folder. */
    private ResultActivity firstFolder() {
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        until(() -> folders.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // Opens row 0, which is the only folder when this helper is used.
        click(row(folders.findViewById(R.id.recycleView), 0), R.id.card);
        return next(folders, ResultActivity.class);
    }

    // ---- Rules: tab filters, sort orders, search ----

    @Test
    public void eachTabListsItsToolsFolder() throws Exception {
        // The index is the tab position: tab 0 lists everything and tab 2 lists images, so neither
        // gets a PDF of its own.
        String[] dirs = {null, FolderCreation.PATH_IMAGE_TO_PDF(), null, FolderCreation.PATH_DOC_TO_PDF(), FolderCreation.PATH_MERGE(),
                FolderCreation.PATH_SPLIT(), FolderCreation.PATH_SMART_SCAN(), FolderCreation.PATH_SIGNATURE(),
                FolderCreation.PATH_DELETE_PAGE(), FolderCreation.PATH_LOCK(), FolderCreation.PATH_UNLOCK()};
        long now = System.currentTimeMillis();
        for (int t = 1; t < dirs.length; t++) {
            // File tabN.pdf is dated N seconds back, so newest first puts tab1 first.
            if (dirs[t] != null) pdf(dirs[t], "tab" + t + ".pdf", 1, now - t * 1000L);
        }
        // The page image is the newest file, yet the first tab lists only the nine PDFs.
        jpg(FolderCreation.PATH_PDF_TO_IMAGE() + "/doc", "page.jpg", Color.RED, now);
        GeneratedPdfActivity activity = Robolectric.buildActivity(GeneratedPdfActivity.class).setup().get();
        assertEquals(List.of("tab1.pdf", "tab3.pdf", "tab4.pdf", "tab5.pdf", "tab6.pdf", "tab7.pdf", "tab8.pdf", "tab9.pdf", "tab10.pdf"),
                names(filesAdapter(activity).getData()));
        for (int t = 1; t < dirs.length; t++) {
            tab(activity, t);
            RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
            // Each tab lists only its own folder's file; tab 2 lists the image.
            assertEquals(List.of(t == 2 ? "page.jpg" : "tab" + t + ".pdf"),
                    names(t == 2 ? ((ImageAdapterView) adapter).getData() : ((GeneratedPdfAdapter) adapter).getData()));
        }
    }

    /** Picks the sort in the screen's sort sheet. */
    private static void sortBy(Activity activity, int radio) {
        tap(activity, R.id.sort);
        dialog().findViewById(radio).performClick();
        // Picking a sort closes the sheet.
        assertFalse(dialog().isShowing());
    }

    @Test
    public void sixSortsAndSearchInFilesAndFavourites() throws Exception {
        long now = System.currentTimeMillis();
        // b is oldest with 1 page, C is in the middle with 3 pages, and a is newest with 2 pages.
        File b = pdf(FolderCreation.PATH_MERGE(), "b.pdf", 1, now - 30000);
        File c = pdf(FolderCreation.PATH_SPLIT(), "C.pdf", 3, now - 20000);
        File a = pdf(FolderCreation.PATH_LOCK(), "a.pdf", 2, now - 10000);
        int[] radios = {R.id.nameAescending, R.id.nameDescending, R.id.dateAescending, R.id.sizeAescending, R.id.sizeDescending, R.id.dateDescending};
        // The name orders put C after b, so names compare without regard to case; the date and
        // size orders follow the dates and page counts above.
        List<List<String>> orders = List.of(List.of("a.pdf", "b.pdf", "C.pdf"), List.of("C.pdf", "b.pdf", "a.pdf"), List.of("b.pdf", "C.pdf", "a.pdf"),
                List.of("b.pdf", "a.pdf", "C.pdf"), List.of("C.pdf", "a.pdf", "b.pdf"), List.of("a.pdf", "C.pdf", "b.pdf"));

        GeneratedPdfActivity files = Robolectric.buildActivity(GeneratedPdfActivity.class).setup().get();
        for (int i = 0; i < radios.length; i++) {
            sortBy(files, radios[i]);
            assertEquals(orders.get(i), names(filesAdapter(files).getData()));
        }
        tap(files, R.id.cardSearch);
        ((EditText) files.findViewById(R.id.searchEt)).setText("A");
        // The capital "A" matches only a.pdf.
        assertEquals(List.of("a.pdf"), names(filesAdapter(files).getData()));

        // The favourites screen must give the same six orders for the same three files.
        AppPref.setFavListName(new ArrayList<>(List.of(uri(a), uri(b), uri(c))));
        FavListActivity favourites = Robolectric.buildActivity(FavListActivity.class).setup().get();
        PdfListAdapter adapter = (PdfListAdapter) ((RecyclerView) favourites.findViewById(R.id.favRV)).getAdapter();
        for (int i = 0; i < radios.length; i++) {
            sortBy(favourites, radios[i]);
            assertEquals(orders.get(i), favNames(adapter));
        }
    }

    // ---- Rules of the models ----

    @Test
    public void pdfDircComparatorsOrderByNameDateAndSizeBothWays() {
        // Dates come from the third argument (c 1000, a 2000, b 3000); sizes follow 100, 200 and
        // 300, carried in both the second and fourth arguments.
        PdfDirc b = new PdfDirc("b.pdf", 100, 3000, 100, "", "/x/b.pdf");
        PdfDirc c = new PdfDirc("C.pdf", 300, 1000, 300, "", "/x/C.pdf");
        PdfDirc a = new PdfDirc("a.pdf", 200, 2000, 200, "", "/x/a.pdf");
        List<PdfDirc> list = new ArrayList<>(List.of(b, c, a));
        list.sort(PdfDirc.Comparators.NAMEAes);
        // NAMEAes puts "C.pdf" after "b.pdf", so it ignores case.
        assertEquals(List.of(a, b, c), list);
        list.sort(PdfDirc.Comparators.NAMEDes);
        assertEquals(List.of(c, b, a), list);
        list.sort(PdfDirc.Comparators.DATEAes);
        assertEquals(List.of(c, a, b), list);
        list.sort(PdfDirc.Comparators.DATEDes);
        assertEquals(List.of(b, a, c), list);
        list.sort(PdfDirc.Comparators.SIZEAes);
        assertEquals(List.of(b, a, c), list);
        list.sort(PdfDirc.Comparators.SIZEDes);
        assertEquals(List.of(c, a, b), list);
    }

    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The read position is rewound to the start before reading back what was written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // recycle returns the parcel to the pool once the copy is made.
        parcel.recycle();
        return copy;
    }

    @Test
    public void pdfModelSurvivesAParcelAndIsFoundByIndexOf() {
        PdfModel model = new PdfModel("a.pdf", 1234L, 5678L, "content://media/external/file/7");
        PdfModel other = new PdfModel("b.pdf", 1L, 2L, "content://media/external/file/8");
        model.setChecked(true);
        PdfModel copy = parcelled(model, PdfModel.CREATOR);
        // The second constructor argument comes back as the date and the third as the length, and
        // the checked flag survives the parcel.
        assertEquals(List.of("a.pdf", "content://media/external/file/7", "1234", "5678", "true"), List.of(copy.getFilename(),
                copy.getFilepath(), "" + copy.getFileDateTime(), "" + copy.getFileLength(), "" + copy.isChecked()));
        copy.setChecked(false);
        // indexOf finds the unchecked copy equal to the checked original, so equality ignores the
        // checked flag.
        assertEquals(1, List.of(other, model).indexOf(copy));
    }

    @Test
    public void mainModelMergeKeepsEachImageOnce() {
        Image one = new Image("content://media/external/images/media/1", "1.jpg", 10, 1000, false);
        Image two = new Image("content://media/external/images/media/2", "2.jpg", 20, 2000, false);
        Image three = new Image("content://media/external/images/media/3", "3.jpg", 30, 3000, false);
        MainModel folder = new MainModel();
        folder.AddImageList(one);
        folder.AddImageList(two);
        MainModel back = parcelled(folder, MainModel.CREATOR);
        back.getImageList().remove(0);
        back.AddImageList(three);
        // Merging the parcelled list drops one, which that list no longer holds, and adds three,
        // keeping two once; the parcelled images compare equal to the originals.
        folder.addImageList(back.getImageList());
        assertEquals(List.of(two, three), folder.getImageList());
        // The count is reported as text.
        assertEquals("2", folder.getCount());
        // Merging the model's own list into itself leaves it unchanged, with no duplicates.
        folder.addImageList(folder.getImageList());
        assertEquals(List.of(two, three), folder.getImageList());
    }
}
