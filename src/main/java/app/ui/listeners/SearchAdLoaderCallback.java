package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;

/**
 * Load callback for SearchActivity's interstitial. A loaded ad gets a SearchAdCallback, so
 * dismissal runs the pending action.
 */
public class SearchAdLoaderCallback extends j.g.b.c.a.a0.b {
    public final SearchActivity activity;

    public SearchAdLoaderCallback(SearchActivity searchactivity) {
        activity = searchactivity;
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
        final SearchAdCallback loader = new SearchAdCallback(this);
        ad.b(loader);
    }
}
