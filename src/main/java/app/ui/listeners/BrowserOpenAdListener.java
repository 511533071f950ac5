/*
 * Handles an interstitial load for BrowserOpen_Activity: a loaded ad is stored in the activity
 * with an InterstitialCallback built from this listener attached, and a failed load logs the error
 * and clears the stored ad so no earlier one remains.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.BrowserOpen_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BrowserOpenAdListener extends InterstitialAdLoadCallback {
    public final BrowserOpen_Activity activity;

    public BrowserOpenAdListener(BrowserOpen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(activity.tag, loadAdError.getMessage());
        activity.interstitialAd = null;
    }
}
