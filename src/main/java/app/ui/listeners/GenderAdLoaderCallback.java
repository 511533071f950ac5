/*
 * Receives interstitial load results for Gender_Activity. Success stores the ad in the activity's
 * interstitialAd field and attaches a GenderAdCallback so that dismissal triggers the pending
 * action. Failure logs the message and clears the field.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.Gender_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GenderAdLoaderCallback extends InterstitialAdLoadCallback {
    public final Gender_Activity activity;

    public GenderAdLoaderCallback(Gender_Activity genderactivity) {
        activity = genderactivity;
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
        // Passing this loader gives the callback its route to the same activity instance.
        final GenderAdCallback loader = new GenderAdCallback(this);
        ad.setFullScreenContentCallback(loader);
    }
}
