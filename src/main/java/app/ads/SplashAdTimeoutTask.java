/*
 * Polls on the Splash_AppopenAds handler until either an app-open ad can be shown or a time limit
 * passes, whichever comes first. While an ad is already showing or none is loaded, each run posts
 * itself again after 100 ms. Once an ad is ready, it attaches SplashAdCallback and shows the ad,
 * and that callback handles the later navigation.
 */
package app.ads;

import android.content.Intent;

import com.rallalia.unblock.securevpn.Splash_AppopenAds;
import com.rallalia.unblock.securevpn.vpn.activitys.SplashScreenActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.TermsCondition_Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class SplashAdTimeoutTask implements Runnable {
    public final Splash_AppopenAds splashAds;

    public SplashAdTimeoutTask(Splash_AppopenAds splashAds) {
        this.splashAds = splashAds;
    }

    @Override
    public void run() {
        // The timeout is measured from splashAds.startTime and must be strictly over 3500 ms: with
        // a start at 0, a run at 3400 ms keeps polling and a run at 3600 ms opens the terms
        // screen.
        if (new Date().getTime() - splashAds.startTime > 3500) {
            splashAds.handler.removeCallbacks(this);
            if (SplashScreenActivity.instance != null) {
                SplashScreenActivity.instance.startActivity(new Intent(SplashScreenActivity.instance, TermsCondition_Activity.class));
                SplashScreenActivity.instance.finish();
                return;
            }
            return;
        } else if (Splash_AppopenAds.showingAd || !splashAds.isAdAvailable()) {
            splashAds.handler.postDelayed(this, 100);
            return;
        } else {
            // Cancels any queued repost so the ad is shown only once; leaving the splash then
            // falls to SplashAdCallback.
            splashAds.handler.removeCallbacks(this);
            SplashAdCallback splashAdsCallback = new SplashAdCallback(splashAds);
            AppOpenAd appOpenAd = splashAds.appOpenAd;
            appOpenAd.setFullScreenContentCallback(splashAdsCallback);
            appOpenAd.show(splashAds.currentActivity);
        }
    }
}
