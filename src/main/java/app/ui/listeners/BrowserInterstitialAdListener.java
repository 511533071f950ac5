package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

/**
 * Stores each loaded interstitial on Browser_Activity and attaches the callback that runs the
 * deferred action after the ad.
 */
public class BrowserInterstitialAdListener extends j.g.b.c.a.a0.b {

    public final Browser_Activity activity;

    public BrowserInterstitialAdListener(Browser_Activity activity) {this.activity =activity;}

    @Override
    public void b(j.g.b.c.a.a0.a interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
        // The callback keeps this listener so it can reach the activity and its backState.
        interstitialAd.b(new BrowserInterstitialAdCallback(this));
    }

    @Override
    public void a(j.g.b.c.a.m_2 loadAdError) {
        Log.i(activity.tag, loadAdError.b);
        // Cleared on failure so no earlier ad stays on the activity.
        activity.interstitialAd = null;
    }
}
