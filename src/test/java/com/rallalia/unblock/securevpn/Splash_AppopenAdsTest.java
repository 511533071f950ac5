/*
 * Checks that the splash screen's timed exit does not fire while it is paused and restarts on
 * resume.
 */
package com.rallalia.unblock.securevpn;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rallalia.unblock.securevpn.vpn.activitys.SplashScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Splash_AppopenAdsTest {

    /** The splash does not leave while paused, and a resume gives it the full 3.5 s (wall clock) again. */
    @Test
    public void pausedSplashWaitsAndResumeRestartsWindow() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        splash.pause();
        // 38 steps of 100 ms advance both the looper clock and wall time by 3.8 s, past the 3.5 s
        // window. A splash that ignored the pause would already have started the next screen.
        for (int i = 0; i < 38; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        splash.resume();
        // Only 100 ms after resume is well inside a fresh 3.5 s window, so nothing may have
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull("the window restarted on resume", shadowOf(splash.get()).peekNextStartedActivity());
    }
}
