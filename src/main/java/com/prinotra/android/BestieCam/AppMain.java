/*
 * Sets up the libapi helpers once per process: onCreate passes the application context to PrefSave
 * and SysHelper before any activity is created, so their static calls work from any screen.
 */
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
     * True in a release build. Read by the Reset row: only a beta build (false) clears the saved
     * preferences on Reset.
     */
    public static boolean isRelease = false;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefSave.init(this);
        SysHelper.init(this);
    }
}
