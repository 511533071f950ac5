package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;

public class BrowserOpenAdLoadListener extends j.g.b.c.a.a0.b {
    public final BrowserOpen_Activity activity;

    public BrowserOpenAdLoadListener(BrowserOpen_Activity activity) {this.activity = activity;}

    @Override
    public void b(j.g.b.c.a.a0.a interstitialAd) {
        // Stores the ad without attaching any callback, unlike BrowserOpenAdListener.
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
    }

    @Override
    public void a(j.g.b.c.a.m_2 loadAdError) {
        Log.i(activity.tag, loadAdError.b);
        // Cleared on failure so no earlier ad stays on the activity.
        activity.interstitialAd = null;
    }
}
