/*
 * Drives the privacy settings screen from a live browser session and checks which stores each
 * action empties. browse seeds three kinds of data: a cookie for SITE, a saved search-history
 * string and a visited page. clear taps a settings row and answers its confirmation dialog, so
 * every action is checked once with No (nothing changes) and once with Yes. After each openBrowser
 * the tests read the static Browser_Activity.webView again, because a new browser binds its own
 * tab there.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static com.rallalia.unblock.securevpn.browser.Activity.General_ActivityTest.pref;
import static com.rallalia.unblock.securevpn.browser.Activity.General_ActivityTest.visit;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.back;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.confirm;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openBrowser;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Privacy_ActivityTest {
    /**
     * SEARCHES is a JSON-array string stored as search history; after a cache clear the "history"
     * preference must read as the empty string.
     */
    static final String SITE = "https://example.com/", SEARCHES = "[\"news\"]";
    /**
     * confirm presses one of these buttons on the latest alert dialog, so YES applies an action
     * and NO cancels it.
     */
    static final int YES = DialogInterface.BUTTON_POSITIVE, NO = DialogInterface.BUTTON_NEGATIVE;

    /** What the browser holds: a cookie, a search-history entry and a history row. */
    static void browse(WebView web) {
        CookieManager.getInstance().setCookie(SITE, "id=1");
        Prefrancemanager.saveHistory(SEARCHES);
        visit(web, SITE);
    }

    static String cookie() {
        return CookieManager.getInstance().getCookie(SITE);
    }

    /**
     * The row shows a confirmation dialog instead of clearing at once; confirm idles the main
     * looper afterwards so the chosen action has run before the caller asserts.
     */
    static void clear(Privacy_Activity privacy, int row, int button) {
        privacy.findViewById(row).performClick();
        confirm(button);
    }

    @Test
    public void eachClearAfterConfirmOnly() {
        Browser_Activity browser = openBrowser();
        // The shadow's flags only ever turn true, so this shadow belongs to the first browser's
        // tab and is replaced when a fresh browser is opened.
        ShadowWebView page = shadowOf(Browser_Activity.webView);
        browse(Browser_Activity.webView);
        Privacy_Activity privacy = openSetting(browser, R.id.privacy, Privacy_Activity.class);

        // Besides emptying the search history, a confirmed cache clear must remove disk files and
        // form data, not only the memory cache.
        clear(privacy, R.id.clear_cache, NO);
        assertEquals(SEARCHES, pref("history"));
        assertFalse(page.wasClearCacheCalled());
        clear(privacy, R.id.clear_cache, YES);
        assertEquals("", pref("history"));
        assertTrue(page.didClearCacheIncludeDiskFiles() && page.wasClearFormDataCalled());

        // A confirmed history clear must empty both historyStore and the WebView's own
        // back/forward list.
        clear(privacy, R.id.clear_history, NO);
        assertEquals(1, browser.historyStore.getHistory().size());
        assertFalse(page.wasClearHistoryCalled());
        clear(privacy, R.id.clear_history, YES);
        assertEquals(0, browser.historyStore.getHistory().size());
        assertTrue(page.wasClearHistoryCalled());

        // After a confirmed cookie clear, getCookie returns null for SITE, not an empty string.
        clear(privacy, R.id.clear_cookie, NO);
        assertEquals("id=1", cookie());
        clear(privacy, R.id.clear_cookie, YES);
        assertNull(cookie());

        Browser_Activity fresh = openBrowser();
        // The fresh tab's shadow starts with every flag false; keeping the old shadow would leave
        // wasClearCacheCalled true from the earlier Yes, and the No check below would prove
        // nothing.
        page = shadowOf(Browser_Activity.webView);
        browse(Browser_Activity.webView);
        // The privacy screen opened from the first browser is reused, so clear_web acts on
        // whatever Browser_Activity.webView is now bound: the fresh tab. It clears cookies, cache,
        // form data and WebView history, but keeps the search history and the history rows.
        clear(privacy, R.id.clear_web, NO);
        assertEquals("id=1", cookie());
        assertFalse(page.wasClearCacheCalled());
        clear(privacy, R.id.clear_web, YES);
        assertNull(cookie());
        assertTrue(page.didClearCacheIncludeDiskFiles() && page.wasClearFormDataCalled() && page.wasClearHistoryCalled());
        assertEquals("it keeps the search history", SEARCHES, pref("history"));
        assertEquals("and the history rows", 1, fresh.historyStore.getHistory().size());
    }

    @Test
    public void clearOnExitBoxesSaved_andAppliedWhenBrowserIsLeft() {
        Browser_Activity browser = openBrowser();
        WebView web = Browser_Activity.webView;
        browse(web);
        Privacy_Activity privacy = openSetting(browser, R.id.privacy, Privacy_Activity.class);
        // One click turns each box on, and the choice is saved at once as the string "true",
        // before the screen is left.
        privacy.clearCacheCheckBox.performClick();
        privacy.clearHistoryCheckBox.performClick();
        privacy.clearCookieCheckBox.performClick();
        assertEquals("true", pref("cache_exit"));
        assertEquals("true", pref("history_exit"));
        assertEquals("true", pref("cookie_exit"));
        back(privacy.toolbar);
        assertTrue(privacy.isFinishing());

        // Leaving the browser applies every saved exit choice; web still refers to the same tab
        // captured above, so its shadow shows the clears made on exit.
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
        assertEquals("", pref("history"));
        assertTrue(shadowOf(web).didClearCacheIncludeDiskFiles());
        assertNull(cookie());
        assertEquals(0, browser.historyStore.getHistory().size());
        assertTrue(shadowOf(web).wasClearHistoryCalled());
    }
}
