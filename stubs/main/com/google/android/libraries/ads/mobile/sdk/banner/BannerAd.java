// Stand-in for the Google Mobile Ads (next-gen) SDK's BannerAd: no ad service, so no banner ever loads.
package com.google.android.libraries.ads.mobile.sdk.banner;

public interface BannerAd {
}
