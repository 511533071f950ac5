/*
 * Drives the browser's Ad Block setting and its About screen in one Robolectric run. The test
 * reaches each screen from a started browser and checks the adblock checkbox against the stored
 * preference. It feeds a hand-built request to the WebView's own client to see whether an ad URL
 * is intercepted before and after the toggle. For the About screen it checks the title text and
 * that a banner ad view sits first in the banner layout, and each screen must finish through its
 * toolbar back action.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.back;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openBrowser;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import com.google.android.gms.ads.AdView;

/** The Ad Block screen and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class Adblock_ActivityTest {

    /**
     * Builds a bare subresource GET for shouldInterceptRequest: not a main frame, no redirect or
     * gesture and no headers, so only the URL can decide whether the client blocks it.
     */
    static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void adblockToggleSavedAndBlocksListedHosts_aboutShowsNameAndVersion() {
        Browser_Activity browser = openBrowser();
        WebView web = Browser_Activity.webView;
        // The client is fetched once and reused after the toggle, so the same object must answer
        // differently once the preference changes; it cannot have fixed its behaviour when it was
        // created.
        WebViewClient client = shadowOf(web).getWebViewClient();
        String ad = "https://ads.doubleclick.net/banner.js";
        Adblock_Activity adblock = openSetting(browser, R.id.ad_block, Adblock_Activity.class);
        // With adblock off the box is clear, and a null answer means the WebView fetches the ad
        // URL normally.
        assertFalse(adblock.adblockCheck.isChecked());
        assertNull(client.shouldInterceptRequest(web, request(ad)));

        // One click both stores true under "adblock" and turns blocking on; an unlisted host such
        // as example.com still gets null afterwards.
        adblock.adblockCheck.performClick();
        assertTrue(Prefrancemanager.prefs.getBoolean("adblock", false));
        assertTrue(client.shouldInterceptRequest(web, request(ad)) != null);
        assertNull(client.shouldInterceptRequest(web, request("https://example.com/")));
        back(adblock.toolbar);
        assertTrue(adblock.isFinishing());

        About_Activity about = openSetting(browser, R.id.about, About_Activity.class);
        // The expected title is the app name, two spaces, then the version, so a name "Browser"
        // must show as "Browser  1.0.5".
        assertEquals(about.getString(R.string.app_name) + "  1.0.5", about.tv_title.getText().toString());
        // Only the first child of the banner layout is checked, and it must be an AdView.
        assertTrue(((LinearLayout) about.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        back(about.toolbar);
        assertTrue(about.isFinishing());
    }
}
