/*
 * Wraps the private AppOptions preference file in static int getters and setters; init must run
 * first because prefs stays null until then, and setInt writes asynchronously through apply.
 */
package com.prinotra.android.BestieCam.libapi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps ints in the app's SharedPreferences, so that they outlive the screen.
 */
public class PrefSave {
    static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("AppOptions", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
