package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;

/**
 * Only stores a loaded ad for SearchActivity. Unlike SearchAdLoaderCallback it attaches no
 * SearchAdCallback, so no pending action runs from here.
 */
public class SearchAdLoadCallback extends j.g.b.c.a.a0.b {
    public final SearchActivity activity;

    public SearchAdLoadCallback(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    // Ad failed to load
    @Override
    public void a(j.g.b.c.a.m_2 loadAdError) {
        Log.i(this.activity.tag, loadAdError.b);
        this.activity.interstitialAd = null;
    }

    // Ad loaded
    @Override
    public void b(Object o) {
        j.g.b.c.a.a0.a ad = ((j.g.b.c.a.a0.a) o);
        this.activity.interstitialAd = ad;
        Log.i(this.activity.tag, "onAdLoaded");
    }
}
