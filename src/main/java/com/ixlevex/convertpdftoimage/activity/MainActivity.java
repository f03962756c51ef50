/*
 * Runs the app's home screen: it inflates the data-bound layout, plays staggered entry animations,
 * and sends each menu tap to another activity, usually with Intent extras that pick a mode.
 * Storage access is checked at start-up, using all-files access on Android 11+ and runtime
 * permissions below that. Later per-feature requests go through EasyPermissions, which calls back
 * into onPermissionsGranted or onPermissionsDenied with the request code. An interstitial ad lives
 * in static fields shared by LoadAd, BackPressedAd and BackScreen, and a native ad is shown in the
 * home layout and destroyed when replaced or when the activity ends.
 */
package com.ixlevex.convertpdftoimage.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityMainBinding;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AdCooldownManager;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.PremiumDialog;
import com.ixlevex.convertpdftoimage.utils.adBackScreenListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Home activity; its framework hooks (setBinding, initVariable, setToolbar, setOnClicks) fill in
 * the base class, and setToolbar and setOnClicks rely on binding having been set by setBinding.
 */
public class MainActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code shared by permissions() and the generated-images request; onPermissionsGranted
     * uses openIntent to decide which screen it opens.
     */
    private static final int REQUEST = 112;
    /**
     * Request code for the camera permission; a grant with this code opens the ID-card scanner.
     */
    private static final int SCAN_CAM = 1001;
    /**
     * Request code for the start-up storage request; onPermissionsGranted has no branch for it, so
     * a grant only lets the app carry on, while a permanent denial still reaches
     * onPermissionsDenied.
     */
    public static final int RC_READ_WRITE = 1004;
    /**
     * Permission set checked on Android 10 and below, both by permissions() and by the
     * generated-images tap.
     */
    String[] READ_WRITE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Permission set checked by permissions() on Android 11 to 12L, where only read access is
     * requested.
     */
    String[] PERMISSIONS2 = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Permission set checked by permissions() on Android 13 and above.
     */
    String[] PERMISSIONS_33 = {android.Manifest.permission.READ_MEDIA_IMAGES};
    ActivityMainBinding binding;
    /**
     * Result of the start-up storage check; false makes initVariable ask for access.
     */
    public boolean permissionNotify = false;
    PremiumDialog premiumDialog;
    Uri uri = null;
    /**
     * Remembers which tap asked for REQUEST, so the grant callback knows what to open: 0 means the
     * gallery, 1 means generated files.
     */
    int openIntent;
    /**
     * Static, so a single pending listener is shared by all instances; each BackPressedAd call
     * overwrites it and BackScreen clears it.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Static loaded interstitial, set by LoadAd and cleared after it is dismissed, fails to show
     * or fails to load; null means BackPressedAd skips straight to the listener.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Native ad on screen right now, kept so that it can be destroyed when a new one arrives or in
     * onDestroy.
     */
    public NativeAd nativeAd;

    @Override
    protected void setBinding() {
        // Must run first, because the ad loaders, the animations and the back handler below all
        // read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Preloads the interstitial at start-up, so an ad can be ready by the first BackPressedAd
        // call.
        LoadAd();
        refreshAd();
        Animation slideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_left_to_right);
        binding.linMain.llTitle.startAnimation(slideInRight);
        binding.linMain.txtTitle1.startAnimation(slideInRight);
        binding.linMain.txtTitle2.startAnimation(slideInRight);
        binding.linMain.txtTitle3.startAnimation(slideInRight);
        binding.linMain.txtTitle4.startAnimation(slideInRight);
        // Each menu row gets the same 200 ms step, so the children inside a row appear one after
        // another.
        animateViewsRightToLeft(binding.linMain.llEditMenu, 200);
        animateViewsRightToLeft(binding.linMain.llFileMenu, 200);
        animateViewsRightToLeft(binding.linMain.llLockMenu, 200);
        animateViewsRightToLeft(binding.linMain.llGeneratedMenu, 200);

        onBackPressedAction();

    }

    /**
     * Hides every direct child of the layout, shifts it 300 px to the right, then posts a 500 ms
     * slide back with a fade-in, delayed by index times delay. With four children and a 200 ms
     * step, they start at 0, 200, 400 and 600 ms, and the last one settles at 1100 ms.
     */
    private void animateViewsRightToLeft(LinearLayout layout, long delay) {
        int childCount = layout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);

            // Alpha and offset are set at once, before the post, so no child flashes at its final
            // spot while it waits for its turn.
            child.setAlpha(0f);
            child.setTranslationX(300); // Start off-screen to the right
            final int index = i;

            child.postDelayed(() -> {
                child.animate()
                        .translationX(0) // Slide to original position
                        .alpha(1f)
                        .setDuration(500)
                        .start();
            }, index * delay); // Staggered delay per item
        }
    }


    @Override
    protected void initVariable() {
        premiumDialog = new PremiumDialog();
        // Android 11 (R) and newer need all-files access, so a different check is used from the
        // older runtime-permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionNotify = Constant.checkStoragePermissionApi30(MainActivity.this);
        } else {
            permissionNotify = Constant.checkStoragePermissionApi19(MainActivity.this);
        }

        if (!permissionNotify) {
            // On R+ a custom dialog leads the user to system settings; older versions get the
            // normal runtime prompt, whose result goes through onRequestPermissionsResult with
            // RC_READ_WRITE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openDialogPermission();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RC_READ_WRITE);
            }
        }

        // Runs whatever the outcome of the permission check, so PDFBox is initialized before any
        // later screen loads a PDF.
        PDFBoxResourceLoader.init(getApplicationContext());  //initializing PDFBoxResourceLoader
    }

    /**
     * Shows a non-cancelable dialog, so it can only close through its two buttons: Grant opens the
     * settings flow and Cancel closes the activity. Together with showPermissionNotifyDialog, this
     * repeats until access is granted or the user cancels.
     */
    private void openDialogPermission() {
        View view = getLayoutInflater().inflate(R.layout.dialog_permissions, null, false);

        Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        // Without this, tapping outside or pressing back would close the dialog and leave the app
        // running without storage access.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        ImageView imgPermission = view.findViewById(R.id.imgPermission);
        CardView cardSave = view.findViewById(R.id.cardSave);
        TextView save = view.findViewById(R.id.save);
        CardView cardCancel = view.findViewById(R.id.cardCancel);

        Glide.with(this)
                .load(R.raw.permission_switch)
                .into(imgPermission);

        save.setText("Grant");

        cardSave.setOnClickListener(v -> {
            dialog.dismiss();
            showPermissionNotifyDialog();
        });

        cardCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // Declining storage access ends the home screen instead of running without it.
            finish();
        });
    }

    /**
     * On Android 11+ it opens the system all-files-access screen for this package. When the user
     * comes back, it checks again and shows the explanation dialog once more if access is still
     * missing. On older versions it makes the same runtime request that initVariable makes.
     */
    public void showPermissionNotifyDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            Uri uri = Uri.parse("package:com.ixlevex.convertpdftoimage");
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);

            activityLauncher.launch(intent, result ->
            {
                // The result code from the settings screen tells nothing, so the permission is
                // checked again directly.
                if (!Constant.checkStoragePermissionApi30(MainActivity.this)) {
                    openDialogPermission();
                }
            });
            return;
        } else {

            // Android 10 and below
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, RC_READ_WRITE);
        }
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    /**
     * Checks the storage permissions for the running API level and, if any are missing, asks for
     * them and returns false. The grant then arrives later through onPermissionsGranted with
     * REQUEST. The three SDK bands cover every API level: 29 or lower, 30 to 32, and 33 or higher.
     */
    private boolean permissions() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (!hasPermissions(this, READ_WRITE)) {
                ActivityCompat.requestPermissions(this, READ_WRITE, REQUEST);
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (!hasPermissions(this, PERMISSIONS2)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS2, REQUEST);
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermissions(this, PERMISSIONS_33)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_33, REQUEST);
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * Returns false at the first permission that is not granted. A null context, a null array or
     * an empty array all give true, since there is nothing to check.
     */
    private static boolean hasPermissions(Context context, String... perms) {
        if (context != null && perms != null) {
            for (String perm : perms) {
                if (ActivityCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passing the result on to EasyPermissions is what makes onPermissionsGranted and
        // onPermissionsDenied run, for both ActivityCompat and EasyPermissions requests.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, MainActivity.this);
    }

    @Override
    protected void setToolbar() {
        // The two premium cards are mutually exclusive: the upgrade card shows only without the
        // ad-free purchase, and the success card only with it.
        binding.cardPremium.setVisibility(AppPref.getIsAdFree() ? GONE : VISIBLE);
        binding.cardPremiumSuccess.setVisibility(AppPref.getIsAdFree() ? VISIBLE : GONE);
    }

    @Override
    protected void setOnClicks() {
        binding.linMain.getpdf.setOnClickListener(this::onClick);
        binding.linMain.generatedImages.setOnClickListener(this::onClick);
        binding.linMain.cardMenu.setOnClickListener(this::onClick);
        binding.linMain.pro.setOnClickListener(this::onClick);
        binding.linMain.cardImageToPdf.setOnClickListener(this::onClick);
        binding.linMain.cardDocToPdf.setOnClickListener(this::onClick);
        binding.linMain.mergePdf.setOnClickListener(this::onClick);
        binding.linMain.splitPdf.setOnClickListener(this::onClick);
        binding.linMain.scanIdCard.setOnClickListener(this::onClick);
        binding.linMain.deletePdf.setOnClickListener(this::onClick);
        binding.linMain.lockBtn.setOnClickListener(this::onClick);
        binding.linMain.unlockBtn.setOnClickListener(this::onClick);
        binding.linMain.cardPdfSignature.setOnClickListener(this::onClick);
        binding.linMain.favouriteImages.setOnClickListener(this::onClick);
        // A view holds one click listener, so this replaces the onClick listener set on the same
        // view above; this header button opens the drawer directly.
        binding.linMain.cardMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START, true));
        // The drawer's own menu button goes through onClick, where the cardMenu case closes the
        // drawer.
        binding.cardMenu.setOnClickListener(this::onClick);
        binding.linPrivacy.setOnClickListener(this::onClick);
        binding.linRate.setOnClickListener(this::onClick);
        binding.linShare.setOnClickListener(this::onClick);
        binding.cardPremium.setOnClickListener(this::onClick);
        binding.cardPremiumSuccess.setOnClickListener(this::onClick);
        binding.linTerms.setOnClickListener(this::onClick);
        binding.linFeedback.setOnClickListener(this::onClick);
    }

    private void openPdfFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");

        activityLauncher.launch(intent, result ->
        {
            final Intent data = result.getData();
            if (data != null) {
                uri = data.getData();
                if (uri != null) {
                    final Intent intent2 = new Intent(MainActivity.this, PdfViewActivity.class);
                    intent2.putExtra("uri", uri.toString());
                    startActivity(intent2);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent mIntent;
        // Most cases start another activity. Drawer entries close the drawer first, so it is not
        // left open when the user comes back.
        switch (view.getId()) {
            case R.id.getpdf:
                // Opens the PDF picker in split mode, with an extra flag that selects PDF-to-image
                // conversion.
                startActivity(new Intent(MainActivity.this, OpenPdfActivity.class)
                        .putExtra("isSplit", true)
                        .putExtra("pdfToImage", true));
                break;
            case R.id.generatedImages:
                // Set before any permission request, so the grant callback opens
                // GeneratedPdfActivity.
                openIntent = 1;

                // From Android 10 (Q) onward this screen opens with no storage permission check;
                // only older versions ask first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(new Intent(MainActivity.this, GeneratedPdfActivity.class));
                    return;
                }

                if (EasyPermissions.hasPermissions(this, READ_WRITE)) {
                    startActivity(new Intent(MainActivity.this, GeneratedPdfActivity.class));
                } else {
                    // Uses REQUEST, so a grant goes to onPermissionsGranted, which reads
                    // openIntent (1 here).
                    EasyPermissions.requestPermissions(this, getString(R.string.rational_external_storage), REQUEST, READ_WRITE);
                }

                break;
            case R.id.cardMenu:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.pro:
            case R.id.cardPremium:
            case R.id.cardPremiumSuccess:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(this, ProActivity.class));
                break;
            case R.id.cardImageToPdf:
                // 0 tells onPermissionsGranted to open the gallery if permissions() has to ask
                // first.
                openIntent = 0;
                // If permissions() returns false, nothing opens now; the gallery opens from the
                // grant callback.
                if (permissions()) {
                    startActivity(new Intent(this, GalleryActivity.class));
                }
                break;
            case R.id.cardDocToPdf:
                startActivity(new Intent(this, ChoosePdfActivity.class));
                break;
            case R.id.mergePdf:
                openMergePdf();
                break;
            case R.id.splitPdf:
                openSplitPdf();
                break;
            case R.id.scanIdCard:

                String[] cameraPermission = new String[]{Manifest.permission.CAMERA};

                // If the camera is already granted it opens at once; otherwise the SCAN_CAM grant
                // callback opens the scanner.
                if (EasyPermissions.hasPermissions(this, cameraPermission)) {
                    openScanIdCard(); // already have
                } else {
                    EasyPermissions.requestPermissions(
                            this,
                            getString(R.string.camera_rationale),
                            SCAN_CAM, // request code
                            cameraPermission
                    );
                }
                break;

            case R.id.deletePdf:
                openDeletePdf();
                break;
            case R.id.lockBtn:
                // Lock and unlock open the same picker with the same extras, except LockPage,
                // which is true for lock and false for unlock.
                mIntent = new Intent(MainActivity.this, OpenPdfActivity.class);
                mIntent.putExtra("isSplit", true);
                mIntent.putExtra("isDelete", false);
                mIntent.putExtra("isLock", true);
                mIntent.putExtra("LockPage", true);
                startActivity(mIntent);
                break;
            case R.id.unlockBtn:
                mIntent = new Intent(MainActivity.this, OpenPdfActivity.class);
                mIntent.putExtra("isSplit", true);
                mIntent.putExtra("isDelete", false);
                mIntent.putExtra("isLock", true);
                mIntent.putExtra("LockPage", false);
                startActivity(mIntent);
                break;
            case R.id.cardPdfSignature:
                startActivity(new Intent(this, PDFMainActivity.class));
                break;
            case R.id.favouriteImages:
                openFavList();
                break;
            case R.id.linPrivacy:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Constant.openUrl(context, Constant.PRIVACY_POLICY_URL);
                break;
            case R.id.linTerms:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Constant.openUrl(context, Constant.TERMS_OF_SERVICE_URL);
                break;
            case R.id.linRate:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Constant.showDialogRateAction(MainActivity.this, true);
                break;
            case R.id.linShare:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Constant.shareapp(context);
                break;
            case R.id.linFeedback:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // Opens the feedback email flow from the shared Constant helper.
                Constant.EmailUs("", MainActivity.this);
                break;
        }
    }

    /**
     * Opens favourites through the interstitial gate. FavListActivity starts either at once or
     * after the ad is dismissed or fails to show, because BackScreen runs the listener.
     */
    private void openFavList() {
        BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent mIntent = new Intent(MainActivity.this, FavListActivity.class);
                startActivity(mIntent);
            }
        });
    }

    private void openMergePdf() {
        // isSplit false selects merge mode in the picker.
        startActivity(new Intent(this, OpenPdfActivity.class).putExtra("isSplit", false));
    }

    private void openSplitPdf() {
        startActivity(new Intent(this, OpenPdfActivity.class).putExtra("isSplit", true));
    }

    private void openDeletePdf() {
        // Split mode plus isDelete selects page deletion in the picker.
        startActivity(new Intent(this, OpenPdfActivity.class).putExtra("isSplit", true).putExtra("isDelete", true));
    }

    private void openScanIdCard() {
        startActivity(new Intent(this, ScanIdCardActivity.class));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The two checks are separate, but a request code can match only one of them.
        if (requestCode == SCAN_CAM) {
            openScanIdCard(); // permission granted now, open scanner
        }

        if (requestCode == REQUEST) {
            // Any other openIntent value leaves the grant with no screen to open.
            if (openIntent == 0) {
                startActivity(new Intent(MainActivity.this, GalleryActivity.class));
            } else if (openIntent == 1) {
                startActivity(new Intent(MainActivity.this, GeneratedPdfActivity.class));
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial, where the system will no longer prompt, leads to the
        // app-settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    public void onBackPressedAction() {
        // Replaces the default back behaviour. If the user has not rated yet, the first back press
        // shows the rate dialog and stores the rated preference, so later back presses close the
        // activity. Because isRateFlag is static on SplashActivity, a flag set in another screen
        // also lets back close right away.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!AppPref.IsRateUs(context)) {
                    if (SplashActivity.isRateFlag) {
                        finish();
                    } else {
                        SplashActivity.isRate = false;
                        SplashActivity.isRateFlag = true;
                        Constant.showDialogRate(MainActivity.this, true);
                        // Stored right after showing the dialog, so the prompt does not come back
                        // on later launches, whatever the user picks.
                        AppPref.setRateUs(context, true);
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Takes the pending listener and clears it before calling it, so it runs once even when both
     * the show error path and an ad callback reach this method. It then reloads the interstitial
     * while adCount is below adLimit.
     */
    private static void BackScreen() {
        adBackScreenListener listener = mAdBackScreenListener;
        mAdBackScreenListener = null;
        if (listener != null) {
            listener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit) {
            LoadAd();
        }
    }

    /**
     * Shows the interstitial only when one is loaded, adShow is even and the cooldown allows it.
     * After a real show the listener waits until the ad's dismissed or failed callback runs
     * BackScreen; every other path runs BackScreen at once. Within this class, adShow changes only
     * on the show branch.
     */
    public static void BackPressedAd(Activity base, adBackScreenListener mAdBackScreenListener1) {
        // Store back screen listener for later use.
        mAdBackScreenListener = mAdBackScreenListener1;

        // Show interstitial ad if ready every alternate time.
        if (admob_interstitial != null && (AdConstant.adShow % 2 == 0)) {
            // A cooldown refusal sends the user on without counting a show, so adCount and adShow
            // stay as they were.
            if (!AdCooldownManager.canShowFullscreenAd()) {
                BackScreen();
                return;
            }
            try {
                admob_interstitial.show(base);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstant.adCount++;
            AdConstant.adShow++;
        } else {
            BackScreen();
        }
    }

    /**
     * Loads one interstitial into the static field, after AdConfigManager reports it is ready.
     * Ad-free users and an empty ad unit id both skip loading. The catch covers only exceptions
     * thrown while this call runs.
     */
    public static void LoadAd() {
        try {

            if (!AppPref.getIsAdFree()) {
                Log.d("Loadad", "called");

                AdConfigManager.getInstance().whenReady(() -> {
                    String adUnitId = AdConfigManager.getInstance().getInterstitialAdUnitId();

                    if (TextUtils.isEmpty(adUnitId)) {
                        Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (interstitial)");
                        admob_interstitial = null;
                        return;
                    }

                    AdRequest adRequest = new AdRequest.Builder(adUnitId).build();

                    InterstitialAd.load(adRequest, new AdLoadCallback<InterstitialAd>() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Stored only after a successful load; BackPressedAd checks this field
                            // to decide whether to show.
                            admob_interstitial = interstitialAd;

                            interstitialAd.setAdEventCallback(new InterstitialAdEventCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Records the show time that
                                    // AdCooldownManager.canShowFullscreenAd checks later.
                                    AdCooldownManager.onFullscreenAdShown();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // An interstitial can be shown once, so it is dropped here;
                                    // BackScreen then runs the pending listener and may load a new
                                    // one.
                                    admob_interstitial = null;
                                    BackScreen();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(
                                        @NonNull FullScreenContentError fullScreenContentError) {
                                    admob_interstitial = null;
                                    BackScreen();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load leaves no ad, so the next BackPressedAd goes straight
                            // to BackScreen; nothing here retries the load.
                            admob_interstitial = null;
                        }
                    });
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one native ad (video starting muted) into adLayout once the ad config is ready.
     * Ad-free users, an empty unit id or a failed load hide the container instead. The catch only
     * covers exceptions thrown while this call runs.
     */
    public void refreshAd() {
        try {
            if (AppPref.getIsAdFree()) {
                binding.linMain.adLayout.setVisibility(GONE);
                return;
            }

            AdConfigManager.getInstance().whenReady(() -> {
                String adUnitId = AdConfigManager.getInstance().getNativeAdUnitId();

                if (TextUtils.isEmpty(adUnitId)) {
                    Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (native)");
                    binding.linMain.adLayout.setVisibility(GONE);
                    return;
                }

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdRequest adRequest = new NativeAdRequest.Builder(adUnitId, Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                        .setVideoOptions(videoOptions)
                        .build();

                NativeAdLoader.load(adRequest, new NativeAdLoaderCallback() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd1) {
                        // The loader callback may run off the main thread, so the view work is
                        // posted to the UI thread.
                        runOnUiThread(() -> {
                            // If the activity is already closing, the new ad is destroyed instead
                            // of being attached to views that are going away.
                            if (!isFinishing() && !isDestroyed()) {
                                if (nativeAd != null) {
                                    // The earlier ad is destroyed before the field is replaced, so
                                    // only one native ad is held at a time.
                                    nativeAd.destroy();
                                    nativeAd = null;
                                }
                                nativeAd = nativeAd1;

                                try {
                                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                                            .inflate(R.layout.ad_admob_native_medium_new, null);
                                    AdConstant.populateMedium(nativeAd, adView);
                                    // Clears any earlier ad view, so the container holds exactly
                                    // one NativeAdView.
                                    binding.linMain.adLayout.removeAllViews();
                                    binding.linMain.adLayout.addView(adView);
                                } catch (Exception e) {
                                    Log.e("NativeAd", "Error displaying native ad", e);
                                }
                            } else {
                                nativeAd1.destroy();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        runOnUiThread(() -> {
                            Log.e("NativeAd", "Native ad failed: " + loadAdError.getMessage());
                            binding.linMain.adLayout.setVisibility(GONE);
                        });
                    }
                });
            });

        } catch (Exception e) {
            Log.e("NativeAd", "Exception while loading native ad", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad held by this instance; the static interstitial is not touched
        // here and outlives the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
