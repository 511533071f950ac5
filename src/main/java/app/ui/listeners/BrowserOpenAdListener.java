package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;

/**
 * Stores each loaded interstitial on the activity and attaches a callback to it; a failed load
 * clears the stored ad.
 */
public class BrowserOpenAdListener extends j.g.b.c.a.a0.b {
    public final BrowserOpen_Activity activity;

    public BrowserOpenAdListener(BrowserOpen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j.g.b.c.a.a0.a interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
        // Unlike BrowserOpenAdLoadListener, this also attaches an InterstitialCallback bound to
        // this listener.
        interstitialAd.b(new InterstitialCallback(this));
    }

    @Override
    public void a(j.g.b.c.a.m_2 loadAdError) {
        Log.i(activity.tag, loadAdError.b);
        // Cleared on failure so no earlier ad stays on the activity.
        activity.interstitialAd = null;
    }
}
