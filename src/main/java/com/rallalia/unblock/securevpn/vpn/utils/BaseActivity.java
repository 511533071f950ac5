/*
 * Base activity sharing one static interstitial ad field and a static back-press counter across
 * all instances and subclasses. onCreate starts an interstitial load only while that field is
 * null, while initAds starts one for the given activity without that check; both pass the activity
 * to InterstitialLoadCallback. onBackPressed hands control to BackPressHandler before counting.
 */
package com.rallalia.unblock.securevpn.vpn.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import com.app.main.core.ui.ads.InterstitialLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class BaseActivity extends AppCompatActivity {
    public static InterstitialAd interstitialAd;
    /**
     * Static, so the count carries across activities; it runs from 0 up to 3.
     */
    public static int backPressCount;

    public static void initAds(BaseActivity baseActivityhomeactivity) {
        if (baseActivityhomeactivity != null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // The ad unit id is looked up through the activity, and the callback receives that
            // same activity.
            InterstitialAd.load(baseActivityhomeactivity, AdIdStore.getInterstitialId(baseActivityhomeactivity), adRequest, new InterstitialLoadCallback(baseActivityhomeactivity));
        } else {
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.onBackPressed();
        // Counts back presses, stopping at three
        if (backPressCount <= 2) {
            backPressCount++;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Loads are skipped once interstitialAd holds an ad; this class only reads that field.
        if (interstitialAd == null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            InterstitialAd.load(this, AdIdStore.getInterstitialId(this), request, new InterstitialLoadCallback(this));
        }
    }

}
