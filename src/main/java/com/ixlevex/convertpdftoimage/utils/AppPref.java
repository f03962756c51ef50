/*
 * Wraps one private SharedPreferences file with static getters and setters. Methods that take a
 * Context open the file through that context's application context. The others use
 * MyApplication.getAppContext(), so they need the application to be set up first. Every write uses
 * apply(), which saves to disk asynchronously, though the next read in this process already sees
 * the new value. Each getter falls back to false, 0 or an empty list when its key is absent.
 */
package com.ixlevex.convertpdftoimage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlevex.convertpdftoimage.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's saved settings. The ad-free flag stays false until ProActivity records a purchase.
 * Lists are kept as JSON arrays, in their order.
 */
public class AppPref {
    private static final String PREF_NAME = "AppPref";
    /**
     * These key strings are what is stored on disk. Renaming one loses the value saved under the
     * old key.
     */
    private static final String IS_AD_FREE = "isAdFree", RATE_US = "rateUs", RATE_US_ACTION = "rateUsAction",
            SHOW_NEVER = "showNever", SIGN = "signCount", FAV_LIST = "favList", HISTORY = "textHistory",
            AD_UPDATE_TIME = "adUpdateDateTime";

    private static SharedPreferences pref(Context context) {
        // Going through the application context means every caller reaches the same file whatever
        // Context it passes.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences pref() {
        return pref(MyApplication.getAppContext());
    }

    public static boolean getIsAdFree() {
        return pref().getBoolean(IS_AD_FREE, false);
    }

    public static void setIsAdFree(boolean isAdFree) {
        pref().edit().putBoolean(IS_AD_FREE, isAdFree).apply();
    }

    public static AdStructure getAdStructure() {
        // Only the update time is stored. When it was never saved the time is 0, and an
        // AdStructure is still returned, never null.
        return new AdStructure(pref().getLong(AD_UPDATE_TIME, 0));
    }

    public static boolean IsRateUs(Context context) {
        return pref(context).getBoolean(RATE_US, false);
    }

    public static void setRateUs(Context context, boolean rateUs) {
        pref(context).edit().putBoolean(RATE_US, rateUs).apply();
    }

    public static boolean IsRateUsAction(Context context) {
        return pref(context).getBoolean(RATE_US_ACTION, false);
    }

    public static void setRateUsAction(Context context, boolean rateUsAction) {
        pref(context).edit().putBoolean(RATE_US_ACTION, rateUsAction).apply();
    }

    public static boolean ShowNever(Context context) {
        return pref(context).getBoolean(SHOW_NEVER, false);
    }

    public static void setShowNever(Context context, boolean showNever) {
        pref(context).edit().putBoolean(SHOW_NEVER, showNever).apply();
    }

    public static int getSign(Context context) {
        return pref(context).getInt(SIGN, 0);
    }

    public static void setSign(Context context, int count) {
        pref(context).edit().putInt(SIGN, count).apply();
    }

    /**
     * Each call builds a new list, so changes to it are not saved until setFavListName is called.
     */
    public static ArrayList<String> getFavListName() {
        return getList(FAV_LIST);
    }

    public static void setFavListName(ArrayList<String> list) {
        putList(FAV_LIST, list);
    }

    public static List<String> getHistoryPrefData() {
        return getList(HISTORY);
    }

    public static void setHistoryPrefData(List<String> list) {
        putList(HISTORY, list);
    }

    private static ArrayList<String> getList(String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]" and gives an empty list. If parsing fails, the error is
            // logged and the items read before it are returned, so a bad value gives an empty or
            // shorter list instead of an exception.
            JSONArray array = new JSONArray(pref().getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static void putList(String key, List<String> list) {
        // Saves the whole list as one JSON array string, replacing the old value with order and
        // duplicates kept. For example, a, b is stored as ["a","b"].
        pref().edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
