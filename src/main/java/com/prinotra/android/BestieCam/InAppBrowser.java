package com.prinotra.android.BestieCam;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a page bundled in the app's assets. The "WebUrl" extra holds the page's name, not a URL.
 */
public class InAppBrowser extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("WebUrl") + ".html");
    }
}
