/*
 * Keeps BaseActivity's static interstitialAd in step with the latest load result, so a newer ad
 * replaces the stored one and a failure leaves none to show.
 */
package com.app.main.core.ui.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rallalia.unblock.securevpn.vpn.utils.BaseActivity;

/**
 * Keeps the interstitial that BaseActivity loads in its shared field; a failed load clears it.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final BaseActivity activity;

    public InterstitialLoadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The field is static, so the ad is shared by every BaseActivity, not only the one passed
        // in.
        BaseActivity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        BaseActivity.interstitialAd = null;
    }
}
