/*
 * Reads and writes single typed values in the private preferences file named by PREFS_NAME. Key
 * constants cover the login state and the user and dealer profile details. Every static getter and
 * setter opens that file from the given Context itself, so callers never need an instance. Each
 * setter commits synchronously, so the value is on disk when the setter returns.
 */
package com.sellaza.dealergear.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private static final String PREFS_NAME="BrandPromoter";

    /**
     * These are the key names written to the file; changing a string here leaves data saved under
     * the old key unreachable.
     */
    public static final String LOG_IN_STATUS = "login";
    public static final String BPUSERID = "userId";

    public static final String DistributorCode = "distributor";
    public static final String DealerCode = "dealercode";
    public static final String DealerName = "DearName";
    public static final String UserPhone = "userPhone";

    public static final String BpPhoneNumber = "phone";
    public static final String Address = "address";
    public static final String Role = "role";
    public static final String UserType = "showAdress";
    public static final String ShowAddress = "showAdress";
    public static final String Dealerphone = "dealerphone";
    public static final String Dealeraddress = "dealeraddress";


    /**
     * A missing key reads as false here, as an empty string in getStringValue and as 0 in the int
     * and long getters. A key stored with a different type throws ClassCastException on read.
     */
    public static boolean getBooleanValue(Context context, String key) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    public static void setBooleanValue(Context context, String key,
                                       Boolean value) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A null Boolean is unboxed for putBoolean and throws NullPointerException before anything
        // is written.
        editor.putBoolean(key, value);
        // commit writes to disk before returning and reports success as a boolean. Every setter in
        // this class ends the same way.
        editor.commit();
    }

    public static String getStringValue(Context context, String key) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public static void setStringValue(Context context, String key,
                                      String value) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static int getIntValue(Context context, String key) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public static void setIntValue(Context context, String key, int value) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static long getLongValue(Context context, String key) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Reading a key that was stored as an int through this method, or the reverse, throws
        // ClassCastException, so each key must always be written and read through the same type
        // pair.
        return pref.getLong(key, 0);
    }

    public static void setLongValue(Context context, String key,
                                    long value) {
        SharedPreferences pref = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.commit();
    }

}
