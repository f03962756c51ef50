// Stand-in for the Google Mobile Ads (next-gen) SDK's VideoOptions: keeps the start-muted choice of a request.
package com.google.android.libraries.ads.mobile.sdk.common;

public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
