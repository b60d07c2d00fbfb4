/*
 * Thin wrappers over android.util.Log; showMsg logs at debug level under the fixed tag AppMain.
 */
package com.prinotra.android.BestieCam.libapi;

/**
 * Writes the app's messages to android.util.Log.
 */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void showMsg(String msg) {
        d("AppMain", msg);
    }
}
