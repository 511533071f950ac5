/*
 * Reacts to full-screen events of an app-open ad held by a Splash_AppopenAds instance, keeping its
 * static showingAd flag in step with what is on screen. On dismissal it drops the used ad and
 * starts loading the next one, so another ad can be ready for a later show.
 */
package app.ads;

import android.util.Log;

import com.rallalia.unblock.securevpn.Splash_AppopenAds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final Splash_AppopenAds appOpenManager;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenManager", "Error display show ad."
                + adError.getMessage());
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        Splash_AppopenAds.showingAd = false;
        // Runs after the reference is cleared and the flag reset, so the manager starts a fresh
        // load from an empty state.
        appOpenManager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Splash_AppopenAds.showingAd = true;
    }

    public AppOpenAdCallback(Splash_AppopenAds appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
