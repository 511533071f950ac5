/*
 * Checks the incognito home control under each home_page value, changing the value mid-test on the
 * same activity.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.lastUrl;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.load;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.shown;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.shownFragment;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.start;
import static org.junit.Assert.assertEquals;

import android.view.View;

import app.browser.ui.BookmarkFragment;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncognitoHomePageClickListenerTest {

    @After
    public void tearDown() throws Exception {
        new Incognito_ActivityTest().tearDown();
    }

    @Test
    public void homeAppliesEachHomePageAndNextRevealsThePage() {
        Incognito_Activity act = start("Blank");
        load("https://example.org/");
        act.findViewById(R.id.web_home).performClick();
        // Blank hides the home layout and the WebView and clears the link text.
        assertEquals(View.GONE, shown(act, R.id.custom_web));
        assertEquals(View.GONE, shown(act, R.id.web_view));
        assertEquals("", act.searchLinkText.getText().toString());
        // web_next shows the WebView again with the same page and puts its URL back in the link
        // text.
        act.findViewById(R.id.web_next).performClick();
        assertEquals(View.VISIBLE, shown(act, R.id.web_view));
        assertEquals("https://example.org/", act.searchLinkText.getText().toString());

        // commit writes synchronously, so the next click already sees the new value.
        Prefrancemanager.editor.putString("home_page", "Webpage").commit();
        // A page is loaded again, so home has a page to replace.
        load("https://example.org/");
        act.findViewById(R.id.web_home).performClick();
        // Webpage loads the fixed start address and shows the WebView.
        assertEquals("https://www.google.co.in/", lastUrl());
        assertEquals(View.VISIBLE, shown(act, R.id.web_view));

        Prefrancemanager.editor.putString("home_page", "Bookmarks").commit();
        act.findViewById(R.id.web_home).performClick();
        // Bookmarks opens its fragment through posted work. After idling, the top fragment is a
        // BookmarkFragment with index 1.
        idle();
        assertEquals(1, ((BookmarkFragment) shownFragment(act)).index);
    }
}
