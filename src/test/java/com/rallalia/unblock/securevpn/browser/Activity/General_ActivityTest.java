/*
 * Tests the general settings screen: the home page, search engine and user-agent radio dialogs,
 * the image and JavaScript toggles, and the request-data toggle that decides whether visits are
 * written to history. Each choice is checked three ways: the string in preferences, the label on
 * the settings row, and the effect on the browser's static WebView. Those effects are checked
 * immediately and again after a new browser is opened. visit and pref are shared helpers that
 * other tests reuse. The remaining helpers come from Setting_ActivityTest.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.back;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.choose;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.group;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openBrowser;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.browser.ui.BookmarkFragment;

@RunWith(RobolectricTestRunner.class)
public class General_ActivityTest {
    /**
     * The exact user-agent the Desktop option must set. It is compared for equality, so changing
     * any character breaks both tests.
     */
    static final String DESKTOP = "Mozilla/5.0 (Linux; diordnA 7.1.1; Nexus 6 Build/N6F26U; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 eliboM Safari/537.36";

    /** A page load in the browser's tab as its WebView reports it: page started, then its icon. */
    static void visit(WebView web, String url) {
        // The tab's own WebViewClient and WebChromeClient are called by hand in the order a real
        // load reports them, so the browser's page-start and icon handling, including history
        // writing, actually runs.
        web.loadUrl(url);
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        // The bitmap's size and content are never checked; any bitmap lets the icon callback run.
        shadowOf(web).getWebChromeClient().onReceivedIcon(web, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }

    static String pref(String key) {
        // Reads the raw preference map and turns each value into text, so a stored boolean true
        // compares as "true". A key that was never written makes toString throw
        // NullPointerException.
        return Prefrancemanager.prefs.getAll().get(key).toString();
    }

    @Test
    public void dialogsSaveAndShow_togglesApplyToWebView_requestDataGatesHistory() {
        Browser_Activity browser = openBrowser();
        WebView web = Browser_Activity.webView;
        // On first run, Default leaves the WebView with the system default agent.
        assertEquals("the first-run Default keeps the WebView's own agent", WebSettings.getDefaultUserAgent(browser), web.getSettings().getUserAgentString());
        General_Activity general = openSetting(browser, R.id.general, General_Activity.class);
        assertEquals("Default", general.homePageText.getText().toString());

        // Each row opens a radio dialog, and each choice takes effect at once: the stored value,
        // the row label and the WebView agent are all checked before leaving the screen.
        general.homePageRow.performClick();
        choose(R.id.r_bookmark);
        general.searchEngineRow.performClick();
        choose(R.id.r_bing);
        general.userAgentRow.performClick();
        choose(R.id.r_desktop);
        assertEquals("Bookmarks", pref("home_page"));
        assertEquals("Bookmarks", general.homePageText.getText().toString());
        assertEquals("Bing", pref("search_engine"));
        assertEquals("Bing", general.searchEngineText.getText().toString());
        assertEquals("Desktop", pref("user_agent"));
        assertEquals("Desktop", general.userAgentText.getText().toString());
        assertEquals(DESKTOP, web.getSettings().getUserAgentString());

        general.blockImageCheck.performClick();
        // The JavaScript box starts checked, because one click stores "false", while one click on
        // the image box stores "true".
        general.enableJavaCheck.performClick();
        assertEquals("true", pref("block_image"));
        assertEquals("false", pref("enable_java"));
        assertFalse(web.getSettings().getLoadsImagesAutomatically());
        assertFalse(web.getSettings().getJavaScriptEnabled());

        // With request_data false the example.com visit adds no history. After switching it back
        // on, example.org is recorded and becomes row 0, read through its city field.
        general.requestDataCheck.performClick();
        assertEquals("false", pref("request_data"));
        visit(web, "https://example.com/");
        assertEquals(0, browser.historyStore.getHistory().size());
        general.requestDataCheck.performClick();
        visit(web, "https://example.org/");
        assertEquals("https://example.org/", browser.historyStore.getHistory().get(0).city);
        back(general.toolbar);
        assertTrue(general.isFinishing());

        // The second browser must obey the stored Bookmarks home page by showing BookmarkFragment
        // first, and must still carry the desktop agent and both toggles.
        Browser_Activity again = openBrowser();
        WebSettings bound = Browser_Activity.webView.getSettings();
        assertTrue(again.getSupportFragmentManager().getFragments().get(0) instanceof BookmarkFragment);
        assertEquals(DESKTOP, bound.getUserAgentString());
        assertFalse(bound.getLoadsImagesAutomatically());
        assertFalse(bound.getJavaScriptEnabled());
    }

    /** Each radio label is the value stored, preselected next time, and one the browser acts on. */
    @Test
    public void radioLabelsAreTheValuesTheBrowserReads_okOnlySaves() {
        Browser_Activity browser = openBrowser();
        WebView web = Browser_Activity.webView;
        General_Activity general = openSetting(browser, R.id.general, General_Activity.class);

        // The order ends on r_default, so the home page is back at its first-run value afterwards.
        // checked tracks the previous choice so each round can verify that the dialog preselects
        // it.
        int[] homes = {R.id.r_blank, R.id.r_webpage, R.id.r_bookmark, R.id.r_default};
        int checked = R.id.r_default;
        for (int home : homes) {
            general.homePageRow.performClick();
            assertEquals(checked, group().getCheckedRadioButtonId());
            choose(checked = home);
            // about:blank gives home something to leave. Exactly one assertion below holds per
            // choice: Default shows the custom layout only, Blank hides both, Webpage loads the
            // Google India page, and Bookmarks adds a single fragment.
            web.loadUrl("about:blank");
            browser.webHomeButton.performClick();
            idle();
            boolean custom = browser.customWebLayout.getVisibility() == View.VISIBLE;
            boolean page = web.getVisibility() == View.VISIBLE;
            assertEquals(home == R.id.r_default, custom && !page);
            assertEquals(home == R.id.r_blank, !custom && !page);
            assertEquals(home == R.id.r_webpage, "https://www.google.co.in/".equals(shadowOf(web).getLastLoadedUrl()));
            assertEquals(home == R.id.r_bookmark, browser.getSupportFragmentManager().getFragments().size() == 1);
            // Pops the bookmark fragment so the next round starts with none. For the other choices
            // the back stack is empty and nothing is popped.
            browser.getSupportFragmentManager().popBackStackImmediate();
        }

        String[] engines = {"Bing", "Yahoo", "Ask", "Google"};
        int[] engineIds = {R.id.r_bing, R.id.r_yahoo, R.id.r_ask, R.id.r_google};
        // Engines end on Google, and the first preselection check expects r_google, so Google is
        // the starting engine.
        checked = R.id.r_google;
        for (int i = 0; i < engines.length; i++) {
            general.searchEngineRow.performClick();
            assertEquals(checked, group().getCheckedRadioButtonId());
            choose(checked = engineIds[i]);
            assertEquals(engines[i], pref("search_engine"));
        }

        String[] agents = {"Mobile", "Desktop", "Default"};
        int[] agentIds = {R.id.r_mobile, R.id.r_desktop, R.id.r_default};
        // Mobile must set exactly "Android", and Default must restore the system agent.
        String[] applied = {"Android", DESKTOP, WebSettings.getDefaultUserAgent(browser)};
        checked = R.id.r_default;
        for (int i = 0; i < agents.length; i++) {
            general.userAgentRow.performClick();
            assertEquals(checked, group().getCheckedRadioButtonId());
            // Overwriting the agent first proves that each choice writes the agent itself and does
            // not leave an earlier value in place.
            web.getSettings().setUserAgentString("before");
            choose(checked = agentIds[i]);
            assertEquals(agents[i], pref("user_agent"));
            assertEquals(applied[i], web.getSettings().getUserAgentString());
        }
        // Zoom was switched on when Desktop was chosen earlier in the loop, and choosing Default
        // afterwards does not switch it off.
        assertTrue("Desktop turns zoom on", web.getSettings().getBuiltInZoomControls());

        general.userAgentRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking Mobile and then cancelling without OK must leave both the stored value and the
        // row label at Default.
        dialog.findViewById(R.id.r_mobile).performClick();
        dialog.cancel();
        assertEquals("Default", pref("user_agent"));
        assertEquals("Default", general.userAgentText.getText().toString());
    }
}
