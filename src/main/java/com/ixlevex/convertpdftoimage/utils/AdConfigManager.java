/*
 * Keeps the app's six ad unit IDs in memory, filled from Firebase Remote Config and mirrored to a
 * private SharedPreferences file so a later failed fetch can fall back to the last good values.
 * Callers get the singleton and call initialize once with the Application, which registers blank
 * defaults and then starts the first fetch. When that fetch completes, successfully or not, the
 * manager is marked ready and queued whenReady callbacks run. The getters read the in-memory map
 * and return an empty string for any absent key, which callers treat as that ad type being off.
 * One lock object guards the ready flag, the callback queue and every write to the map.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdConfigManager {

    private static final String TAG = "AdConfigManager";

    // REMOTE CONFIG KEY
    private static final String ANDROID_BANNER_AD_ID = "android_banner_ad_id";
    private static final String ANDROID_INTERSTITIAL_AD_ID = "android_interstitial_ad_id";
    private static final String ANDROID_NATIVE_AD_ID = "android_native_ad_id";
    private static final String ANDROID_REWARDED_AD_ID = "android_rewarded_ad_id";
    private static final String ANDROID_APP_OPEN_AD_ID = "android_app_open_ad_id";
    private static final String ANDROID_REWARDED_INTERSTITIAL_AD_ID =
            "android_rewarded_interstitial_ad_id";

    /**
     * Preference and Remote Config default keys for the outcome and wall-clock time in
     * milliseconds of the latest fetch; this class writes them but never reads them back.
     */
    private static final String RC_FETCH_STATUS = "rc_fetch_status";
    private static final String RC_FETCH_TIMESTAMP = "rc_fetch_timestamp";
    private static final String FETCH_STATUS_SUCCESS = "success";
    private static final String FETCH_STATUS_FAILED = "failed";
    private static final String FETCH_STATUS_NOT_STARTED = "not_started";
    /**
     * Name of the private SharedPreferences file that holds the last fetched ID for each ad key
     * plus the fetch metadata.
     */
    private static final String RC_PREFS = "ad_remote_config_cache";

    private static final String TEST_BANNER =
            "ca-app-pub-3940256099942544/6300978111";

    private static final String TEST_INTERSTITIAL =
            "ca-app-pub-3940256099942544/1033173712";

    private static final String TEST_NATIVE =
            "ca-app-pub-3940256099942544/2247696110";

    private static final String TEST_REWARDED =
            "ca-app-pub-3940256099942544/5224354917";

    private static final String TEST_APP_OPEN =
            "ca-app-pub-3940256099942544/9257395921";

    private static final String TEST_REWARDED_INTERSTITIAL =
            "ca-app-pub-3940256099942544/5354046379";

    // IN-MEMORY STORE
    private final Map<String, String> inMemoryValues = new HashMap<>();
    /**
     * One fixed ID per ad key, filled by the constructor; loadTestIds copies them into the
     * in-memory map.
     */
    private final Map<String, String> testIds = new HashMap<>();
    /**
     * Guards initialized, ready, readyCallbacks and every write to inMemoryValues.
     */
    private final Object lock = new Object();
    /**
     * Callbacks registered before readiness; markReady drains this list and runs each one once.
     */
    private final List<Runnable> readyCallbacks = new ArrayList<>();

    // STATE VARIABLES
    private boolean initialized;
    /**
     * Set once the first fetch finishes, whatever its outcome, and never cleared afterwards.
     */
    private boolean ready;

    private FirebaseRemoteConfig remoteConfig;
    private SharedPreferences cachePrefs;

    // SINGLETON
    private static AdConfigManager instance;

    private AdConfigManager() {
        testIds.put(ANDROID_BANNER_AD_ID, TEST_BANNER);
        testIds.put(ANDROID_INTERSTITIAL_AD_ID, TEST_INTERSTITIAL);
        testIds.put(ANDROID_NATIVE_AD_ID, TEST_NATIVE);
        testIds.put(ANDROID_REWARDED_AD_ID, TEST_REWARDED);
        testIds.put(ANDROID_APP_OPEN_AD_ID, TEST_APP_OPEN);
        testIds.put(ANDROID_REWARDED_INTERSTITIAL_AD_ID, TEST_REWARDED_INTERSTITIAL);
    }

    /**
     * Synchronized on the class so concurrent first calls still create only one instance.
     */
    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    // Initialization
    public void initialize(Application application) {
        // The flag is checked and set under the lock so only the first call proceeds; later calls
        // return here even if they pass another Application.
        synchronized (lock) {
            if (initialized) return;
            initialized = true;
        }

        Log.i(TAG, "Remote Config initialized");

        cachePrefs = application.getSharedPreferences(
                RC_PREFS,
                android.content.Context.MODE_PRIVATE
        );

        remoteConfig = FirebaseRemoteConfig.getInstance();

        // A minimum fetch interval of zero makes each fetchAndActivate ask the server instead of
        // reusing a throttled result, and a fetch gives up after 20 seconds.
        FirebaseRemoteConfigSettings settings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(0)
                        .setFetchTimeoutInSeconds(20)
                        .build();

        remoteConfig.setConfigSettingsAsync(settings);

        Log.i(TAG, "Set Config Settings");

        // The first fetch starts from the defaults task's completion listener, which fires on
        // success or failure, so the blank defaults are registered before any value is read.
        remoteConfig.setDefaultsAsync(getDefaultValues())
                .addOnCompleteListener(task -> {
                    Log.i(TAG, "Set Default Values");
                    fetchAndActivate();
                });
    }

    // PUBLIC ACCESS
    public boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }

    /**
     * Decides under the lock whether to queue or run, but runs the callback outside it; once
     * ready, the callback runs at once on the calling thread, and before that it runs later from
     * markReady.
     */
    public void whenReady(Runnable callback) {
        boolean run;

        synchronized (lock) {
            run = ready;
            if (!ready) {
                readyCallbacks.add(callback);
            }
        }

        if (run) {
            callback.run();
        }
    }

    /**
     * Each getter returns an empty string when the key is absent: before readiness, when the
     * fetched value was blank, or when the fetch failed with nothing cached.
     */
    public String getBannerAdUnitId() {
        return inMemoryValues.getOrDefault(ANDROID_BANNER_AD_ID, "");
    }

    public String getInterstitialAdUnitId() {
        return inMemoryValues.getOrDefault(ANDROID_INTERSTITIAL_AD_ID, "");
    }

    public String getNativeAdUnitId() {
        return inMemoryValues.getOrDefault(ANDROID_NATIVE_AD_ID, "");
    }

    public String getRewardedAdUnitId() {
        return inMemoryValues.getOrDefault(ANDROID_REWARDED_AD_ID, "");
    }

    public String getAppOpenAdUnitId() {
        return inMemoryValues.getOrDefault(ANDROID_APP_OPEN_AD_ID, "");
    }

    public String getRewardedInterstitialAdUnitId() {
        return inMemoryValues.getOrDefault(ANDROID_REWARDED_INTERSTITIAL_AD_ID, "");
    }

    // FETCH + CACHE

    private void fetchAndActivate() {
        Log.i(TAG, "Fetch started");

        // The completion listener runs on the main thread, and both branches end in markReady, so
        // readiness never waits for a second attempt.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {

                    if (task.isSuccessful()) {
                        Log.i(TAG, "Fetch successful");
                        Log.i(TAG, "Activate successful");

                        cacheFetchMetadata(FETCH_STATUS_SUCCESS, System.currentTimeMillis());
                        loadFromRemoteConfig();
                        Log.i(TAG, "Loaded from Firebase");

                    } else {
                        cacheFetchMetadata(FETCH_STATUS_FAILED, System.currentTimeMillis());

                        Log.w(TAG, "fetchAndActivate failed", task.getException());

                        // Falls back to the values stored by the last successful load; if none of
                        // the six keys is cached, the map is emptied so every getter returns an
                        // empty string.
                        if (loadFromCache()) {

                            Log.i(TAG, "Loaded Live IDs from Cache");

                        } else {

                            synchronized (lock) {
                                inMemoryValues.clear();
                            }

                            Log.i(TAG, "Release + No Cache -> Ads Disabled");
                        }
                    }

                    markReady();
                });
    }

    /**
     * Re-fetches on demand without touching readiness; it does nothing before initialize has set
     * remoteConfig, and a failed fetch leaves the current IDs and cache unchanged.
     */
    public void refreshRemoteConfig() {

        if (remoteConfig == null) return;

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {

                    if (task.isSuccessful()) {
                        loadFromRemoteConfig();
                        cacheFetchMetadata(FETCH_STATUS_SUCCESS, System.currentTimeMillis());
                        Log.i(TAG, "Live IDs Refreshed");
                    }

                });
    }

    /**
     * Rebuilds the map from the activated values of the six keys. Every key has a blank default,
     * so a key the server does not set reads as empty and is removed from the cache and the map
     * instead of surviving from an older fetch. For example, if only the banner key comes back as
     * " abc ", the map ends as banner to "abc" and the other five cache entries are deleted.
     */
    private void loadFromRemoteConfig() {

        Map<String, String> fetched = new HashMap<>();

        for (String key : getAllKeys()) {

            String value = remoteConfig.getString(key);

            if (isMissing(value)) {
                clearCachedKey(key);
                continue;
            }

            fetched.put(key, value.trim());

            cachePrefs.edit()
                    .putString(key, value.trim())
                    .apply();

            Log.i(TAG, "Cache updated for key: " + key);
        }

        // Replaced under the lock after the loop, so keys from an older load do not carry over.
        synchronized (lock) {
            inMemoryValues.clear();
            inMemoryValues.putAll(fetched);
        }
    }

    /**
     * Replaces the map with whatever already-trimmed values are cached and reports whether at
     * least one key was found; on false the map has been emptied.
     */
    private boolean loadFromCache() {

        Map<String, String> cached = new HashMap<>();

        for (String key : getAllKeys()) {

            String value = cachePrefs.getString(key, null);

            if (isMissing(value)) continue;

            cached.put(key, value);
        }

        synchronized (lock) {
            inMemoryValues.clear();
            inMemoryValues.putAll(cached);
        }

        return !cached.isEmpty();
    }

    private void loadTestIds() {

        synchronized (lock) {
            inMemoryValues.clear();
            inMemoryValues.putAll(testIds);
        }
    }

    /**
     * Copies and clears the queue under the lock, then runs the copies outside it. Each callback's
     * exception is caught and logged, so one failure does not stop the rest. Callbacks registered
     * after this point see ready set and run directly in whenReady.
     */
    private void markReady() {

        List<Runnable> toRun;

        synchronized (lock) {
            ready = true;
            toRun = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
        }

        for (Runnable r : toRun) {
            try {
                r.run();
            } catch (Exception e) {
                Log.e(TAG, "Ready callback failure", e);
            }
        }
    }

    // UTIL
    private void clearCachedKey(String key) {

        cachePrefs.edit().remove(key).apply();

        synchronized (lock) {
            inMemoryValues.remove(key);
        }

        Log.w(TAG, "Cache cleared for key: " + key);
    }

    /**
     * Treats null, blank and the literal text null in any case as absent; for example " NULL "
     * counts as missing, while " x " is kept.
     */
    private boolean isMissing(String value) {
        return value == null
                || TextUtils.isEmpty(value.trim())
                || "null".equalsIgnoreCase(value.trim());
    }

    /**
     * apply writes to disk asynchronously, but the new values are visible at once to preference
     * reads in this process.
     */
    private void cacheFetchMetadata(String status, long timestamp) {

        cachePrefs.edit()
                .putString(RC_FETCH_STATUS, status)
                .putLong(RC_FETCH_TIMESTAMP, timestamp)
                .apply();
    }

    /**
     * Registered as Remote Config defaults: an empty string for each ad key, so getString returns
     * blank when the server omits one, plus the not-started status and a zero timestamp.
     */
    private Map<String, Object> getDefaultValues() {

        Map<String, Object> defaults = new LinkedHashMap<>();

        for (String key : getAllKeys()) {
            defaults.put(key, "");
        }

        defaults.put(RC_FETCH_STATUS, FETCH_STATUS_NOT_STARTED);
        defaults.put(RC_FETCH_TIMESTAMP, 0L);

        return defaults;
    }

    /**
     * A new list of the six ad keys on each call, used as the single key set for loading, caching
     * and defaults.
     */
    private List<String> getAllKeys() {

        List<String> keys = new ArrayList<>();

        keys.add(ANDROID_BANNER_AD_ID);
        keys.add(ANDROID_INTERSTITIAL_AD_ID);
        keys.add(ANDROID_NATIVE_AD_ID);
        keys.add(ANDROID_REWARDED_AD_ID);
        keys.add(ANDROID_APP_OPEN_AD_ID);
        keys.add(ANDROID_REWARDED_INTERSTITIAL_AD_ID);

        return keys;
    }
}
