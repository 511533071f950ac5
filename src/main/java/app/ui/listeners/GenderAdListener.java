/*
 * Receives the interstitial load result for the gender screen. On success the ad is stored on the
 * activity for later showing. On failure the field is reset to null so no earlier ad remains. Both
 * outcomes are logged with the activity's tag.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.Gender_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GenderAdListener extends InterstitialAdLoadCallback {
    public final Gender_Activity activity;

    public GenderAdListener(Gender_Activity host) {
        this.activity = host;
    }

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
