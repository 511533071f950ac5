/*
 * Handles full-screen events of the app-open ad shown over the splash screen. When the ad closes
 * or fails to show, it moves the user from the splash activity to the terms screen and preloads
 * another ad. While the ad is on screen, the static showingAd flag stays true.
 */
package app.ads;

import android.content.Intent;

import com.rallalia.unblock.securevpn.Splash_AppopenAds;
import com.rallalia.unblock.securevpn.vpn.activitys.SplashScreenActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.TermsCondition_Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashAdCallback extends FullScreenContentCallback {
    public final Splash_AppopenAds splashAds;

    public SplashAdCallback(Splash_AppopenAds splashAds) {
        this.splashAds = splashAds;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        splashAds.appOpenAd = null;
        Splash_AppopenAds.showingAd = false;
        // The splash activity is reached through its static instance; when that is null no screen
        // change happens, but the flag reset and the preload below still run.
        if (SplashScreenActivity.instance != null) {
            SplashScreenActivity.instance.startActivity(new Intent(SplashScreenActivity.instance, TermsCondition_Activity.class));
            SplashScreenActivity.instance.finish();
        }

        // Placed after navigation so the next ad is requested whether or not the splash was still
        // present.
        splashAds.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that fails to show leaves the splash as a dismissed one does.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Splash_AppopenAds.showingAd = true;
    }
}
