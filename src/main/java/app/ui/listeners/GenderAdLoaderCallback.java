package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.Gender_Activity;

/**
 * Load callback for Gender_Activity's interstitial. A loaded ad gets a GenderAdCallback, so
 * dismissal runs the pending action.
 */
public class GenderAdLoaderCallback extends j.g.b.c.a.a0.b {
    public final Gender_Activity activity;

    public GenderAdLoaderCallback(Gender_Activity genderactivity) {
        activity = genderactivity;
    }

    // Ad failed to load
    @Override
    public void a(j.g.b.c.a.m_2 loadAdError) {
        Log.i(this.activity.tag, loadAdError.b);
        // A failed load leaves no ad to show.
        this.activity.interstitialAd = null;
    }

    // Ad loaded
    @Override
    public void b(Object o) {
        j.g.b.c.a.a0.a ad = ((j.g.b.c.a.a0.a) o);
        this.activity.interstitialAd = ad;
        Log.i(this.activity.tag, "onAdLoaded");
        final GenderAdCallback loader = new GenderAdCallback(this);
        ad.b(loader);
    }
}
