/*
 * Receives the result of an interstitial load for CustomVideo_Activity. A loaded ad is stored in
 * the activity and given a CustomVideoAdCallback built around this listener, so its dismissal can
 * start the next load. A failure logs the error message and clears the stored ad.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.CustomVideo_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CustomVideoAdLoadListener extends InterstitialAdLoadCallback {

    public final CustomVideo_Activity activity;

    public CustomVideoAdLoadListener(CustomVideo_Activity activity) {
        this.activity = activity;

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new CustomVideoAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(activity.tag, loadAdError.getMessage());
        activity.interstitialAd = null;
    }


}
