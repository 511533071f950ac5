/*
 * Stores or clears CustomVideo_Activity's interstitialAd after a load, like
 * CustomVideoAdLoadListener but without attaching a full-screen callback. An ad loaded through
 * this listener therefore gets no dismissal handling from this class and does not start another
 * load by itself.
 */
package app.ui.listeners;

import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.CustomVideo_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CustomVideoAdLoadNoShowListener extends InterstitialAdLoadCallback {

    public final CustomVideo_Activity activity;

    public CustomVideoAdLoadNoShowListener(CustomVideo_Activity activity) {
        this.activity = activity;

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
