/*
 * Drives the app's start through Robolectric, from the launcher intent through the splash to
 * MainActivity, and checks what each entry point starts. It covers every home card and drawer
 * item, the media-permission request, the all-files storage dialog, the rating prompt on back and
 * the Pro screen's billing answer. Activities are built with Robolectric, and the main looper is
 * idled by hand after each action, because posted and delayed work only runs then. AppPref and
 * SplashActivity.isRateFlag are static state that the tests set before building screens. home()
 * grants all-files access first, while storageDialogLeadsToTheAllFilesSetting denies it so that
 * the dialog appears.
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
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.ixlevex.convertpdftoimage.activity.MainActivity;
import com.ixlevex.convertpdftoimage.activity.ProActivity;
import com.ixlevex.convertpdftoimage.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: launcher → splash → home, the home's cards and drawer, the Pro screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The Robolectric application supplies the package manager, the shadow used to grant
     * permissions, and the system services whose shadows fake app-ops and connectivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherRunsSplashThenHomeOnce() throws Exception {
        // The splash path runs twice, once as it stands and once with the ad-free flag set, so
        // both branches must end in exactly one start of MainActivity.
        splashOpensHomeOnce();
        AppPref.setIsAdFree(true); // test only: the ad-free path
        splashOpensHomeOnce();
    }

    private void splashOpensHomeOnce() throws Exception {
        // The launch intent is resolved from the manifest, so the test follows whatever activity
        // is declared as launcher instead of naming the splash class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, and
        // setup() takes it through create, start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals("Version 1.21", ((TextView) splash.findViewById(R.id.version)).getText().toString());
        // Fifteen seconds of main-looper time let any delayed navigation the splash posts run.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so the next assertNull fails if
        // the splash started a second activity.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        // With media and camera already granted, the cards that ask for them start their screens
        // directly instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        MainActivity main = home();
        // Each row holds the card id and the simple class name of the screen it must start, then
        // key/value pairs of extras; for example the deletePdf row expects isSplit true and
        // isDelete true.
        Object[][] cards = {
                {R.id.getpdf, "OpenPdfActivity", "isSplit", true, "pdfToImage", true},
                {R.id.cardImageToPdf, "GalleryActivity"}, {R.id.cardDocToPdf, "ChoosePdfActivity"},
                {R.id.mergePdf, "OpenPdfActivity", "isSplit", false},
                {R.id.splitPdf, "OpenPdfActivity", "isSplit", true},
                {R.id.deletePdf, "OpenPdfActivity", "isSplit", true, "isDelete", true},
                {R.id.lockBtn, "OpenPdfActivity", "isLock", true, "LockPage", true},
                {R.id.unlockBtn, "OpenPdfActivity", "isLock", true, "LockPage", false},
                {R.id.scanIdCard, "ScanIdCardActivity"}, {R.id.cardPdfSignature, "PDFMainActivity"},
                {R.id.generatedImages, "GeneratedPdfActivity"}, {R.id.favouriteImages, "FavListActivity"},
                {R.id.pro, "ProActivity"}};
        for (Object[] card : cards) {
            // The card is looked up inside the included linMain view, the home content.
            main.findViewById(R.id.linMain).findViewById((int) card[0]).performClick();
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(main).getNextStartedActivity();
            // Matching on "." plus the simple name accepts the class in any package, and the
            // message carries the intent for diagnosis.
            assertTrue(card[1] + " " + started, started.getComponent().getClassName().endsWith("." + card[1]));
            // i steps over the key/value pairs from index 2, so a row with only two entries checks
            // no extras.
            for (int i = 2; i < card.length; i += 2) {
                assertEquals(card[1] + " " + card[i], card[i + 1], started.getExtras().get((String) card[i]));
            }
        }
    }

    @Test
    public void imageCardWaitsForTheMediaPermission() {
        MainActivity main = home();
        main.findViewById(R.id.cardImageToPdf).performClick();
        // Robolectric records a permission request as a started activity with this action, so the
        // gallery has not been started yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The grant is handed back by hand with the request code the activity used, since
        // Robolectric does not answer the request itself.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith(".GalleryActivity"));
    }

    @Test
    public void storageDialogLeadsToTheAllFilesSetting() {
        // Setting the all-files app-op to errored makes the app see that access as not granted
        // when MainActivity is set up.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cardSave).performClick();
        // The dialog's save card must start the all-files settings screen for a result.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void drawerItemsSendTheirIntents() {
        MainActivity main = home();
        main.findViewById(R.id.linPrivacy).performClick();
        assertEquals("https://policy.example/privacy", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.linTerms).performClick();
        assertEquals("https://policy.example/terms", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.linShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        main.findViewById(R.id.linFeedback).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        // The feedback intent may carry its data on a selector intent; either way the data must be
        // "mailto:".
        assertEquals("mailto:", (mail.getSelector() != null ? mail.getSelector() : mail).getDataString());
        main.findViewById(R.id.linRate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.codemybrainsout.ratingdialog.RatingDialog);
    }

    @Test
    public void firstBackShowsTheRatingThenLeaves() {
        com.ixlevex.convertpdftoimage.activity.SplashActivity.isRateFlag = false; // as each launch's splash sets it
        MainActivity main = home();
        // With the flag cleared, the first back shows the rating dialog, keeps the activity and
        // records the rate-us state; only the second back finishes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.codemybrainsout.ratingdialog.RatingDialog);
        assertFalse(main.isFinishing());
        assertTrue(AppPref.IsRateUs(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void proStaysUnpaidUntilTheStoreSaysOwned() {
        // No active network for the Pro screen; within five seconds of looper time it must show a
        // dialog and leave the user unpaid.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AppPref.getIsAdFree());
        assertEquals(android.view.View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        // A tap on buy alone does not set ad-free; only the store's answer below does.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        assertFalse(AppPref.getIsAdFree());
        // test only: the store's answer that the product is owned
        pro.onPurchasesUpdated(com.android.billingclient.api.BillingResult.newBuilder()
                .setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED).build(), null);
        // ITEM_ALREADY_OWNED with a null purchase list is enough to set ad-free and hide the buy
        // card as INVISIBLE.
        ShadowLooper.idleMainLooper();
        assertTrue(AppPref.getIsAdFree());
        assertEquals(android.view.View.INVISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    private MainActivity home() {
        // All-files access is granted before setup so the storage dialog does not open over the
        // home screen, and the looper is idled once so work posted during setup runs.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }
}
