/*
 * Stores a list of Retailer objects as one JSON string in the PRODUCT_APP preferences file,
 * separate from the other preferences file. Gson converts the list in both directions.
 */
package com.sellaza.dealergear.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellaza.dealergear.model.Retailer;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceArraylist {
    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "Product_Favorite";

    public static void setSharedPreferenceRetailerList(Context context, String key, List<Retailer> retailers){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        // A null list serialises to the JSON text null, which reads back as null.
        String jsonRetailers = gson.toJson(retailers);

        editor.putString(key,jsonRetailers);

        // apply updates the in-memory value at once and writes to disk in the background, so a get
        // that follows in the same process already sees the new list.
        editor.apply();
    }

    // Returns null when nothing is stored under the key
    public static List<Retailer> getSharedPreferenceRetailerList(Context context, String key){
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String jsonRetailers = settings.getString(key, null);
        Gson gson = new Gson();
        // The TypeToken keeps the element type that erasure would otherwise drop, so the entries
        // come back as Retailer objects rather than generic maps.
        List<Retailer> retailers = gson.fromJson(jsonRetailers,
                new TypeToken<ArrayList<Retailer>>() {}.getType());

        return retailers;
    }
}
