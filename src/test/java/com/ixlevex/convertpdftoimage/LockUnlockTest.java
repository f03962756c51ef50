/*
 * Robolectric tests that drive the PDF lock and unlock screens end to end. Each test writes a
 * one-page PDF into Downloads with PDFBox and opens the file picker or the lock screen through
 * intent extras. It fills the password and name dialogs by view id, then checks either a toast or
 * the CompleteActivity launch, and reopens the output with PDFBox. The helpers share only the main
 * looper and the static ShadowDialog and ShadowToast records, so each wait must idle the looper
 * for posted work to land.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.activity.CompleteActivity;
import com.ixlevex.convertpdftoimage.activity.Lock_UnLockPdf;
import com.ixlevex.convertpdftoimage.activity.OpenPdfActivity;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lock and unlock a PDF, through OpenPdfActivity (from home) and Lock_UnLockPdf. */
@RunWith(RobolectricTestRunner.class)
public class LockUnlockTest {
    /**
     * Rebuilt before every test; pdf() overwrites this same file, so later steps in a test see its
     * newest contents.
     */
    private File src;

    @Before
    public void setUp() throws Exception {
        // Grants the all-files storage permission on the shadow application before any activity is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        src = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "source.pdf");
    }

    /** A one-page PDF, protected with these passwords when owner isn't null. */
    private static void pdf(File f, String owner, String user) throws Exception {
        // Downloads may not exist yet in a fresh Robolectric file system; if it still can't be
        // made, save() fails instead.
        f.getParentFile().mkdirs();
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            // Keeps the policy's default key length, so the 128-bit check in assertLocked applies
            // only to files the app writes.
            if (owner != null) d.protect(new StandardProtectionPolicy(owner, user, new AccessPermission()));
            d.save(f);
        }
    }

    /**
     * Polls up to 1000 times, 10 ms apart, idling the main looper each time so results posted back
     * from other threads get run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout this assertion fails the test rather than returning quietly.
        assertTrue(done.getAsBoolean());
    }

    private static void toast(String text) throws InterruptedException {
        // Only the most recent toast is compared, so consecutive expected texts must differ to
        // prove a new toast appeared.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Dialog dialogWith(int id) throws InterruptedException {
        // Requiring the view id tells the dialogs apart: conpass marks the password dialog and
        // name marks the save dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs whatever the click handler posted before the test's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OpenPdfActivity openPdf(boolean lock) throws InterruptedException {
        OpenPdfActivity a = Robolectric.buildActivity(OpenPdfActivity.class, new Intent()
                .putExtra("isSplit", true).putExtra("isDelete", false).putExtra("isLock", true).putExtra("LockPage", lock)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // The list must hold an item before tap(), so src has to exist before this is called.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return a;
    }

    private static Lock_UnLockPdf lockScreen(File f, boolean lock) {
        // Passes the file path directly, skipping the picker.
        return Robolectric.buildActivity(Lock_UnLockPdf.class, new Intent()
                .putExtra("path", f.getPath()).putExtra("LockPage", lock)).setup().get();
    }

    /** Taps the file in the list. */
    private static void tap(OpenPdfActivity a) {
        // Clears earlier dialogs so dialogWith() only sees ones opened by this tap.
        ShadowDialog.reset();
        RecyclerView list = a.findViewById(R.id.recycler);
        // Without an explicit measure and layout the RecyclerView has no bound holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Taps the file, fills the password dialog and presses Next. */
    private static void tapAndEnter(OpenPdfActivity a, String password, String confirm) throws InterruptedException {
        tap(a);
        // The conpass view is awaited in unlock mode too, so the dialog must contain it in both
        // modes.
        View d = dialogWith(R.id.conpass).getWindow().getDecorView();
        type(d, R.id.password, password);
        // A null confirm leaves that field as it is, which is the unlock case.
        if (confirm != null) type(d, R.id.conpass, confirm);
        click(d, R.id.cardSave);
    }

    /** Names the output in the save dialog. */
    private static void name(String name) throws InterruptedException {
        Dialog d = dialogWith(R.id.name);
        type(d.getWindow().getDecorView(), R.id.name, name);
        click(d.getWindow().getDecorView(), R.id.cardSave);
    }

    private static void assertLocked(File f, String password) throws Exception {
        // fail() throws an AssertionError, which this catch does not swallow.
        try (PDDocument d = PDDocument.load(f)) {
            fail("opened without password");
        } catch (InvalidPasswordException expected) {
        }
        try (PDDocument d = PDDocument.load(f, password)) {
            assertTrue(d.isEncrypted());
            // The app is expected to write a 128-bit key.
            assertEquals(128, d.getEncryption().getLength());
            assertEquals(1, d.getNumberOfPages());
        }
    }

    private static void assertOpen(File f) throws Exception {
        try (PDDocument d = PDDocument.load(f)) {
            assertFalse(d.isEncrypted());
            assertEquals(1, d.getNumberOfPages());
        }
    }

    private static void assertCompleted(Activity a, File out, boolean locked) throws InterruptedException {
        // the result, then 5 s on the main looper before CompleteActivity
        waitFor(() -> {
            // Each poll advances the looper clock 100 ms, so the 5 s delay takes about 50 polls,
            // far under the 1000 limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return a.isFinishing();
        });
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Uri.fromFile(out).toString(), next.getStringExtra("path"));
        // For example, "locked.pdf" gives the name "locked".
        assertEquals(out.getName().replace(".pdf", ""), next.getStringExtra("name"));
        // The default is the opposite of the expected value, so a missing extra fails in either
        // case.
        assertEquals(locked, next.getBooleanExtra("password", !locked));
        assertTrue(a.isFinishing());
    }

    @Test
    public void lockFromHome() throws Exception {
        pdf(src, null, null);
        OpenPdfActivity a = openPdf(true);
        tapAndEnter(a, "s3cret", "s3cret");
        name("locked");
        File out = new File(FolderCreation.PATH_LOCK(), "locked.pdf");
        assertCompleted(a, out, true);
        assertLocked(out, "s3cret");
    }

    @Test
    public void unlockFromHomeAfterWrongPassword() throws Exception {
        pdf(src, "pw", "pw");
        OpenPdfActivity a = openPdf(false);
        // The wrong password is only rejected after the output is named, hence the name step
        // before the toast check.
        tapAndEnter(a, "wrong", null);
        name("open");
        toast("Invalid password..!");
        File out = new File(FolderCreation.PATH_UNLOCK(), "open.pdf");
        assertFalse(out.exists());
        // The same activity accepts a retry through a fresh tap and dialog.
        tapAndEnter(a, "pw", null);
        name("open");
        assertTrue(dialogWith(R.id.number_progress_bar).isShowing());
        assertCompleted(a, out, false);
        assertOpen(out);
    }

    @Test
    public void lockAndUnlockScreenFromExtras() throws Exception {
        pdf(src, null, null);
        Lock_UnLockPdf a = lockScreen(src, true);
        // Reads the private field by reflection, waiting until the screen has set its document
        // before typing.
        Field document = Lock_UnLockPdf.class.getDeclaredField("document");
        document.setAccessible(true);
        // BooleanSupplier can't throw checked exceptions, so the reflection error is rethrown as
        // an AssertionError.
        waitFor(() -> { try { return document.get(a) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        View root = a.getWindow().getDecorView();
        type(root, R.id.password, "pw");
        type(root, R.id.conpass, "pw");
        // This screen has its own Next button instead of the dialog's cardSave.
        click(root, R.id.imgNext);
        name("locked");
        File locked = new File(FolderCreation.PATH_LOCK(), "locked.pdf");
        assertCompleted(a, locked, true);
        assertLocked(locked, "pw");

        // The file locked above becomes the input, so "pw" must open it.
        Lock_UnLockPdf b = lockScreen(locked, false);
        type(b.getWindow().getDecorView(), R.id.password, "pw");
        click(b.getWindow().getDecorView(), R.id.imgNext);
        name("open");
        File out = new File(FolderCreation.PATH_UNLOCK(), "open.pdf");
        assertCompleted(b, out, false);
        assertOpen(out);
    }

    @Test
    public void refusals() throws Exception {
        pdf(src, null, null);
        OpenPdfActivity a = openPdf(true);
        // The confirmation differs from the password.
        tapAndEnter(a, "one", "two");
        toast("Both password not same");
        tapAndEnter(a, "pw", "pw");
        // A name of only a space counts as empty.
        name(" ");
        toast("File name can not be empty");
        // Neither refusal wrote anything into the lock folder.
        assertEquals(0, new File(FolderCreation.PATH_LOCK()).list().length);

        pdf(src, "pw", "pw");
        // The list still shows the same file, now protected, which lock mode refuses on tap.
        tap(a);
        toast("File is password protected !");

        pdf(src, "owner", ""); // opens without a password, but is encrypted
        Lock_UnLockPdf b = lockScreen(src, true);
        toast("File is already password protected !");
        // The screen closes itself after refusing.
        assertTrue(b.isFinishing());
        pdf(src, null, null);
        // Unlock mode refuses a file with no protection.
        Lock_UnLockPdf c = lockScreen(src, false);
        toast("File is not password protected !");
        assertTrue(c.isFinishing());
    }
}
