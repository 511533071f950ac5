package app.ads;

import android.content.Intent;

import com.rallalia.unblock.securevpn.Splash_AppopenAds;
import com.rallalia.unblock.securevpn.vpn.activitys.SplashScreenActivity;
import com.rallalia.unblock.securevpn.vpn.activitys.TermsCondition_Activity;

import j.g.b.c.a.l_2;

public class SplashAdCallback extends l_2 {
    public final Splash_AppopenAds splashAds;

    public SplashAdCallback(Splash_AppopenAds splashAds) {
        this.splashAds = splashAds;
    }

    @Override
    public void a() {
        splashAds.appOpenAd = null;
        Splash_AppopenAds.showingAd = false;
        // The splash screen may already be gone. Only while its static instance is still set does
        // this open the terms screen and finish the splash.
        if (SplashScreenActivity.instance != null) {
            SplashScreenActivity.instance.startActivity(new Intent(SplashScreenActivity.instance, TermsCondition_Activity.class));
            SplashScreenActivity.instance.finish();
        }

        splashAds.loadAd();
    }

    @Override
    public void b(j.g.b.c.a.a adError) {
        // An ad that fails to show leaves the splash as a dismissed one does.
        a();
    }

    @Override
    public void c() {
        Splash_AppopenAds.showingAd = true;
    }
}
