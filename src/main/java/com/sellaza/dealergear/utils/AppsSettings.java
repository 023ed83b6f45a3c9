/*
 * Wraps one SharedPreferences file under fixed string keys. Each getter returns the stored value
 * or a default: "eng" for the language, false for the signed-in flag and an empty string for the
 * rest. Each setter writes one key with apply, which changes the in-memory value at once and saves
 * to disk in the background. getAppsSettings builds a new wrapper on every call, but within one
 * process they all share the same preferences instance, so a value written through one is seen by
 * the next.
 */
package com.sellaza.dealergear.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and the signed-in user's values, kept in SharedPreferences. The language is
 * "eng" until it is set; "bn" turns the screens Bangla.
 */
public class AppsSettings {

    private static final String PREFS_NAME = "AppsSettings";

    private final SharedPreferences preferences;

    private AppsSettings(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static AppsSettings getAppsSettings(Context context) {
        return new AppsSettings(context);
    }

    /**
     * Every string setter goes through this method, so each call makes its own edit and apply; a
     * caller setting several values therefore makes several separate writes.
     */
    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getLanguage() {
        return preferences.getString("language", "eng");
    }

    public void setLanguage(String language) {
        put("language", language);
    }

    /**
     * Login reads this at launch to skip the sign-in screen, and store sets it to true only after
     * every other user value is written.
     */
    public boolean getLoginAlready() {
        return preferences.getBoolean("loginAlready", false);
    }

    public void setLoginAlready(boolean loginAlready) {
        // The key is stored as a boolean, so reading it with getString would throw
        // ClassCastException.
        preferences.edit().putBoolean("loginAlready", loginAlready).apply();
    }

    public String getPhoneNumber() {
        return preferences.getString("phoneNumber", "");
    }

    public void setPhoneNumber(String phoneNumber) {
        put("phoneNumber", phoneNumber);
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public String getDistributorCode() {
        return preferences.getString("distributorCode", "");
    }

    public void setDistributorCode(String distributorCode) {
        put("distributorCode", distributorCode);
    }

    public String getDistributorName() {
        return preferences.getString("distributorName", "");
    }

    public void setDistributorName(String distributorName) {
        put("distributorName", distributorName);
    }

    public String getDistrictName() {
        return preferences.getString("districtName", "");
    }

    public void setDistrictName(String districtName) {
        put("districtName", districtName);
    }

    public String getRetailerName() {
        return preferences.getString("retailerName", "");
    }

    public void setRetailerName(String retailerName) {
        put("retailerName", retailerName);
    }

    public String getRetailerAddress() {
        return preferences.getString("retailerAddress", "");
    }

    public void setRetailerAddress(String retailerAddress) {
        put("retailerAddress", retailerAddress);
    }
}
