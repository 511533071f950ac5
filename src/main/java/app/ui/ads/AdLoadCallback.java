/*
 * Load callback that stores a loaded interstitial in the activity's interstitialAd2 field, or logs
 * the error message and clears that field on failure.
 */
package app.ui.ads;

import android.util.Log;

import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    
    public final MainActivity activity;
    
    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd2 = interstitialAd;
        Log.i(HomeActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(HomeActivity.TAG, loadAdError.getMessage());
        // Clearing on failure keeps an earlier ad from lingering in the field.
        activity.interstitialAd2 = null;

    }
    
}
