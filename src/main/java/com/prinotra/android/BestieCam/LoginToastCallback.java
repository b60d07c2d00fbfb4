/*
 * Turns FbMgr login results into short toasts for the options screen, and after a successful login
 * tells the AppOptions it was built with.
 */
package com.prinotra.android.BestieCam;

import android.widget.Toast;

import com.prinotra.android.BestieCam.cloud.FbMgr;

/**
 * Shows login results as short toasts. It uses AppOptions.instance as the Context,
 * not owner.
 */
class LoginToastCallback implements FbMgr.LoginCallback {
    /**
     * Only onLoggedIn uses owner, to call onLoginSuccess.
     */
    final AppOptions owner;

    LoginToastCallback(AppOptions appOptions) {
        owner = appOptions;
    }

    public void onLoggedIn(String name) {
        Toast.makeText(AppOptions.instance, "Welcome " + name, Toast.LENGTH_SHORT).show();
        owner.onLoginSuccess();
    }

    public void onLoginFailed(String reason) {
        Toast.makeText(AppOptions.instance, "Login Failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * The boolean argument is not read; the message text is shown as given.
     */
    public void onMessage(boolean z, String message) {
        Toast.makeText(AppOptions.instance, message, Toast.LENGTH_SHORT).show();
    }
}
