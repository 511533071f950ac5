/*
 * Checks that the web home button reads the home_page preference on every click and acts on its
 * current value, changing the setting between clicks on one activity.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.finishLoad;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.put;
import static com.rallalia.unblock.securevpn.browser.Activity.Browser_ActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserHomeButtonListenerTest {

    @Test
    public void homeButtonFollowsTheHomePageSetting() {
        Browser_Activity a = start();
        WebView w = Browser_Activity.webView;
        a.googleButton.performClick();
        // A page is loaded first, so Blank has a visible page to hide.
        finishLoad(null);
        put("home_page", "Blank");
        // Blank hides both the home layout and the WebView and empties the link text.
        a.webHomeButton.performClick();
        assertEquals(View.GONE, a.customWebLayout.getVisibility());
        assertEquals(View.GONE, w.getVisibility());
        assertEquals("", a.searchLinkText.getText().toString());

        put("home_page", "Webpage");
        // Webpage loads the fixed start address and shows the WebView again.
        a.webHomeButton.performClick();
        assertEquals("https://www.google.co.in/", shadowOf(w).getLastLoadedUrl());
        assertEquals(View.VISIBLE, w.getVisibility());

        put("home_page", "Bookmarks");
        a.webHomeButton.performClick();
        // The bookmarks screen opens through posted work, so the test idles before looking for the
        // empty-list view. That view is visible because no bookmark rows exist.
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_bookmark).getVisibility());
    }
}
