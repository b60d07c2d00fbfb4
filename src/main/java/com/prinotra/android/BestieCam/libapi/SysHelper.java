/*
 * Launches ACTION_VIEW intents for two fixed social pages or for a URI the caller gives. All three
 * public methods go through view, which uses the context stored by init, so init must run before
 * any of them.
 */
package com.prinotra.android.BestieCam.libapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's pages on other networks and in the market. It starts from the application
 * context, so each intent gets FLAG_ACTIVITY_NEW_TASK.
 */
public class SysHelper {
    static final String FACEBOOK_PAGE = "https://www.facebook.com/";
    static final String GPLUS_PAGE = "https://plus.google.com/";
    static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showFacebookLike() {
        view(FACEBOOK_PAGE);
    }

    public static void showGPlusLike() {
        view(GPLUS_PAGE);
    }

    public static void openMarketStore(String uri) {
        view(uri);
    }

    static void view(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
