/*
 * Walks the real launch path from splash to terms to the VPN home screen, building each screen
 * from the intent its predecessor started and printing each one reached. Part of the splash delay
 * runs on real time, so the test alternates advancing the looper with real sleeps. It also checks
 * that agreement is remembered: the terms screen stays until Agree, and after Agree a later launch
 * of terms goes straight to home.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rallalia.unblock.securevpn.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity and walks it to the VPN home screen, printing each
 * screen reached: mvn -B -q test -Dtest=AppLaunchTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    /** Splash, about 3.5 s (wall clock) with no ad, terms, Agree, home; a later launch skips the terms. */
    @Test
    public void launcherWalksToHomeScreen() throws Exception {
        Activity splash = reached(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        long start = System.currentTimeMillis();
        // The loop ends once the splash starts its next screen or after 10 s of real time; each
        // round advances the looper 100 ms and sleeps 50 ms so background work can post back. peek
        // leaves the intent for next(splash).
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() - start < 10000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        Activity terms = reached(Robolectric.buildActivity(TermsCondition_Activity.class, next(splash)).setup().get());
        // The second terms screen is built before Agree and must not finish itself; the intents it
        // starts are never read.
        assertFalse("terms left without Agree are shown again", Robolectric.buildActivity(TermsCondition_Activity.class).setup().get().isFinishing());
        terms.findViewById(R.id.agree).performClick();
        assertTrue(terms.isFinishing());
        Activity home = reached(Robolectric.buildActivity(MainActivity.class, next(terms)).setup().get());
        assertEquals(MainActivity.class, home.getClass());

        // Later launch: the terms screen goes straight on to the home screen.
        Activity again = Robolectric.buildActivity(TermsCondition_Activity.class).setup().get();
        // With agreement stored, the terms screen starts home and finishes in its own setup.
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A missing start fails here with the screen's name instead of a bare null pointer in the
        // caller.
        assertTrue("no screen started from " + activity.getClass().getSimpleName(), intent != null);
        return intent;
    }

    /**
     * Prints the screen's name so a run shows how far the launch got, and returns the activity
     * unchanged.
     */
    static Activity reached(Activity activity) {
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        return activity;
    }
}
