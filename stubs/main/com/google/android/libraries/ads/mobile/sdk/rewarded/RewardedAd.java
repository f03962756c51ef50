// Stand-in for the Google Mobile Ads (next-gen) SDK's RewardedAd: no ad service; every load reports no fill.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface RewardedAd {

    static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        LoadAdError.postNoFill(callback::onAdFailedToLoad);
    }
}
