package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import app.ads.AdIdStore;
import com.rallalia.unblock.securevpn.browser.Activity.Gender_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;

/**
 * Full-screen ad callbacks for SearchActivity. After dismissal it runs the action recorded in
 * pendingAdResult.
 */
public class SearchAdCallback extends j.g.b.c.a.l_2 {
    public final SearchAdLoaderCallback loader;
    public SearchAdCallback(SearchAdLoaderCallback searchactivityAdListener) {
        loader = searchactivityAdListener;
    }

    // Ad dismissed: continue with the pending action
    @Override
    public void a() {
        // Cleared first so the dismissed ad is not reused.
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // 0 opens Gender_Activity and 1 finishes the search screen. Any other value only clears
        // the ad.
        if (loader.activity.pendingAdResult == 0) {
            final Intent intent = new Intent(loader.activity, Gender_Activity.class);
            loader.activity.startActivity(intent);
        } else if (loader.activity.pendingAdResult == 1) {
            SearchActivity.finishActivity(loader.activity);
        }
        if (loader.activity.interstitialAd == null) {
            final j.g.b.c.a.f build = new j.g.b.c.a.f(new j.g.b.c.a.f.a());
            j.g.b.c.a.a0.a.a(
                    loader.activity, AdIdStore.getInterstitialId(loader.activity),
                    build,
                    new SearchAdLoaderCallback(loader.activity)
            );
        }
    }

    // Ad failed to show
    @Override
    public void b(j.g.b.c.a.a error) {
        // A failed show also drops the ad, so showing again needs a fresh load.
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    // Ad shown
    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
