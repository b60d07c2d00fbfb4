/*
 * Clears every key in PrefSave's file, so PrefSave.init must have run first, as AppMain ensures.
 */
package com.prinotra.android.BestieCam.libapi;

/**
 * Shared app data.
 */
public class AppShare {
    /**
     * Empties the preferences that PrefSave keeps, so every option returns to its default.
     */
    public static void resetShared() {
        PrefSave.prefs.edit().clear().apply();
    }
}
