/*
 * Handles a Gender_Activity interstitial's full-screen events. When the ad is dismissed it clears
 * the activity's ad slot and runs the action recorded in pendingAdResult. It then loads a fresh
 * interstitial with the secondary ad ID, and that loader callback attaches a new instance of this
 * class. A failure to show only clears the slot.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import app.ads.AdIdStore;
import com.rallalia.unblock.securevpn.browser.Activity.CustomVideo_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Gender_Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class GenderAdCallback extends FullScreenContentCallback {
    public final GenderAdLoaderCallback loader;

    public GenderAdCallback(GenderAdLoaderCallback genderactivityAdListener) {
        loader = genderactivityAdListener;
    }

    // Ad dismissed: continue with the pending action
    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing first marks the shown ad as used up, because an interstitial is shown once; the
        // null check below then requests a replacement.
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // 0 opens the custom video screen and 1 hands off to finishActivity; any other value only
        // dismisses.
        if (loader.activity.pendingAdResult == 0) {
            final Intent intent = new Intent(loader.activity, CustomVideo_Activity.class);
            loader.activity.startActivity(intent);
        } else if (loader.activity.pendingAdResult == 1) {
            Gender_Activity.finishActivity(loader.activity);
        }
        if (loader.activity.interstitialAd == null) {
            final AdRequest build = new AdRequest.Builder().build();
            // The new loader stores the ad on the activity and attaches this callback again, so
            // the cycle repeats after each dismissal.
            InterstitialAd.load(
                    loader.activity, AdIdStore.getSecondaryInterstitialId(loader.activity),
                    build,
                    new GenderAdLoaderCallback(loader.activity)
            );
        }
    }

    // Ad failed to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    // Ad shown
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
