// Stand-in for the Google Mobile Ads (next-gen) SDK's banner AdView: a plain FrameLayout; every load reports no fill.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        LoadAdError.postNoFill(callback::onAdFailedToLoad);
    }

    public void destroy() {
        removeAllViews();
    }
}
