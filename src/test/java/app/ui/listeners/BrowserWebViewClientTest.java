/*
 * Exercises BrowserWebViewClient through the WebView shadow. The tests cover ad blocking checked
 * per request, interception from several threads at once, and the bookmark icon refreshed on each
 * page start.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.finishLoad;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.request;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.put;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.browser.store.BookmarkStore;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserWebViewClientTest {

    @Test
    public void adblockIsReadPerRequestSoOffLoadsAListedHostAgain() {
        start();
        WebView w = Browser_Activity.webView;
        WebViewClient client = shadowOf(w).getWebViewClient();
        String ad = "https://www.googleadservices.com/pagead/conversion.js";
        // A null answer lets the WebView fetch the URL itself; a non-null one replaces it. With
        // adblock off by default the answer is null, turning it on gives a response, and turning
        // it off again gives null for the same URL.
        assertNull(client.shouldInterceptRequest(w, request(ad)));
        put("adblock", true);
        assertNotNull(client.shouldInterceptRequest(w, request(ad)));
        put("adblock", false);
        assertNull(client.shouldInterceptRequest(w, request(ad)));
    }

    /** The WebView asks from several threads at once; every answer is kept. */
    @Test
    public void requestsFromSeveralThreadsAreAllCached() throws Exception {
        start();
        put("adblock", true);
        WebView w = Browser_Activity.webView;
        BrowserWebViewClient client = (BrowserWebViewClient) shadowOf(w).getWebViewClient();
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            String host = "https://h" + t + ".example.com/";
            // Each thread sends 10,000 distinct URLs on its own host, h0 to h3, so no two requests
            // repeat.
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 10000; i++) client.shouldInterceptRequest(w, request(host + i));
            });
            threads[t].start();
        }
        // Joining every thread before the assert ensures all 40,000 calls have returned.
        for (Thread thread : threads) thread.join();
        // 4 threads × 10,000 URLs = 40,000 entries. A write lost under contention would show as a
        // smaller size.
        assertEquals(40000, client.blockedUrls.size());
    }

    @Test
    public void eachPageStartShowsWhetherThatPageIsBookmarked() {
        Browser_Activity a = start();
        // A Bookmark row for the Facebook URL is inserted directly, so that page counts as
        // bookmarked.
        ContentValues row = new ContentValues();
        row.put("bookmark_name", "Facebook");
        row.put("bookmark_url", "https://www.facebook.com/");
        row.put("bookmark_image", "null");
        new BookmarkStore(a).getWritableDatabase().insert("Bookmark", null, row);
        a.facebookButton.performClick();
        finishLoad(null);
        assertEquals(R.drawable.iv_bookmark, shadowOf(a.bookmarkImage.getDrawable()).getCreatedFromResId());
        // Loading an unbookmarked page next must switch the icon back. This shows the check is
        // redone on every page start rather than kept from the last page.
        a.googleButton.performClick();
        finishLoad(null);
        assertEquals(R.drawable.iv_unbookmark, shadowOf(a.bookmarkImage.getDrawable()).getCreatedFromResId());
    }
}
