package com.prinotra.android.BestieCam;

import android.app.Application;

import com.prinotra.android.BestieCam.libapi.PrefSave;
import com.prinotra.android.BestieCam.libapi.SysHelper;

/**
 * The app's Application class. It hands the application context to the libapi classes that need
 * one.
 */
public class AppMain extends Application {
    /**
     * Read by the Reset row: while it is true, Reset keeps the saved preferences.
     */
    public static boolean b = false;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefSave.init(this);
        SysHelper.init(this);
    }
}
