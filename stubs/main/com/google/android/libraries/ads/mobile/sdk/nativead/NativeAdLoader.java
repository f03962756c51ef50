// Stand-in for the Google Mobile Ads (next-gen) SDK's NativeAdLoader: no ad service; every load reports no fill.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static void load(NativeAdRequest request, NativeAdLoaderCallback callback) {
        LoadAdError.postNoFill(callback::onAdFailedToLoad);
    }
}
