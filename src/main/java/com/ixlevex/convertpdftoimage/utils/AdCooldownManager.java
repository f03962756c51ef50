package com.ixlevex.convertpdftoimage.utils;

import android.os.SystemClock;

/**
 * Keeps fullscreen ads apart: after one is shown, the next is refused until the cooldown has passed.
 */
public class AdCooldownManager {
    private static final long COOLDOWN_MS = 30 * 1000L;
    private static long lastShownAt = -1;

    public static synchronized boolean canShowFullscreenAd() {
        return lastShownAt < 0 || SystemClock.elapsedRealtime() - lastShownAt >= COOLDOWN_MS;
    }

    public static synchronized void onFullscreenAdShown() {
        lastShownAt = SystemClock.elapsedRealtime();
    }
}
