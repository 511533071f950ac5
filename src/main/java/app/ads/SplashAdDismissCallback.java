package app.ads;

import com.rallalia.unblock.securevpn.Splash_AppopenAds;

import j.g.b.c.a.l_2;

public class SplashAdDismissCallback extends l_2 {
    public final Splash_AppopenAds splashAds;

    public SplashAdDismissCallback(Splash_AppopenAds splashAds) {
        this.splashAds = splashAds;
    }

    @Override
    public void a() {
        // Unlike SplashAdCallback, this only resets state and reloads; it never leaves the splash
        // screen.
        splashAds.appOpenAd = null;
        Splash_AppopenAds.showingAd = false;
        splashAds.loadAd();
    }

    @Override
    public void b(j.g.b.c.a.a adError) {
    }

    @Override
    public void c() {
        Splash_AppopenAds.showingAd = true;
    }
}
