/*
 * Static ad helpers: they copy ad unit IDs from AdConfigManager into public static fields, load an
 * anchored adaptive banner into a caller-supplied frame, fill two native-ad layouts and preload
 * one rewarded ad. A banner load resolves the ID, clears the old banner, then runs attempts on the
 * UI thread. Each result hops back to the UI thread to attach the view or to schedule another
 * attempt, up to three in total, while a shimmer placeholder shows. Rewarded loading waits for
 * AdConfigManager to be ready and keeps its result in the static rewardedAd field.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.ixlevex.convertpdftoimage.R;

public class AdConstant {

    private static final String TAG = "Ad_Global";

    /**
     * Delay in milliseconds before the next banner attempt after a failure.
     */
    private static final long RETRY_DELAY = 3000;
    /**
     * Total banner attempts per loadBanner call. Attempt 1 fails and attempt 2 starts 3 s later;
     * attempt 2 fails and attempt 3 starts 3 s after that; a third failure hides the banner.
     */
    private static final int MAX_RETRY = 3;

    /**
     * True only while the latest banner attempt has loaded; every failure path sets it false.
     */
    public static boolean isAdViewLoaded = false;

    /**
     * Filled by refreshFromRemoteConfig; the banner and rewarded loaders skip loading when their
     * ID is empty.
     */
    public static String AD_Banner = "";
    public static String AD_Full = "";
    public static String AD_Reward = "";
    public static String AD_NATIVE = "";
    public static String AD_baseUrl = "";
    /**
     * Holds the most recently loaded rewarded ad; reset to null when a load is skipped, fails or
     * throws.
     */
    public static RewardedAd rewardedAd = null;
    public static boolean adShownInGeneratedPdf = false;
    public static int adShow = 0;
    public static int adLimit = 5;
    public static int adCount = 0;
    /**
     * The banner view from the latest successful load.
     */
    public static AdView adView = null;
    /**
     * Set while a banner attempt is in flight and cleared on each success, failure, exception or
     * finished activity.
     */
    private static boolean isBannerLoading = false;

    // Copies the current ad unit IDs from remote config
    public static void refreshFromRemoteConfig() {
        // Copies four of the manager's six IDs; before the manager is ready, or when an ID is
        // absent, the copied value is an empty string.
        AdConfigManager configManager = AdConfigManager.getInstance();

        AD_Banner  = configManager.getBannerAdUnitId();
        AD_Full    = configManager.getInterstitialAdUnitId();
        AD_Reward  = configManager.getRewardedAdUnitId();
        AD_NATIVE  = configManager.getNativeAdUnitId();

    }

    // BANNER AD
    public static void loadBanner(Activity activity, FrameLayout frmContainer, ShimmerFrameLayout frmShimmer, FrameLayout frmBanner) {
        // loadBanner does not wait for AdConfigManager readiness, so a call before the first fetch
        // finishes sees an empty banner ID and hides the container.
        try {
            refreshFromRemoteConfig();

            if (TextUtils.isEmpty(AD_Banner)) {
                Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (banner)");
                frmContainer.setVisibility(View.GONE);
                if (frmShimmer != null) {
                    frmShimmer.setVisibility(View.GONE);
                }
                return;
            }

            // Any old banner is destroyed before the first attempt; if these steps throw
            // IllegalStateException, the catch below still starts attempt 1.
            destroyExistingBanner(frmBanner);
            loadBannerAdInternal(activity, frmContainer, frmShimmer, frmBanner, 1);
        } catch (IllegalStateException e) {
            loadBannerAdInternal(activity, frmContainer, frmShimmer, frmBanner, 1);
        }
    }

    /**
     * Runs one banner attempt; attempt starts at 1 and grows by one per retry. All view work
     * happens inside runOnUiThread, and the activity is checked again there because retries run
     * seconds later.
     */
    private static void loadBannerAdInternal(Activity activity, FrameLayout frmContainer, ShimmerFrameLayout frmShimmer, FrameLayout frmBanner, int attempt) {

        activity.runOnUiThread(() -> {

            if (activity.isFinishing() || activity.isDestroyed()) {
                isBannerLoading = false;
                return;
            }

            try {

                // The ID is checked again because a retry reads the static field as it stands at
                // that moment.
                if (TextUtils.isEmpty(AD_Banner)) {
                    Log.d("banner", "Ad loading skipped because Ad Unit ID is empty");

                    isBannerLoading = false;
                    isAdViewLoaded = false;

                    frmContainer.setVisibility(View.GONE);

                    if (frmShimmer != null) {
                        frmShimmer.stopShimmer();
                        frmShimmer.setVisibility(View.GONE);
                    }

                    return;
                }

                // The container and shimmer stay visible for the whole attempt, so the placeholder
                // shows until a result arrives.
                isBannerLoading = true;

                frmContainer.setVisibility(View.VISIBLE);

                if (frmShimmer != null) {
                    frmShimmer.setVisibility(View.VISIBLE);
                    frmShimmer.startShimmer();
                }

                // Only the first attempt clears the frame; failed attempts never attach their
                // view, so retries have nothing to remove.
                if (attempt == 1) {
                    destroyExistingBanner(frmBanner);
                }

                final AdView newAdView = new AdView(activity);

                AdSize adSize = getAdSize(activity);

                // The request carries the current ID and the adaptive size computed from this
                // activity's width.
                BannerAdRequest bannerAdRequest = new BannerAdRequest.Builder(AD_Banner, adSize).build();

                newAdView.loadAd(bannerAdRequest, new AdLoadCallback<BannerAd>() {

                    @Override
                    public void onAdLoaded(@NonNull BannerAd bannerAd) {

                        // Views are touched only on the UI thread, so the callback posts its work
                        // there before attaching the view.
                        activity.runOnUiThread(() -> {
                            isBannerLoading = false;

                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }

                            // The new view replaces anything in the frame, and the static adView
                            // then points at it.
                            if (frmBanner != null) {
                                frmBanner.removeAllViews();
                                frmBanner.addView(newAdView);
                                frmBanner.setVisibility(View.VISIBLE);
                            }

                            adView = newAdView;
                            isAdViewLoaded = true;

                            if (frmShimmer != null) {
                                frmShimmer.stopShimmer();
                                frmShimmer.setVisibility(View.GONE);
                            }

                            if (frmContainer != null) {
                                frmContainer.setVisibility(View.VISIBLE);
                            }

                            Log.d("banner", "Ad loaded successfully");

                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        int errorCode = loadAdError.getCode().getValue();
                        String errorMsg = loadAdError.getMessage();

                        activity.runOnUiThread(() -> {

                            isBannerLoading = false;
                            isAdViewLoaded = false;

                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }

                            Log.d("banner", "Ad failed to load: " + errorCode);
                            Log.e(TAG, "Banner error code: " + errorCode + " | Message: " + errorMsg);

                            // With MAX_RETRY at 3, failures of attempts 1 and 2 land here and
                            // schedule attempts 2 and 3; a failure of attempt 3 goes to the else
                            // branch.
                            if (attempt < MAX_RETRY) {

                                // The shimmer is shown again and the banner frame hidden while the
                                // delay runs.
                                if (frmShimmer != null) {
                                    frmShimmer.setVisibility(View.VISIBLE);
                                    frmShimmer.startShimmer();
                                }

                                if (frmBanner != null) {
                                    frmBanner.setVisibility(View.GONE);
                                }

                                int nextAttempt = attempt + 1;

                                // The retry is posted to the main looper after RETRY_DELAY and
                                // skipped if the activity has finished by then; nothing else
                                // cancels it.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {

                                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                                        loadBannerAdInternal(activity, frmContainer, frmShimmer, frmBanner, nextAttempt);
                                    }

                                }, RETRY_DELAY);

                            } else {

                                // Out of attempts: the whole container is hidden so no empty space
                                // stays on screen.
                                isBannerLoading = false;
                                isAdViewLoaded = false;

                                if (frmShimmer != null) {
                                    frmShimmer.stopShimmer();
                                    frmShimmer.setVisibility(View.GONE);
                                }

                                if (frmBanner != null) {
                                    frmBanner.setVisibility(View.GONE);
                                }

                                if (frmContainer != null) {
                                    frmContainer.setVisibility(View.GONE);
                                }

                                Log.d("banner", "Max retry limit reached. Stopping attempts.");
                            }

                        });
                    }
                });

            } catch (Exception e) {

                // An exception while building the view or the request hides everything and does
                // not retry.
                isBannerLoading = false;
                isAdViewLoaded = false;

                Log.e(TAG, "Banner loading error", e);

                if (frmShimmer != null) {
                    frmShimmer.stopShimmer();
                    frmShimmer.setVisibility(View.GONE);
                }

                if (frmBanner != null) {
                    frmBanner.setVisibility(View.GONE);
                }

                if (frmContainer != null) {
                    frmContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Destroys each AdView child, walking from the last index down, then removes all children; a
     * null frame is ignored and errors are only logged.
     */
    private static void destroyExistingBanner(FrameLayout frmBanner) {

        if (frmBanner == null) return;

        try {
            for (int i = frmBanner.getChildCount() - 1; i >= 0; i--) {

                View child = frmBanner.getChildAt(i);

                if (child instanceof AdView) {
                    ((AdView) child).destroy();
                }
            }

            frmBanner.removeAllViews();

        } catch (Exception e) {
            Log.e(TAG, "Error destroying old banner", e);
        }
    }

    /**
     * Converts the window width from pixels to density-independent pixels for the adaptive size;
     * for example, 1080 px at density 2.75 gives 392 dp because the int cast drops the fraction.
     * Android R and later read the current window's bounds, and older versions read the default
     * display's metrics.
     */
    public static AdSize getAdSize(Activity activity) {

        float widthPixels;
        float density;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            android.graphics.Rect bounds = windowMetrics.getBounds();
            widthPixels = bounds.width();
            density = activity.getResources().getDisplayMetrics().density;

        } else {

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            widthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    // NATIVE AD - LARGE
    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {

        // Maps the appinstall layout's views to their asset roles before any text is set. The
        // body, call-to-action, price, store and stars views are used without null checks, so the
        // layout needs all of them.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);

        // A null headline leaves the view's current text in place rather than hiding it.
        if (nativeAd.getHeadline() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (nativeAd.getMediaContent() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }

        // A missing body or call to action is set to GONE and collapses, whereas a missing price,
        // store or rating below becomes INVISIBLE and keeps its space.
        if (nativeAd.getBody() != null) {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        } else {
            adView.getBodyView().setVisibility(View.GONE);
        }

        if (nativeAd.getCallToAction() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        } else {
            adView.getCallToActionView().setVisibility(View.GONE);
        }

        // The icon is the only asset here whose view is checked for null; without an icon asset
        // the view becomes INVISIBLE.
        if (nativeAd.getIcon() != null && adView.getIconView() != null) {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        } else if (adView.getIconView() != null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getPrice() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        } else {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getStore() != null) {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        } else {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getStarRating() != null) {
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        } else {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }

        // Registration comes last, after every asset view is bound and filled, and passes the
        // media view found above.
        adView.registerNativeAd(nativeAd, mediaView);
    }

    // NATIVE AD - MEDIUM
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {

        // Binds the contentad layout; unlike the large layout, every asset view is null-checked,
        // so the layout may leave any of them out.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        // Looked up as a plain View and cast to MediaView at registration, so the contentad_image
        // view has to be a MediaView or absent.
        View mediaView = adView.findViewById(R.id.contentad_image);

        if (nativeAd.getHeadline() != null && adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            } else {
                adView.getBodyView().setVisibility(View.GONE);
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            } else {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() != null) {
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            } else {
                adView.getAdvertiserView().setVisibility(View.GONE);
            }
        }

        // A missing icon is set to GONE here, so it takes no space.
        if (nativeAd.getIcon() != null && adView.getIconView() != null) {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        } else if (adView.getIconView() != null) {
            adView.getIconView().setVisibility(View.GONE);
        }

        adView.registerNativeAd(nativeAd, (MediaView) mediaView);
    }

    // REWARDED ADS
    public static void loadRewardedAd(Activity activity) {
        // Ad-free users return before anything is touched, so rewardedAd keeps its previous value.
        if (AppPref.getIsAdFree()) return;

        // Waits for the first remote config outcome; if the manager is already ready, the block
        // runs at once on this thread, otherwise it runs later from markReady on the main thread.
        AdConfigManager.getInstance().whenReady(() -> {

            refreshFromRemoteConfig();

            if (TextUtils.isEmpty(AD_Reward)) {
                Log.w("AdConfigManager", "Ad loading skipped because Ad Unit ID is empty (rewarded)");
                rewardedAd = null;
                return;
            }

            try {
                AdRequest request = new AdRequest.Builder(AD_Reward).build();

                // Each successful load overwrites rewardedAd, so only the latest loaded ad is
                // kept; a failure clears it.
                RewardedAd.load(request, new AdLoadCallback<RewardedAd>() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("RewardAd", "Rewarded Ad Loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        rewardedAd = null;
                        Log.e("RewardAd", "Failed to Load: " + adError.getMessage());
                    }
                });

            } catch (Exception e) {
                rewardedAd = null;
                Log.e("RewardAd", "Exception while loading rewarded ad", e);
            }
        });
    }
}
