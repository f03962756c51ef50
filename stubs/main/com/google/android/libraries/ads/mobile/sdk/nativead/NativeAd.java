// Stand-in for the Google Mobile Ads (next-gen) SDK's NativeAd: no ad service, so no native ad ever loads.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

public interface NativeAd {

    enum NativeAdType {
        NATIVE
    }

    interface Image {
        Drawable getDrawable();
    }

    interface MediaContent {
    }

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getPrice();

    String getStore();

    String getAdvertiser();

    Double getStarRating();

    Image getIcon();

    MediaContent getMediaContent();

    void destroy();
}
