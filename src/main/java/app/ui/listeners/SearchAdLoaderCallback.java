/*
 * Receives interstitial load results for SearchActivity. Success stores the ad in interstitialAd
 * and attaches a SearchAdCallback so dismissal performs the pending action and starts the next
 * load. Failure logs the message under the activity's tag and clears the field.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SearchAdLoaderCallback extends InterstitialAdLoadCallback {
    public final SearchActivity activity;

    public SearchAdLoaderCallback(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    // Ad failed to load
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(this.activity.tag, loadAdError.getMessage());
        this.activity.interstitialAd = null;
    }

    // Ad loaded
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        Log.i(this.activity.tag, "onAdLoaded");
        // Passing this loader gives the callback its route to the same activity.
        final SearchAdCallback loader = new SearchAdCallback(this);
        ad.setFullScreenContentCallback(loader);
    }
}
