/*
 * Interstitial load callback like AdLoadCallback, but on success it also attaches a
 * FullScreenAdCallback, so dismissing the ad loads another one and opens SearchActivity. Together
 * the two classes form a loop: each load installs a dismissal handler that starts the next load.
 */
package app.ui.ads;

import android.util.Log;

import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainAdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd2 = interstitialAd;
        Log.i(HomeActivity.TAG, "onAdLoaded");
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(HomeActivity.TAG, loadAdError.getMessage());
        activity.interstitialAd2 = null;

    }
}
