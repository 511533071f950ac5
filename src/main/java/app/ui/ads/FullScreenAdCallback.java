/*
 * Reacts to an interstitial's full-screen events for the activity held by its MainAdLoadCallback.
 * On dismissal it clears the stored ad, starts loading a fresh one through a new
 * MainAdLoadCallback, which attaches a new instance of this class, and then opens SearchActivity.
 * On a failed show it only clears the ad.
 */
package app.ui.ads;

import android.content.Intent;
import android.util.Log;

import com.rallalia.unblock.securevpn.browser.Activity.SearchActivity;

import app.ads.AdIdStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final MainAdLoadCallback owner;

    public FullScreenAdCallback(MainAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        owner.activity.interstitialAd2 = null;
        Log.d("TAG", "The ad was dismissed.");


        // The field was just set to null, so this load runs on each dismissal; loading is
        // asynchronous, so SearchActivity starts before the next ad arrives.
        if (owner.activity.interstitialAd2 == null) {
            InterstitialAd.load(owner.activity,
                    AdIdStore.getInterstitialId(owner.activity),
                    new AdRequest.Builder().build(),
                    new MainAdLoadCallback(owner.activity));
        }
        // SearchActivity opens after every dismissal. A failed show does not open it.
        Intent i;
        i = new Intent(owner.activity, SearchActivity.class);
        owner.activity.startActivity(i);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        owner.activity.interstitialAd2 = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
