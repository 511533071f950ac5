/*
 * Checks how the splash screen signs in through the shared VpnClient backend and which messages it
 * shows. startSplash builds the splash and advances the looper 1300 ms so the sign-in attempt and
 * its message have appeared. textView searches the visible view tree for an exact text, and null
 * means the message is not shown. setRefuseLogin switches whether the backend accepts a sign-in,
 * so one test can fail and then succeed.
 */
package com.rallalia.unblock.securevpn.vpn.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vpnapp.sdk.core.VpnClient;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /** Online the splash signs in anonymously and shows no error. */
    @Test
    public void onlineSignsInAnonymously() {
        Activity splash = startSplash();
        assertTrue(VpnClient.getInstance().getBackend().isLoggedIn());
        // Neither the authentication error nor the connection message may be visible after a
        // successful sign-in.
        assertNull(textView(splash.getWindow().getDecorView(), "Authentication Error, Please try again."));
        assertNull(textView(splash.getWindow().getDecorView(), "Check Your internet connection."));
    }

    /** Offline shows the connection message and does not sign in. */
    @Test
    public void offlineShowsConnectionMessage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the splash's connectivity check.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = startSplash();
        assertNotNull(textView(splash.getWindow().getDecorView(), "Check Your internet connection."));
        assertFalse(VpnClient.getInstance().getBackend().isLoggedIn());
    }

    /** A refused sign-in shows the error; each refused "Try again" shows it anew; one accepted retry signs in. */
    @Test
    public void refusedSignInOffersTryAgainUntilItSucceeds() {
        // Refusal is set before the splash is built, so its very first sign-in attempt fails.
        VpnClient.getInstance().getBackend().setRefuseLogin(true);
        Activity splash = startSplash();
        View root = splash.getWindow().getDecorView();
        // The "Try again" action is looked up by its label next to the error message.
        TextView action = textView(root, "Try again");
        assertNotNull(textView(root, "Authentication Error, Please try again."));

        action.performClick();
        // 500 ms lets the retry's sign-in attempt and its error run.
        idle(Duration.ofMillis(500));
        TextView retryAction = textView(root, "Try again");
        assertNotNull("a refused retry shows the error again", retryAction);
        // A refused retry shows a new error with a new action view, so the old view is not reused.
        assertNotSame(action, retryAction);
        assertFalse(VpnClient.getInstance().getBackend().isLoggedIn());

        VpnClient.getInstance().getBackend().setRefuseLogin(false);
        // The action from the latest error is clicked; only this accepted retry signs in.
        retryAction.performClick();
        idle(Duration.ofMillis(500));
        assertTrue(VpnClient.getInstance().getBackend().isLoggedIn());
    }

    static Activity startSplash() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(Duration.ofMillis(1300));
        return splash;
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static TextView textView(View view, String text) {
        // contentEquals compares any CharSequence by content, so styled text matches as well;
        // isShown skips hidden views, so a hidden message counts as absent.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        // Depth-first search in child order, returning the first match found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
