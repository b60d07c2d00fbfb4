/*
 * Checks both ends of the asset-page path: the Legal and Privacy rows of AppOptions put the page
 * name in WebUrl, and InAppBrowser turns that name into an asset URL.
 */
package com.prinotra.android.BestieCam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest {
    @Test
    public void legalAndPrivacyRowsStartInAppBrowserWithTheirPage() {
        // Both clicks share one screen because each click() pops only its own started intent.
        AppOptions screen = AppOptionsTest.open();
        Intent legal = AppOptionsTest.click(screen, android.support.v7.appcompat.R.style.Widget_AppCompat_Toolbar_Button_Navigation);
        Intent privacy = AppOptionsTest.click(screen, com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.vPrivacy);
        assertEquals(InAppBrowser.class.getName(), legal.getComponent().getClassName());
        assertEquals("LegalNotices", legal.getStringExtra("WebUrl"));
        assertEquals(InAppBrowser.class.getName(), privacy.getComponent().getClassName());
        assertEquals("PrivacyPolicy", privacy.getStringExtra("WebUrl"));
    }

    @Test
    public void loadsTheBundledPageOfTheGivenName() throws Exception {
        Intent intent = new Intent().putExtra("WebUrl", "PrivacyPolicy");
        InAppBrowser browser = Robolectric.buildActivity(InAppBrowser.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/PrivacyPolicy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(browser.getAssets().open("PrivacyPolicy.html").read() > 0);
    }
}
