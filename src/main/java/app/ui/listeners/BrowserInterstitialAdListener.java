/*
 * Receives the result of loading an interstitial ad for Browser_Activity: on success it stores the
 * ad in the activity and attaches a BrowserInterstitialAdCallback that runs the pending action
 * when the ad closes; on failure it logs the message and clears the stored ad.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BrowserInterstitialAdListener extends InterstitialAdLoadCallback {

    public final Browser_Activity activity;

    public BrowserInterstitialAdListener(Browser_Activity activity) {this.activity =activity;}

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new BrowserInterstitialAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(activity.tag, loadAdError.getMessage());
        activity.interstitialAd = null;
    }
}
