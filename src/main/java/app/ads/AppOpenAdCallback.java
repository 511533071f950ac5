package app.ads;

import android.util.Log;

import com.rallalia.unblock.securevpn.Splash_AppopenAds;

import j.g.b.c.a.l_2;

public class AppOpenAdCallback extends l_2 {
    public final Splash_AppopenAds appOpenManager;

    @Override
    public void b(j.g.b.c.a.a adError) {
        Log.d("AppOpenManager", "Error display show ad."
                + adError.b);
    }
    @Override
    public void a() {
        // Drops the spent ad and clears the shared flag before loadAd, so a fresh ad can be
        // fetched and shown later.
        appOpenManager.appOpenAd = null;
        Splash_AppopenAds.showingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void c() {
        Splash_AppopenAds.showingAd = true;
    }

    public AppOpenAdCallback(Splash_AppopenAds appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
