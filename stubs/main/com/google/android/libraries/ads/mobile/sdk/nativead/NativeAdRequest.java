// Stand-in for the Google Mobile Ads (next-gen) SDK's NativeAdRequest: keeps the ad unit id, ad types and video options.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;

import java.util.List;

/**
 * The builder's ad unit id, ad types and optional video options pass unchanged into the request,
 * which only stores them.
 */
public class NativeAdRequest extends AdRequest {
    private final List<NativeAd.NativeAdType> adTypes;
    private final VideoOptions videoOptions;

    private NativeAdRequest(String adUnitId, List<NativeAd.NativeAdType> adTypes, VideoOptions videoOptions) {
        super(adUnitId);
        this.adTypes = adTypes;
        this.videoOptions = videoOptions;
    }

    public static class Builder {
        private final String adUnitId;
        private final List<NativeAd.NativeAdType> adTypes;
        private VideoOptions videoOptions;

        public Builder(String adUnitId, List<NativeAd.NativeAdType> adTypes) {
            this.adUnitId = adUnitId;
            this.adTypes = adTypes;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId, adTypes, videoOptions);
        }
    }
}
