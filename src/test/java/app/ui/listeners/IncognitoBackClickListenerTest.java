/*
 * Checks what the incognito Back control does under each home_page setting. Each case starts from
 * a loaded page with no web history and goes back until the activity finishes. Each test resets
 * shared state through Incognito_ActivityTest's tearDown.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.load;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.shown;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.shownFragment;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.start;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.browser.ui.BookmarkFragment;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncognitoBackClickListenerTest {

    @After
    public void tearDown() throws Exception {
        new Incognito_ActivityTest().tearDown();
    }

    /**
     * Clicks web_previous and idles, so posted fragment work is done before the caller asserts.
     */
    private static Incognito_Activity back(Incognito_Activity act) {
        act.findViewById(R.id.web_previous).performClick();
        idle();
        return act;
    }

    @Test
    public void withoutHistoryBackGoesHomeThenLeavesIncognito() {
        Incognito_Activity act = start("Default");
        load("https://example.org/");
        // Default: the first Back shows the home layout, hides the WebView and clears the link
        // text without finishing; the second Back finishes.
        back(act);
        assertEquals(View.VISIBLE, shown(act, R.id.custom_web));
        assertEquals(View.GONE, shown(act, R.id.web_view));
        assertEquals("", act.searchLinkText.getText().toString());
        assertFalse(act.isFinishing());
        assertTrue(back(act).isFinishing());

        act = start("Blank");
        load("https://example.org/");
        // Blank: the first Back hides both layouts, and the second finishes.
        back(act);
        assertEquals(View.GONE, shown(act, R.id.custom_web));
        assertEquals(View.GONE, shown(act, R.id.web_view));
        assertTrue(back(act).isFinishing());

        act = start("Webpage");
        // Webpage starts with the WebView shown, and a single Back finishes.
        assertEquals(View.VISIBLE, shown(act, R.id.web_view));
        assertTrue(back(act).isFinishing());
    }

    @Test
    public void bookmarksHomeOpensTheListAndAgainPopsIt() {
        Incognito_Activity act = start("Bookmarks");
        // Bookmarks starts on a BookmarkFragment whose index is 1.
        assertEquals(1, ((BookmarkFragment) shownFragment(act)).index);
        back(act);
        assertEquals(1, ((BookmarkFragment) shownFragment(act)).index);
        // The first Back leaves a BookmarkFragment on top, two back-stack entries and the home
        // layout visible. The second Back pops one entry and keeps the activity open.
        assertEquals(2, act.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, shown(act, R.id.custom_web));
        back(act);
        assertEquals(1, act.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(act.isFinishing());
    }
}
