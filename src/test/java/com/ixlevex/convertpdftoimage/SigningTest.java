/*
 * Robolectric tests of the PDF signing editor, its element pickers and the signed-files list. Each
 * test puts PDFs or images into storage, drives screens by clicks, answers pickers and child
 * screens by hand, then checks the saved PDF. Before each test the RxJava io scheduler is swapped
 * for a trampoline, and after it the swap is undone. start, click, answer and child move between
 * screens and idle the main looper after every step. imageBoxes parses each page's content stream
 * for image draws, and assertPlaced checks them against the elements' rects, with y flipped to a
 * bottom-left origin.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.canhub.cropper.CropImage;
import com.ixlevex.convertpdftoimage.PDFModel.PDSElement;
import com.ixlevex.convertpdftoimage.PdfSignature.Document.PDSPageViewer;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFDocument;
import com.ixlevex.convertpdftoimage.PdfSignature.PDF.PDSPDFPage;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.AddTextActivity;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DateFormatterActivity;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.DigitalSignatureActivity;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.FreeHandActivity;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.IconActivity;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.SignatureActivity;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.StampsActivity;
import com.ixlevex.convertpdftoimage.PdfSignature.activity.colorPickerActivity;
import com.ixlevex.convertpdftoimage.activity.ActivityPdfViewer;
import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.activity.PDFMainActivity;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.FolderCreation;
import com.skydoves.colorpickerview.ColorPickerView;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.contentstream.operator.state.Concatenate;
import org.apache.pdfbox.contentstream.operator.state.Restore;
import org.apache.pdfbox.contentstream.operator.state.Save;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Signing and editing PDFs, and the element-coordinate rule. */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {
    /**
     * The application context, used for intents, the content resolver and the package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void trampoline() {
        // Any work the app schedules on Schedulers.io() now runs on the calling thread, so it is
        // done before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Removes the handler so the swap does not carry into later tests run in the same process.
        RxJavaPlugins.reset();
    }

    @Test
    public void editPlacesElementsOnTheirPagesAndSaves() throws Exception {
        // A two-page source PDF with 300 x 400 pt pages, placed in Download.
        Uri source = media("Download", "in.pdf", pdf(2));
        // A saved signature in the folder the signature collection lists, so that list has a row 0
        // to pick.
        media("DCIM/JPGtoPDFSign/PDFSignature", "sign.png", image(300, 100, Color.BLUE, Bitmap.CompressFormat.PNG));
        // An 80 x 160 picture, used on page 1 as a library image and on page 2 as a cropped photo.
        Uri picture = media("Pictures", "pic.png", image(80, 160, Color.RED, Bitmap.CompressFormat.PNG));
        // With FileSearch the editor starts a picker at once, and answer() meets it with the
        // source Uri.
        DigitalSignatureActivity editor = start(DigitalSignatureActivity.class, new Intent(app, DigitalSignatureActivity.class).putExtra("ActivityAction", "FileSearch"));
        answer(editor, new Intent().setData(source));
        assertEquals("1/2", ((TextView) editor.findViewById(R.id.pageNumberTxt)).getText().toString());
        // the blank page shows white once rendered
        PDSPageViewer shown = focusedPage(editor);
        for (int i = 0; i < 1000 && ReflectionHelpers.getField(shown, "mPageBitmap") == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(Color.WHITE, ReflectionHelpers.<Bitmap>getField(shown, "mPageBitmap").getPixel(5, 5));
        // page 1: a text, a signature, an image from the library, a date
        click(editor.findViewById(R.id.mcvText));
        child(editor, AddTextActivity.class, a -> {
            click(a.findViewById(R.id.fabAddText));
            ((EditText) dialog().findViewById(R.id.etFileName)).setText("Approved");
            click(dialog().findViewById(R.id.cardSave));
            // Picking the added text's row opens a colour dialog, and saving that dialog returns
            // the text image to the editor.
            click(row(a.findViewById(R.id.rvTextRecyclerView), 0).findViewById(R.id.cdText));
            click(dialog().findViewById(R.id.cardSave));
        });
        click(editor.findViewById(R.id.mcvSign));
        // The sign sheet's collection entry opens SignatureActivity. Its image-library entry
        // instead starts a system picker, which is answered with the picture.
        click(dialog().findViewById(R.id.mcvSignature_collection));
        child(editor, SignatureActivity.class, a -> click(row(a.findViewById(R.id.mainRecycleView), 0).findViewById(R.id.freeHandItem)));
        click(editor.findViewById(R.id.mcvSign));
        click(dialog().findViewById(R.id.mcvImage_library));
        answer(editor, new Intent().setData(picture));
        click(editor.findViewById(R.id.mcvDate));
        child(editor, DateFormatterActivity.class, a -> {
            // Date format row 1 is picked, and its colour dialog is saved.
            click(row(a.findViewById(R.id.rvDateFormatRecyclerView), 1).findViewById(R.id.mcvDate));
            click(dialog().findViewById(R.id.cardSave));
        });
        // the user drags the text 40 px right and 30 px down
        PDSPDFPage first = editor.getDocument().getPage(0);
        // Page 1 holds four elements in the order added: text, signature, library image and date.
        // Element 0, the text, is the page view's first child.
        assertEquals(4, first.getNumElements());
        RectF text = new RectF(first.getElement(0).getRect());
        View textView = focusedPage(editor).getChildAt(0);
        textView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        textView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 140, 130, 0));
        // Pages are 300 x 400 pt, so scale is view pixels per point for a page fitted into the
        // viewer. A 40 x 30 px drag moves the rect 40/scale and 30/scale pt; in a 600 x 800 px
        // view that is 20 and 15 pt.
        float scale = Math.min(focusedPage(editor).getWidth() / 300f, focusedPage(editor).getHeight() / 400f);
        assertEquals(text.left + 40 / scale, first.getElement(0).getRect().left, 0.01f);
        assertEquals(text.top + 30 / scale, first.getElement(0).getRect().top, 0.01f);
        // page 2: a stamp, an icon, a cropped photo
        ((ViewPager) editor.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        idle();
        assertEquals("2/2", ((TextView) editor.findViewById(R.id.pageNumberTxt)).getText().toString());
        click(editor.findViewById(R.id.mcvStamps));
        child(editor, StampsActivity.class, a -> click(row(a.findViewById(R.id.rvStampsList), 0).findViewById(R.id.mcvAssertImage)));
        click(editor.findViewById(R.id.mcvIcon));
        child(editor, IconActivity.class, a -> click(row(a.findViewById(R.id.rvIconsList), 2).findViewById(R.id.iconLayout)));
        click(editor.findViewById(R.id.mcvPhoto));
        answer(editor, new Intent().setData(picture));
        // The photo takes two results: the picker's Uri first, then a crop result covering the
        // whole 80 x 160 picture.
        answer(editor, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(picture, picture, null, new float[8], new Rect(0, 0, 80, 160), 0, new Rect(0, 0, 80, 160), 1)));
        assertEquals(3, editor.getDocument().getPage(1).getNumElements());
        // save under a new name; an empty name is refused first
        click(editor.findViewById(R.id.mPdfSave));
        // An empty name is refused by a toast and the dialog stays up, so the same dialog then
        // takes the name.
        click(dialog().findViewById(R.id.cardSave));
        assertEquals("File name should not be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.inputpdfname)).setText("Signed");
        click(dialog().findViewById(R.id.cardSave));
        assertTrue(editor.isFinishing());
        String saved = shadowOf(editor).getResultIntent().getStringExtra("NewPDFPath");
        // The copy is saved in the signature folder under the typed name plus .pdf, and its path
        // comes back as NewPDFPath.
        assertEquals(new File(FolderCreation.PATH_SIGNATURE(), "Signed.pdf").getPath(), saved);
        // Checked against the document model, so every element on both pages must be drawn in its
        // box.
        assertPlaced(editor.getDocument(), new File(saved));
    }

    @Test
    public void signedFilesOpenRenameShareSearchDelete() throws Exception {
        // The files are modified at 1000, 3000 and 2000 s, so a newest-first list reads Beta,
        // Gamma, Alpha.
        File alpha = signed("Alpha.pdf", 1, 1000), beta = signed("Beta.pdf", 1, 3000), gamma = signed("Gamma.pdf", 1, 2000);
        MainActivity home = start(MainActivity.class, new Intent(app, MainActivity.class));
        click(home.findViewById(R.id.cardPdfSignature));
        // The intent the home card started is built into a real list screen here.
        PDFMainActivity list = start(PDFMainActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rvPdfListView);
        assertEquals(Arrays.asList("Beta.pdf", "Gamma.pdf", "Alpha.pdf"), names(rows));
        // A tap on a row opens the viewer with the file's path.
        click(row(rows, 0).findViewById(R.id.card_parent));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityPdfViewer.class.getName(), open.getComponent().getClassName());
        assertEquals(beta.getPath(), open.getStringExtra("pathView"));
        // rename, after an empty name is refused
        option(rows, 2, R.id.llRename);
        EditText name = dialog().findViewById(R.id.etFileName);
        name.setText(" ");
        click(dialog().findViewById(R.id.cardSave));
        assertEquals("Enter File Name", name.getError().toString());
        name.setText("Renamed");
        click(dialog().findViewById(R.id.cardSave));
        assertFalse(alpha.exists());
        assertTrue(new File(alpha.getParent(), "Renamed.pdf").exists());
        // The renamed file stays at row 2, so its place in the list holds after the rename.
        assertEquals("Renamed.pdf", ((TextView) row(rows, 2).findViewById(R.id.fileItemTextview)).getText().toString());
        // share one, then a selection of two
        option(rows, 0, R.id.llShare);
        // The share goes out wrapped in a chooser, whose EXTRA_INTENT is the ACTION_SEND itself.
        // That send grants read access to the file's content Uri.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("Beta.pdf", Constant.getFileName(app, share.getParcelableExtra(Intent.EXTRA_STREAM)));
        // A long press starts a selection with row 0, and a tap adds row 1, so mcvPDFShare sends
        // two files at once.
        assertTrue(row(rows, 0).findViewById(R.id.card_parent).performLongClick());
        click(row(rows, 1).findViewById(R.id.card_parent));
        click(list.findViewById(R.id.mcvPDFShare));
        Intent multiple = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, multiple.getAction());
        assertTrue((multiple.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(2, multiple.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // search
        click(list.findViewById(R.id.cardSearch));
        ((EditText) list.findViewById(R.id.searchEt)).setText("GAM");
        // "GAM" matches Gamma.pdf regardless of case.
        idle();
        assertEquals(Arrays.asList("Gamma.pdf"), names(rows));
        // Back closes the search and brings all three rows back.
        list.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(3, names(rows).size());
        // delete one, then the selection of the other two
        option(rows, 0, R.id.llDelete);
        click(dialog().findViewById(R.id.cardSave));
        assertFalse(beta.exists());
        assertEquals(Arrays.asList("Gamma.pdf", "Renamed.pdf"), names(rows));
        assertTrue(row(rows, 0).findViewById(R.id.card_parent).performLongClick());
        click(row(rows, 1).findViewById(R.id.card_parent));
        click(list.findViewById(R.id.mcvPDFDelete));
        click(dialog().findViewById(R.id.cardSave));
        assertFalse(gamma.exists());
        // After both selected files are deleted, the signed folder holds no files and the empty
        // view shows.
        assertEquals(0, alpha.getParentFile().list().length);
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
    }

    /** Renaming a signed file leaves a same-named PDF elsewhere on storage as it was. */
    @Test
    public void renameLeavesASameNamedPdfElsewhere() throws Exception {
        // Doc.pdf is placed in Download through the media provider, and its real path is kept so
        // its folder can be checked later.
        File namesake = new File(Constant.getRealPathFromURI(app, media("Download", "Doc.pdf", pdf(1))));
        File doc = signed("Doc.pdf", 1, 1000);
        PDFMainActivity list = start(PDFMainActivity.class, new Intent(app, PDFMainActivity.class));
        RecyclerView rows = list.findViewById(R.id.rvPdfListView);
        option(rows, 0, R.id.llRename);
        ((EditText) dialog().findViewById(R.id.etFileName)).setText("Renamed");
        click(dialog().findViewById(R.id.cardSave));
        assertTrue(new File(doc.getParent(), "Renamed.pdf").exists() && !doc.exists());
        // Download still holds only Doc.pdf, so the rename changed the signed copy alone.
        assertEquals(Arrays.asList("Doc.pdf"), Arrays.asList(namesake.getParentFile().list()));
        assertEquals(Arrays.asList("Renamed.pdf"), names(rows));
    }

    @Test
    public void photoOrImageBecomesAnA4PdfInTheEditor() throws Exception {
        // The device is given a camera and the permission is granted, so the take-picture entry
        // launches a camera for a result.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PDFMainActivity list = start(PDFMainActivity.class, new Intent(app, PDFMainActivity.class));
        // with no banner, "+ New PDF" sits at the bottom, clear of the toolbar's sort icon
        assertTrue(list.findViewById(R.id.menu_fab).getTop() > list.findViewById(R.id.llToolbar).getBottom());
        click(list.findViewById(R.id.menu_fab));
        click(dialog().findViewById(R.id.fabTakePicture));
        // The camera intent is only peeked, so answer() can still take it. Its EXTRA_OUTPUT Uri is
        // where the photo has to be written.
        Uri photo = shadowOf(list).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            out.write(image(400, 300, Color.GREEN, Bitmap.CompressFormat.JPEG));
        }
        // The photo is already at EXTRA_OUTPUT, so the result carries no data.
        answer(list, null);
        child(list, DigitalSignatureActivity.class, editor -> {
            // The 400 x 300 photo is wider than A4's width-to-height ratio of about 0.71, so it is
            // fitted to the page width.
            assertA4WithCentredImage(editor, 0);
            click(editor.findViewById(R.id.mcvStamps));
            child(editor, StampsActivity.class, a -> click(row(a.findViewById(R.id.rvStampsList), 1).findViewById(R.id.mcvAssertImage)));
            click(editor.findViewById(R.id.mPdfSave));
            ((EditText) dialog().findViewById(R.id.inputpdfname)).setText("Photo");
            click(dialog().findViewById(R.id.cardSave));
        });
        assertEquals(Arrays.asList("Photo.pdf"), names(list.findViewById(R.id.rvPdfListView)));
        // After saving, the app's local file dir holds no working files.
        assertEquals(0, new File(Constant.getLocalFileDir(app)).list().length);
        // an image from the gallery, tall but taken turned a quarter (EXIF); the editor is left at once
        Uri tall = media("Pictures", "tall.jpg", image(100, 300, Color.RED, Bitmap.CompressFormat.JPEG));
        // ROTATE_90 is written into the JPEG's EXIF in place, through the file's real path.
        ExifInterface exif = new ExifInterface(Constant.getRealPathFromURI(app, tall));
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        click(list.findViewById(R.id.menu_fab));
        click(dialog().findViewById(R.id.fabGallery));
        answer(list, new Intent().setData(tall));
        child(list, DigitalSignatureActivity.class, editor -> {
            // Unturned, a 100 x 300 image is narrower than A4 and would be fitted to the height.
            // Width is expected here because the quarter turn makes it 300 x 100.
            assertA4WithCentredImage(editor, 0);
            // The editor is left at once, with nothing added.
            editor.getOnBackPressedDispatcher().onBackPressed();
        });
    }

    /** The editor shows a one-page A4 PDF with the image fitted (its width, 0, or height, 1) and centred. */
    private static void assertA4WithCentredImage(DigitalSignatureActivity editor, int fittedSide) throws IOException {
        // A4 is about 595 x 842 pt, and the sizes allow 1 pt.
        assertEquals(1, editor.getDocument().getNumPages());
        PDSPDFPage page = editor.getDocument().getPage(0);
        assertEquals(PDRectangle.A4.getWidth(), page.getWidth(), 1);
        assertEquals(PDRectangle.A4.getHeight(), page.getHeight(), 1);
        // The file the editor was opened on (filePath) is read, and the first image drawn on its
        // first page is taken as the fitted image.
        float[] box = imageBoxes(new File(editor.getIntent().getStringExtra("filePath"))).get(0).get(0);
        // The box's centre, x + w/2 and y + h/2, must sit at the page centre within 1 pt.
        assertEquals(PDRectangle.A4.getWidth() / 2, box[0] + box[2] / 2, 1);
        assertEquals(PDRectangle.A4.getHeight() / 2, box[1] + box[3] / 2, 1);
        // box[2] is the width and box[3] the height, so fittedSide chooses which of them must
        // equal the page's matching side.
        assertEquals(fittedSide == 0 ? PDRectangle.A4.getWidth() : PDRectangle.A4.getHeight(), box[2 + fittedSide], 0.01f);
    }

    @Test
    public void editingAListedFileUpdatesItAfterBackAsksToSave() throws Exception {
        // a same-named PDF elsewhere, listed by the media store before the signed one
        File namesake = new File(Constant.getRealPathFromURI(app, media("Download", "Doc.pdf", pdf(1))));
        // Two pages, against the namesake's one, so a page count later tells the two files apart.
        File doc = signed("Doc.pdf", 2, 1000);
        PDFMainActivity list = start(PDFMainActivity.class, new Intent(app, PDFMainActivity.class));
        RecyclerView rows = list.findViewById(R.id.rvPdfListView);
        // In this row popup, llFavourite opens the editor on the file for a result.
        option(rows, 0, R.id.llFavourite);
        child(list, DigitalSignatureActivity.class, editor -> {
            // Opened on a listed file, the save button reads Update.
            assertEquals("Update", ((TextView) editor.findViewById(R.id.txtSave)).getText().toString());
            click(editor.findViewById(R.id.mcvIcon));
            child(editor, IconActivity.class, a -> click(row(a.findViewById(R.id.rvIconsList), 0).findViewById(R.id.iconLayout)));
            // Back with an unsaved icon brings up an alert, and its positive button saves.
            editor.getOnBackPressedDispatcher().onBackPressed();
            idle();
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            // The file is saved in place, so doc itself must now draw the icon in its box.
            assertPlaced(editor.getDocument(), doc);
        });
        assertEquals(Arrays.asList("Doc.pdf"), names(rows));
        // The namesake still has its single page, so it was not overwritten.
        assertEquals(1, imageBoxes(namesake).size());
    }

    @Test
    public void drawnSignatureIsListedAndPicked() throws Exception {
        // An old signature gives the list one row, which is then deleted through its option and
        // confirmed.
        media("DCIM/JPGtoPDFSign/PDFSignature", "old.png", image(50, 20, Color.BLACK, Bitmap.CompressFormat.PNG));
        SignatureActivity signatures = start(SignatureActivity.class, new Intent(app, SignatureActivity.class));
        RecyclerView rows = signatures.findViewById(R.id.mainRecycleView);
        click(row(rows, 0).findViewById(R.id.mcvSignOption));
        click(dialog().findViewById(R.id.cardSave));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, signatures.findViewById(R.id.toDoEmptyView).getVisibility());
        int[] custom = new int[1];
        click(signatures.findViewById(R.id.fab_signature));
        child(signatures, FreeHandActivity.class, pad -> {
            // Saving an untouched pad is refused with a toast.
            click(pad.findViewById(R.id.mBtnSave));
            assertEquals("Please draw your signature", ShadowToast.getTextOfLatestToast());
            click(pad.findViewById(R.id.radioCustom));
            // The custom radio starts the colour picker for a result. Its pickColor extra is kept
            // to compare with the ink.
            custom[0] = shadowOf(child(pad, colorPickerActivity.class, picker -> {
                ((ColorPickerView) picker.findViewById(R.id.colorPickerView)).fireColorListener(0xFF8822CC, true);
                click(picker.findViewById(R.id.mBtnSave));
            })).getResultIntent().getIntExtra("pickColor", 0);
            ((SeekBar) pad.findViewById(R.id.seekBar)).setProgress(9);
            // The seek bar was set to 9 just above, and the stroke width it gives decides the
            // sizes below. One horizontal stroke runs at y 30 from x 20 to x 120, 100 px long.
            SignatureView ink = pad.findViewById(R.id.inkSignatureOverlayView);
            ink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 30, 0));
            ink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 120, 30, 0));
            ink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 30, 0));
            click(pad.findViewById(R.id.mBtnSave));
        });
        assertEquals(0xFF8822CC, custom[0]);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Picking the listed signature returns its content Uri, as a string, in FileName.
        click(row(rows, 0).findViewById(R.id.freeHandItem));
        Bitmap drawn = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(Uri.parse(shadowOf(signatures).getResultIntent().getStringExtra("FileName"))));
        // a 100 px stroke 10 px wide, with a stroke width of margin round it
        assertEquals(120, drawn.getWidth());
        assertEquals(20, drawn.getHeight());
        // (60, 10) lies on the stroke and must be the custom colour. (60, 1), in the margin near
        // the top edge, must be fully transparent.
        assertEquals(custom[0], drawn.getPixel(60, 10));
        assertEquals(0, Color.alpha(drawn.getPixel(60, 1)));
    }

    @Test
    public void sortSheetOrdersByNameDateAndSize() throws Exception {
        // a, b and c have 2, 1 and 3 pages, so their file sizes rise with page count. They are
        // modified at 1000, 3000 and 2000 s.
        signed("a.pdf", 2, 1000);
        signed("b.pdf", 1, 3000);
        signed("c.pdf", 3, 2000);
        PDFMainActivity list = start(PDFMainActivity.class, new Intent(app, PDFMainActivity.class));
        RecyclerView rows = list.findViewById(R.id.rvPdfListView);
        int[] choices = {R.id.rbAsc, R.id.rbDesc, R.id.rbLatest, R.id.rbOld, R.id.rbLow, R.id.rbHigh};
        // The first letters expected per choice: by name up and down, newest and oldest first (b,
        // c, a and back), then smallest and largest first (b, a, c and back).
        String[] orders = {"abc", "cba", "bca", "acb", "bac", "cab"};
        for (int i = 0; i < choices.length; i++) {
            click(list.findViewById(R.id.sort));
            // The sort sheet is the fragment tagged "Sort By", and each radio button applies its
            // order at once.
            list.getSupportFragmentManager().findFragmentByTag("Sort By").requireView().findViewById(choices[i]).performClick();
            idle();
            StringBuilder order = new StringBuilder();
            for (String name : names(rows)) order.append(name.charAt(0));
            assertEquals(orders[i], order.toString());
        }
    }

    /** Page points map to PDF points (origin bottom-left); an image of another aspect is fitted and centred in its box. */
    @Test
    public void elementPageCoordinatesMapToSavedPdf() throws Exception {
        // The source PDF's pages are 300 x 400 pt, which the expected y values below rely on.
        DigitalSignatureActivity editor = start(DigitalSignatureActivity.class, new Intent(app, DigitalSignatureActivity.class).putExtra("ActivityAction", "FileSearch"));
        answer(editor, new Intent().setData(media("Download", "in.pdf", pdf(2))));
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The element goes straight into the model with a page-space rect, origin top-left. The
        // 200 x 100 image in a 100 x 100 box is fitted to 100 x 50 and centred, 25 pt in from top
        // and bottom, so y = 400 - 120 + 25 = 305.
        editor.getDocument().getPage(0).addElement(new PDSElement(PDSElement.PDSElementType.PDSElementTypeImageSign, wide, new RectF(10, 20, 110, 120)));
        // This 200 x 100 box matches the image's shape, so the image fills it and y = 400 - 400 =
        // 0.
        editor.getDocument().getPage(1).addElement(new PDSElement(PDSElement.PDSElementType.PDSElementTypeImageStamps, wide, new RectF(50, 300, 250, 400)));
        click(editor.findViewById(R.id.mPdfSave));
        ((EditText) dialog().findViewById(R.id.inputpdfname)).setText("Rule");
        click(dialog().findViewById(R.id.cardSave));
        List<List<float[]>> pages = imageBoxes(new File(shadowOf(editor).getResultIntent().getStringExtra("NewPDFPath")));
        assertArrayEquals(new float[]{10, 400 - 120 + 25, 100, 50}, pages.get(0).get(0), 0.01f);
        assertArrayEquals(new float[]{50, 0, 200, 100}, pages.get(1).get(0), 0.01f);
    }

    @Test
    public void textAndDateImagesShowThePickedTextInThePickedColour() throws Exception {
        AddTextActivity texts = start(AddTextActivity.class, new Intent(app, AddTextActivity.class));
        RecyclerView rows = texts.findViewById(R.id.rvTextRecyclerView);
        // A blank text is refused with an error on the field, and that dialog is cancelled, so two
        // rows remain.
        for (String text : new String[]{" ", "One", "Two"}) {
            click(texts.findViewById(R.id.fabAddText));
            ((EditText) dialog().findViewById(R.id.etFileName)).setText(text);
            click(dialog().findViewById(R.id.cardSave));
            if (dialog().isShowing()) {
                assertEquals("Enter Text", ((EditText) dialog().findViewById(R.id.etFileName)).getError().toString());
                click(dialog().findViewById(R.id.cardCancel));
            }
        }
        // Row 1 is edited to Second and row 0 is deleted, leaving only Second in the saved
        // history.
        textMenu(rows, 1, 0);
        ((EditText) dialog().findViewById(R.id.etFileName)).setText("Second");
        click(dialog().findViewById(R.id.cardSave));
        textMenu(rows, 0, 1);
        click(dialog().findViewById(R.id.cardSave));
        assertEquals(Arrays.asList("Second"), AppPref.getHistoryPrefData());
        // Tapping the text opens the colour dialog; pick() sets the colour and returns the PNG.
        click(row(rows, 0).findViewById(R.id.cdText));
        // The PNG must match, byte for byte, what getTextToImageBitmap makes for that text and
        // colour on a 1280 x 1280 canvas.
        assertArrayEquals(bytes(Constant.getTextToImageBitmap("Second", 0xFF1166AA, 1280, 1280), Bitmap.CompressFormat.PNG), pick(texts));
        DateFormatterActivity dates = start(DateFormatterActivity.class, new Intent(app, DateFormatterActivity.class));
        // Date row 10. Its shown text is rendered on a 1280 x 430 canvas for the comparison.
        View date = row(dates.findViewById(R.id.rvDateFormatRecyclerView), 10);
        click(date.findViewById(R.id.mcvDate));
        assertArrayEquals(bytes(Constant.getTextToImageBitmap(((TextView) date.findViewById(R.id.txtDate)).getText().toString(), 0xFF1166AA, 1280, 430), Bitmap.CompressFormat.PNG), pick(dates));
    }

    /** Picks a colour in the open colour dialog; the PNG the screen returns, its ink checked for colour and centring. */
    private static byte[] pick(Activity screen) {
        ((ColorPickerView) dialog().findViewById(R.id.colorPickerView)).fireColorListener(0xFF1166AA, true);
        click(dialog().findViewById(R.id.cardSave));
        // The screen's result carries the PNG in image_byteArray.
        byte[] png = shadowOf(screen).getResultIntent().getByteArrayExtra("image_byteArray");
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        int width = image.getWidth();
        int[] pixels = new int[width * image.getHeight()];
        image.getPixels(pixels, 0, width, 0, 0, width, image.getHeight());
        // ink starts as an inverted rect, and each fully opaque pixel is unioned into it.
        Rect ink = new Rect(width, image.getHeight(), 0, 0);
        // Only fully opaque pixels count as ink, so partly transparent edge pixels are skipped;
        // each counted pixel must be exactly the picked colour.
        for (int i = 0; i < pixels.length; i++)
            if (Color.alpha(pixels[i]) == 255) {
                assertEquals(0xFF1166AA, pixels[i]);
                ink.union(i % width, i / width);
            }
        // The ink's centre must lie at the image centre within width/40 on both axes, which is 32
        // px for a 1280-wide image.
        assertEquals(image.getWidth() / 2f, ink.exactCenterX(), image.getWidth() / 40f);
        assertEquals(image.getHeight() / 2f, ink.exactCenterY(), image.getWidth() / 40f);
        return png;
    }

    /** Picks item 0 (edit) or 1 (delete) of a text's option menu. */
    private static void textMenu(RecyclerView rows, int position, int item) {
        // The option popup's content is a ListView, and the item is clicked by position.
        click(row(rows, position).findViewById(R.id.mcvTextOption));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, item, 0);
        idle();
    }

    /** Each page of the saved PDF draws its elements' images, over the page, in the elements' boxes. */
    private static void assertPlaced(PDSPDFDocument document, File saved) throws IOException {
        // Element rects use page points with the origin top-left, while the PDF boxes start
        // bottom-left, so y is page height minus the rect's bottom. A rect with bottom 120 on a
        // 400 pt page gives y 280. Draws must come in element order.
        List<List<float[]>> pages = imageBoxes(saved);
        assertEquals(document.getNumPages(), pages.size());
        for (int i = 0; i < pages.size(); i++) {
            PDSPDFPage page = document.getPage(i);
            assertEquals(page.getNumElements(), pages.get(i).size());
            for (int j = 0; j < page.getNumElements(); j++) {
                RectF r = page.getElement(j).getRect();
                assertArrayEquals(new float[]{r.left, page.getHeight() - r.bottom, r.width(), r.height()}, pages.get(i).get(j), 0.01f);
            }
        }
    }

    private static PDSPageViewer focusedPage(DigitalSignatureActivity editor) {
        // The pager's focused child is the page on screen, and its first child is the viewer
        // holding that page's element views.
        return (PDSPageViewer) ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.viewpager)).getFocusedChild()).getChildAt(0);
    }

    /** A PDF in the signed files' folder, last modified at the given second. */
    private static File signed(String name, int pages, long modifiedSeconds) throws IOException {
        // Written straight into the signature folder, not through the media provider.
        // setLastModified takes milliseconds, hence the factor of 1000.
        File file = new File(FolderCreation.PATH_SIGNATURE(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), pdf(pages));
        file.setLastModified(modifiedSeconds * 1000);
        return file;
    }

    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        // Reads each row's shown name in adapter order.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) names.add(((TextView) row(rows, i).findViewById(R.id.fileItemTextview)).getText().toString());
        return names;
    }

    /** Picks an action of a signed file's option popup. */
    private static void option(RecyclerView rows, int position, int action) {
        // mcvImgOption opens a popup window, and the action is found in its content by id.
        click(row(rows, position).findViewById(R.id.mcvImgOption));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so clicking a view with no
        // listener fails the test.
        assertTrue(view.performClick());
        idle();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 x 1920 makes the RecyclerView bind view holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle then runs what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the screen's pending start-for-result (a system picker or camera) with OK and data. */
    private static void answer(Activity activity, Intent data) {
        // getNextStartedActivityForResult takes the request off the shadow, so each pending
        // request is answered once.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * Lets the test lambdas throw checked exceptions.
     */
    private interface Steps<T> {
        void run(T screen) throws Exception;
    }

    /** Runs the app screen the activity started for a result, and hands its result back. */
    private static <T extends Activity> T child(Activity parent, Class<T> type, Steps<T> steps) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        // The started screen must be the expected class. It is built from the very intent the
        // parent sent, so it sees the real extras.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T screen = start(type, started.intent);
        steps.run(screen);
        // The steps must leave the screen finishing; its result code and intent are then delivered
        // to the parent under the request's intent.
        assertTrue(screen.isFinishing());
        shadowOf(parent).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    /** A file put in shared storage through the media provider; its content Uri. */
    private Uri media(String folder, String name, byte[] bytes) throws IOException {
        // Inserting into the external files collection with a RELATIVE_PATH files the item in that
        // folder. The bytes are then written through the returned Uri.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        return uri;
    }

    /** A PDF of the given number of 300 x 400 pt pages. */
    private static byte[] pdf(int pages) throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Pages are 300 x 400 pt, the sizes the y flips and the drag scale in the tests depend
            // on.
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage(new PDRectangle(300, 400)));
            doc.save(out);
            return out.toByteArray();
        }
    }

    private static byte[] image(int width, int height, int color, Bitmap.CompressFormat format) {
        // eraseColor fills every pixel with the one colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bytes(bitmap, format);
    }

    private static byte[] bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG output close to the source colours; PNG is lossless regardless.
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /** The boxes {x, y, width, height} (PDF points, origin bottom-left) where each page draws its images. */
    private static List<List<float[]>> imageBoxes(File pdf) throws IOException {
        List<List<float[]>> pages = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(pdf)) {
            for (PDPage page : doc.getPages()) {
                List<float[]> boxes = new ArrayList<>();
                PDFStreamEngine engine = new PDFStreamEngine() {
                    {
                        // Only cm, q and Q are registered, so the engine tracks the current
                        // transformation matrix through saves and restores and nothing else.
                        addOperator(new Concatenate());
                        addOperator(new Save());
                        addOperator(new Restore());
                    }

                    @Override
                    protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
                        // An image is drawn into the unit square of its own space. For a draw
                        // without rotation, the matrix's translation is therefore the box's
                        // bottom-left corner and its scale factors are the width and height.
                        if ("Do".equals(operator.getName()) && getResources().getXObject((COSName) operands.get(0)) instanceof PDImageXObject) {
                            Matrix m = getGraphicsState().getCurrentTransformationMatrix();
                            boxes.add(new float[]{m.getTranslateX(), m.getTranslateY(), m.getScalingFactorX(), m.getScalingFactorY()});
                        }
                        // Every operator is passed on, so cm, q and Q still update the graphics
                        // state.
                        super.processOperator(operator, operands);
                    }
                };
                engine.processPage(page);
                // One list per page, in draw order; a page with no images gives an empty list.
                pages.add(boxes);
            }
        }
        return pages;
    }
}
