/*
 * Runs the launch screen: it animates the logo and caption, then decides how to reach
 * MainActivity. Ad-free users wait three seconds and go straight on. Everyone else first goes
 * through a User Messaging Platform consent check. Once AdConfigManager is ready, an interstitial
 * is loaded and shown, and MainActivity opens when the ad is dismissed, fails to show, or cannot
 * load. Ad_Show is the state these paths share: a pending timer opens MainActivity only while it
 * is true, and it is cleared while the consent form or ad is on screen and once MainActivity has
 * opened. A 12-second timer, posted before the consent request, is the fallback if that flow
 * stalls.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivitySplashBinding;
import com.ixlevex.convertpdftoimage.utils.AdConfigManager;
import com.ixlevex.convertpdftoimage.utils.AdConstant;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.BaseActivityBinding;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivityBinding {
    /**
     * Static flags, reset by the constructor whenever a splash instance is created.
     */
    public static boolean AD_LOGIC = false;
    private static final String TAG = "SplashActivity";
    public static boolean isRateFlag = false, isRate = false;
    /**
     * True while a pending timer may still open MainActivity; the consent form step, the ad show
     * step and openMainActivity set it to false, and afternpa sets it back to true.
     */
    boolean Ad_Show = true;
    ActivitySplashBinding binding;

    Animation top, bottom;
    private InterstitialAd interstitialAd;
    private WeakReference<SplashActivity> splash_activityWeakReference;
    ConsentInformation consentInformation;
    private ConsentForm consentForm;

    /**
     * Resets the static flags and the AdConstant counters on every construction, so a new launch
     * starts with an ad count and show count of zero and no ad marked as shown in generated PDFs.
     */
    public SplashActivity() {
        isRateFlag = false;
        isRate = false;
        AD_LOGIC = false;
        AdConstant.adCount = 0;
        AdConstant.adShow = 0;
        AdConstant.adShownInGeneratedPdf = false;
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.version.setText("Version 1.21");
        top = AnimationUtils.loadAnimation(this, R.anim.top_anim);
        bottom = AnimationUtils.loadAnimation(this, R.anim.bottom_anim);
        binding.image.setAnimation(top);
        binding.text.setAnimation(bottom);
    }

    @Override
    protected void initVariable() {
        Log.i(TAG, "Splash started");
        // Ad-free users skip consent and ads entirely: Ad_Show is set to true and MainActivity
        // opens after 3000 ms.
        if (AppPref.getIsAdFree()) {
            Log.i(TAG, "Ad-free user, skipping ads");
            Ad_Show = true;
            new Handler().postDelayed(new OpenMainOnTimeout(), 3000);
            return;
        }
        Log.i(TAG, "Waiting for AdConfigManager before loading splash interstitial");
        splash_activityWeakReference = new WeakReference<>(this);
        // Fallback: if nothing has cleared Ad_Show within 12000 ms, the splash leaves for
        // MainActivity; the consent request starts only after this timer is posted.
        new Handler().postDelayed(new OpenMainOnTimeout(), 12000);
        fornpa();
    }

    /**
     * Runs through a Handler on the thread that posted it and does nothing once Ad_Show is false,
     * so it cannot leave the splash while the consent form or ad is showing, or open MainActivity
     * a second time.
     */
    class OpenMainOnTimeout implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void initMethods() {
    }

    /**
     * Ad_Show is cleared before starting MainActivity so any timer still pending becomes a no-op;
     * finish removes the splash so back does not return to it.
     */
    private void openMainActivity() {
        Log.i(TAG, "Opening MainActivity");
        Ad_Show = false;
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Asks the User Messaging Platform for up-to-date consent information, marked as not under the
     * age of consent. Every outcome moves on: an available form goes to loadForm, while no form or
     * a request error goes straight to afternpa.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                        afternpa();
                    }
                },
                (e) -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + e);
                    // A failed update still continues to the ad flow rather than leaving the
                    // splash waiting for the timeout.
                    afternpa();
                });
    }


    /**
     * Shows the form only when consent status is REQUIRED. Ad_Show is cleared first so the
     * 12-second timeout cannot leave the splash while the form is visible. After dismissal the
     * form is loaded again, which re-checks the status, unless consent was obtained.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                (consentForm) -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(
                                SplashActivity.this,
                                (formError) -> {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        afternpa();
                                        return;
                                    }
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    loadForm();
                                });
                    } else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // If the form cannot load, the flow continues to afternpa as if no form
                        // were needed.
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afternpa();
                    }
                }
        );

    }

    /**
     * True when more than 72 hours have passed since the stored ad structure's update time; 72 *
     * 1000 * 60 * 60 is 259,200,000 ms, which fits in an int.
     */
    public boolean isTimeExpired() {
        return (System.currentTimeMillis() - AppPref.getAdStructure().getUpdateDateTime() > (72 * 1000 * 60 * 60));
    }

    /**
     * Re-arms Ad_Show after the consent form may have cleared it, unless a timeout has already
     * opened MainActivity and finished the splash. It then waits for
     * AdConfigManager before loading. An empty splash ad unit ID skips the ad and opens
     * MainActivity at once.
     */
    public void afternpa() {
        Log.i(TAG, "Consent flow completed, preparing splash interstitial");
        if (isFinishing()) return;
        Ad_Show = true;
        Log.i(TAG, "AdConfigManager ready check: " + AdConfigManager.getInstance().isReady());
        // The ad unit ID is read inside this callback, so it is taken from the configuration only
        // once AdConfigManager reports ready.
        AdConfigManager.getInstance().whenReady(() -> {
            logAdConfigFromRemote();
            String adsUnit = AdConfigManager.getInstance().getInterstitialAdUnitId();

            if (TextUtils.isEmpty(adsUnit)) {
                Log.w(TAG, "Ad loading skipped because Ad Unit ID is empty (splash_interstitial)");
                openMainActivity();
                return;
            }

            // The request is built around the ad unit ID; the load result arrives through the
            // callback below.
            AdRequest request = new AdRequest.Builder(adsUnit).build();
            Log.i(TAG, "Loading splash interstitial with Ad Unit ID: " + adsUnit);
            InterstitialAd.load(request, new AdLoadCallback<InterstitialAd>() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                    // The event callback is set before show so that either dismissal or a failed
                    // show clears the ad and opens MainActivity.
                    interstitialAd.setAdEventCallback(new InterstitialAdEventCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull FullScreenContentError adError) {
                            interstitialAd = null;
                            openMainActivity();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAd = null;
                            openMainActivity();
                        }
                    });
                    // Ad_Show false here means a timer has already opened MainActivity, so the ad
                    // is not shown; clearing it before show keeps the 12-second timer from leaving
                    // the splash while the ad is up.
                    if (interstitialAd != null && Ad_Show) {
                        Ad_Show = false;
                        try {
                            interstitialAd.show(SplashActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            interstitialAd = null;
                            openMainActivity();
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    interstitialAd = null;
                    Log.e("SplashAd", "Interstitial failed to load: " + adError.getMessage());

                    // fallback after 3 sec
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (Ad_Show) {
                            openMainActivity();
                        }
                    }, 3000);
                }
            });
        });
    }

    private void logAdConfigFromRemote() {
        AdConfigManager.getInstance();
    }

    private String resolveManifestAppId() {
        try {
            Bundle metadata = getPackageManager().getApplicationInfo(
                    getPackageName(),
                    PackageManager.GET_META_DATA
            ).metaData;
            if (metadata == null) {
                return "";
            }
            String appId = metadata.getString("com.google.android.gms.ads.APPLICATION_ID", "");
            if (appId.startsWith("@string/")) {
                int resId = getResources().getIdentifier(
                        appId.substring("@string/".length()),
                        "string",
                        getPackageName()
                );
                if (resId != 0) {
                    return getString(resId);
                }
            }
            return appId;
        } catch (Exception e) {
            Log.e(TAG, "Unable to resolve Manifest App ID", e);
            return "";
        }
    }
}
