/*
 * Opens the downloads screen from the browser's "Downloads" overflow item, checks its toolbar
 * title, and checks that the toolbar's back navigation ends it. The menu, next and back helpers
 * are shared from Setting_ActivityTest, so this test follows their way of tapping menus and
 * finding the started screen.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.back;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.menu;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.next;
import static com.rallalia.unblock.securevpn.browser.Activity.Setting_ActivityTest.openBrowser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Download_ActivityTest {

    @Test
    public void opensFromBrowserMenu_backCloses() {
        Browser_Activity browser = openBrowser();
        menu(browser, "Downloads");
        Download_Activity downloads = next(browser, Download_Activity.class);
        assertEquals("Downloads", downloads.toolbar.getTitle());
        back(downloads.toolbar);
        // isFinishing confirms that finish() was called, not merely that the screen lost focus.
        assertTrue(downloads.isFinishing());
    }
}
