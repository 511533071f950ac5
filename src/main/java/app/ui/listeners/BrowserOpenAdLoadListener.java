/*
 * Stores a loaded interstitial ad in BrowserOpen_Activity, or logs the error and clears the stored
 * ad on failure. No full-screen callback is attached here, so this listener adds no follow-up when
 * the ad closes.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BrowserOpenAdLoadListener extends InterstitialAdLoadCallback {
    public final BrowserOpen_Activity activity;

    public BrowserOpenAdLoadListener(BrowserOpen_Activity activity) {this.activity = activity;}

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(activity.tag, loadAdError.getMessage());
        activity.interstitialAd = null;
    }
}
