/*
 * Walks the video funnel from the VPN home screen with no ad loaded. next reads the intent the
 * current screen started and builds the target activity from it, so extras reach each screen as in
 * the app. tapThroughLoading holds the paused main looper one millisecond short of the delay and
 * then steps past it, pinning the loading dialog's lifetime exactly. The open helpers chain, so
 * each test starts again from a freshly built home screen.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The funnel (VPN home -> Search -> Gender -> CustomVideo -> BrowserOpen), with no ad loaded. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Checks that the screen started the given activity, and builds it from that Intent as Android does. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view: the loading dialog shows for exactly delayMs, then goes, and only then the next screen starts. */
    static void tapThroughLoading(Activity screen, int id, long delayMs) {
        screen.findViewById(id).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // For the search tap delayMs is 2000: idling 1999 ms leaves the dialog up with no screen
        // started, and the extra 1 ms reaches the 2000 ms mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs - 1));
        assertTrue(loading.isShowing());
        // peek leaves the intent queued, so next can still read it afterwards.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(loading.isShowing());
    }

    static SearchActivity openSearch() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.unblock_video).performClick();
        return next(home, SearchActivity.class);
    }

    static Gender_Activity openGender() {
        SearchActivity search = openSearch();
        tapThroughLoading(search, R.id.search, 2000);
        return next(search, Gender_Activity.class);
    }

    static CustomVideo_Activity openCustomVideo() {
        Gender_Activity gender = openGender();
        // The gender tap holds its loading dialog for 5000 ms, against 2000 ms for search.
        tapThroughLoading(gender, R.id.male, 5000);
        return next(gender, CustomVideo_Activity.class);
    }

    static BrowserOpen_Activity openBrowserOpen() {
        CustomVideo_Activity video = openCustomVideo();
        // Continue has no loading dialog, so the next screen is started at once.
        video.findViewById(R.id.continue_btn).performClick();
        return next(video, BrowserOpen_Activity.class);
    }

    /** The Back key as the system delivers it. */
    static void pressBack(Activity screen) {
        // Both events are sent because Activity acts on Back when a tracked key-up arrives; a lone
        // key-down would not run the back handling.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void unblockVideoOnVpnHomeOpensSearch() {
        assertTrue(openSearch().findViewById(R.id.search).isShown());
    }

    @Test
    public void searchTapShowsLoadingTwoSecondsThenOpensGender() {
        assertTrue(openGender().findViewById(R.id.male).isShown());
    }

    @Test
    public void backWithNoAdFinishesEachFunnelScreen() {
        BrowserOpen_Activity browserOpen = openBrowserOpen();
        // The array is built before the loop runs, so all four walks from home happen first; the
        // isFinishing check shows that no screen finished itself when it started its successor.
        for (Activity screen : new Activity[] {browserOpen, openCustomVideo(), openGender(), openSearch()}) {
            assertFalse(screen.isFinishing());
            pressBack(screen);
            // The screen's class name is the failure message, so a failure names the screen that
            // ignored Back.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
