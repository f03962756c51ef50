// Stand-in for the Google Mobile Ads (next-gen) SDK's InterstitialAd: no ad service; every load reports no fill.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface InterstitialAd {

    static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        LoadAdError.postNoFill(callback::onAdFailedToLoad);
    }

    void setAdEventCallback(InterstitialAdEventCallback callback);

    void show(Activity activity);
}
