/*
 * Checks that the browser choice and the incognito choice on the screen from
 * SearchActivityTest.openBrowserOpen each start their own browser activity, and that each started
 * activity is still running.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static org.junit.Assert.assertFalse;

import com.rallalia.unblock.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The browser choice opens Browser_Activity, the incognito choice Incognito_Activity (no ad loaded). */
@RunWith(RobolectricTestRunner.class)
public class BrowserOpen_ActivityTest {

    @Test
    public void browserAndIncognitoChoicesOpenTheirBrowsers() {
        BrowserOpen_Activity browserOpen = SearchActivityTest.openBrowserOpen();
        browserOpen.findViewById(R.id.open_browser).performClick();
        assertFalse(SearchActivityTest.next(browserOpen, Browser_Activity.class).isFinishing());
        browserOpen.findViewById(R.id.open_incognito).performClick();
        assertFalse(SearchActivityTest.next(browserOpen, Incognito_Activity.class).isFinishing());
    }
}
