// Stand-in for the Google Mobile Ads (next-gen) SDK's AdLoadCallback: no ad service; loads report a failure.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}
