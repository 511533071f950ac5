/*
 * Loads and shows an app-open ad whenever the app process comes to the foreground, tracking the
 * activity the ad should appear over through activity lifecycle callbacks. The constructor
 * registers this object for both per-activity callbacks and the process lifecycle, so onStart
 * fires on each return to the foreground. On the splash screen, if no fresh ad is ready, it starts
 * a load and posts a timeout task; on other screens it only preloads. A cached ad counts as fresh
 * for four hours from loading. When the splash is resumed after a pause, a runnable polls every
 * 100 ms for up to 3.5 seconds, then shows the ad or opens TermsCondition_Activity.
 */
package com.rallalia.unblock.securevpn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;
import com.rallalia.unblock.securevpn.vpn.activitys.SplashScreenActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.TermsCondition_Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdIdStore;
import app.ads.SplashAdCallback;
import app.ads.SplashAdDismissCallback;
import app.ads.SplashAdTimeoutTask;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class Splash_AppopenAds
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance. The full-screen callback sets it when the ad
     * shows and clears it when the ad is dismissed, so no ad is shown while another is on screen.
     */
    public static boolean showingAd = false;

    /**
     * Activity the ad is shown over; set on every start and resume, and set to null on any
     * destroy.
     */
    public Activity currentActivity;
    public final Prefrancemanager application;
    public Handler handler;
    /**
     * Epoch milliseconds when the current splash wait began; the polling runnable measures its 3.5
     * second window from here.
     */
    public long startTime;
    /**
     * Created together with handler by whichever of onStart or onActivityResumed first finds
     * either null, then reused by both, so a resume may repost the SplashAdTimeoutTask made in
     * onStart rather than its own anonymous runnable.
     */
    public Runnable splashRunnable;

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load; isAdAvailable measures the ad's age from it.
     */
    public long loadTime = 0;
    /**
     * Set when the splash screen pauses; onActivityResumed restarts the wait only for a splash
     * that has already been paused once, leaving the first showing to onStart.
     */
    public boolean splashPaused = false;

    public Splash_AppopenAds(Prefrancemanager application) {
        this.application = application;
        // Both registrations are needed: the activity callbacks keep currentActivity current, and
        // the process observer delivers ON_START to onStart.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Skips loading while a fresh ad is cached. On success it stores the ad and its load time;
     * failures are ignored, so appOpenAd stays null and the next foreground event tries again.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }
        };
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        AppOpenAd.load(application, AdIdStore.getAppOpenId(application), request,
                1, loadCallback );
    }

    /**
     * True only when an ad is cached and was loaded under four hours ago: the limit is 4 *
     * 3,600,000 = 14,400,000 ms, so an age of 14,399,999 ms passes and 14,400,000 ms does not.
     */
    public boolean isAdAvailable() {
        if (appOpenAd != null) {
            long numMilliSecondsPerHour = 3600000;
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numFourHours = 4;
            return (dateDifference < (numFourHours * numMilliSecondsPerHour));
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        FullScreenContentCallback fullScreenContentCallback;
        // On the splash screen a missing ad must not block the user, so a load starts and the
        // timeout task is posted at once, with startTime reset first so the wait is measured from
        // now.
        if(currentActivity instanceof SplashScreenActivity) {
            if (showingAd || !isAdAvailable()) {
                loadAd();
                startTime = new Date().getTime();
                if (handler == null || splashRunnable == null) {
                    handler = new Handler();
                    splashRunnable = new SplashAdTimeoutTask(this);
                }
                handler.post(splashRunnable);
                return;
            }
            fullScreenContentCallback = new SplashAdCallback(this);
        }
        else {
            // Outside the splash screen nothing is shown unless an ad is already fresh; the load
            // only prepares one for the next foreground event.
            if (showingAd || !isAdAvailable()) {
                loadAd();
                return;
            }
            fullScreenContentCallback = new SplashAdDismissCallback(this);
        }
        // Attach the full-screen callback before showing the ad
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // Runs only after the splash has been paused; the wait clock restarts so time spent in the
        // background does not count toward the 3.5 seconds.
        if(activity instanceof SplashScreenActivity && splashPaused){
            startTime = new Date().getTime();
            if(handler == null || splashRunnable == null){
                handler = new Handler();
                splashRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Wait up to 3.5 seconds for an ad before leaving the splash screen
                        if(new Date().getTime() - startTime <= 3500) {
                            // Polls until an ad is ready: for example, an ad that loads 1.2
                            // seconds in is shown on the next 100 ms tick, and this runnable
                            // removes itself first so it does not fire again.
                            if(!showingAd && isAdAvailable()){
                                handler.removeCallbacks(this);
                                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Dropping the shown ad makes isAdAvailable false, so the
                                        // same ad is never shown twice; then the splash gives way
                                        // to the terms screen and the next ad is preloaded.
                                        appOpenAd = null;
                                        showingAd = false;
                                        if (SplashScreenActivity.instance != null) {
                                            SplashScreenActivity.instance.startActivity(new Intent(SplashScreenActivity.instance, TermsCondition_Activity.class));
                                            SplashScreenActivity.instance.finish();
                                        }
                                        loadAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // A failed show is handled as a dismissal, so the splash
                                        // still moves on to the terms screen.
                                        onAdDismissedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        showingAd = true;
                                    }
                                };
                                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                                appOpenAd.show(currentActivity);
                            } else {
                                handler.postDelayed(this, 100);
                            }
                        } else {
                            // Time is up with no ad shown, so the user leaves the splash without
                            // one.
                            handler.removeCallbacks(this);
                            if (SplashScreenActivity.instance != null) {
                                SplashScreenActivity.instance.startActivity(new Intent(SplashScreenActivity.instance, TermsCondition_Activity.class));
                                SplashScreenActivity.instance.finish();
                            }
                        }
                    }
                };
            }
            handler.post(splashRunnable);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if(activity instanceof SplashScreenActivity){
            splashPaused = true;
            // Stops polling while the splash is not visible, so the wait cannot navigate away from
            // the background; the resume path posts it again.
            if(handler != null && splashRunnable != null){
                handler.removeCallbacks(splashRunnable);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing on destroy keeps a destroyed activity from being used for an ad; the next start
        // or resume sets it again.
        currentActivity = null;
    }
}
