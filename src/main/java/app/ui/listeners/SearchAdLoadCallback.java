/*
 * Stores a loaded interstitial in SearchActivity's interstitialAd field and clears the field on
 * failure, logging either outcome under the activity's tag. It attaches no full-screen callback,
 * so dismissing an ad loaded through it runs no pending action and starts no reload.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SearchAdLoadCallback extends InterstitialAdLoadCallback {
    public final SearchActivity activity;

    public SearchAdLoadCallback(SearchActivity searchactivity) {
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
    }
}
