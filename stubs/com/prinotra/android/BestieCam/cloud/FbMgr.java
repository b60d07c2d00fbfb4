// Stand-in for the Facebook sign-in, which can't be had here: it logs nobody into Facebook.
// With no account set, a login fails; with one set (tests alone set it), it succeeds under that name.
package com.prinotra.android.BestieCam.cloud;

public class FbMgr {
    public static String account = null;

    public interface LoginCallback {
        void onLoggedIn(String name);

        void onLoginFailed(String reason);

        void onMessage(boolean z, String message);
    }

    public static void login(LoginCallback callback) {
        if (account == null) {
            callback.onLoginFailed("No account");
        } else {
            callback.onLoggedIn(account);
        }
    }
}
