/*
 * Checks that reaching the browser-open screen through the shared SearchActivityTest helper leaves
 * both its open-browser and open-incognito buttons on screen.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static org.junit.Assert.assertTrue;

import com.rallalia.unblock.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Continue -> BrowserOpen_Activity (no ad loaded). */
@RunWith(RobolectricTestRunner.class)
public class CustomVideo_ActivityTest {

    @Test
    public void continueOpensBrowserOpen() {
        BrowserOpen_Activity browserOpen = SearchActivityTest.openBrowserOpen();
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window, so this checks more than the button's own visibility.
        assertTrue(browserOpen.findViewById(R.id.open_browser).isShown());
        assertTrue(browserOpen.findViewById(R.id.open_incognito).isShown());
    }
}
