/*
 * Receives the result of loading an interstitial ad for the incognito screen. On success it stores
 * the ad on the activity and attaches the full-screen callback. On failure it logs the error and
 * clears the field, so the menus fall back to direct navigation.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IncognitoAdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The activity whose interstitialAd, tag and backState are read and written, both here and by
     * InterstitialAdCallback.
     */
    public final Incognito_Activity incognitoActivity;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(incognitoActivity.tag, loadAdError.getMessage());
        incognitoActivity.interstitialAd = null;

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {


        incognitoActivity.interstitialAd = interstitialAd;
        Log.i(incognitoActivity.tag, "onAdLoaded");
        // The full-screen callback gets this loader, so dismissal reaches the same incognito
        // activity.
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(IncognitoAdLoadCallback.this));

    }

    public IncognitoAdLoadCallback(Incognito_Activity incognito_activity) {
        this.incognitoActivity = incognito_activity;
    }
}
