/*
 * Full-screen callback for an app-open ad that keeps the shared showingAd flag current and, on
 * dismissal, drops the used ad and loads another without any screen change. A failure to show
 * leaves every state as it was.
 */
package app.ads;

import com.rallalia.unblock.securevpn.Splash_AppopenAds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashAdDismissCallback extends FullScreenContentCallback {
    public final Splash_AppopenAds splashAds;

    public SplashAdDismissCallback(Splash_AppopenAds splashAds) {
        this.splashAds = splashAds;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        splashAds.appOpenAd = null;
        // Resetting the flag lets code that polls showingAd, such as SplashAdTimeoutTask, stop
        // waiting.
        Splash_AppopenAds.showingAd = false;
        splashAds.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Splash_AppopenAds.showingAd = true;
    }
}
