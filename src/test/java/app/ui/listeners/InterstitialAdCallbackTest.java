/*
 * Checks that dismissing the interstitial opens the screen recorded in backState, without loading
 * a real ad.
 */
package app.ui.listeners;

import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.idle;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.shownFragment;
import static com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest.start;
import static org.junit.Assert.assertEquals;

import app.browser.ui.BookmarkFragment;
import app.browser.ui.HistoryFragment;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_ActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdCallbackTest {

    @After
    public void tearDown() throws Exception {
        new Incognito_ActivityTest().tearDown();
    }

    @Test
    public void dismissedAdOpensTheDeferredScreenInIncognitoMode() {
        Incognito_Activity act = start("Default");
        // The callback wraps an IncognitoAdLoadCallback for this activity, so the dismissal is
        // routed to the incognito screens.
        InterstitialAdCallback callback = new InterstitialAdCallback(new IncognitoAdLoadCallback(act));
        // backState 1 opens a BookmarkFragment and backState 2 a HistoryFragment, each with index
        // 1. The idle after each dismissal runs the posted transaction before the check.
        act.backState = 1;
        callback.onAdDismissedFullScreenContent();
        idle();
        assertEquals(1, ((BookmarkFragment) shownFragment(act)).index);
        act.backState = 2;
        callback.onAdDismissedFullScreenContent();
        idle();
        assertEquals(1, ((HistoryFragment) shownFragment(act)).index);
    }
}
