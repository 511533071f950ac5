package app.ads;

import android.util.Log;

import com.rallalia.unblock.securevpn.AppOpenManager;

import j.g.b.c.a.l_2;

public class AppOpenAdCallback extends l_2 {
    public final AppOpenManager appOpenManager;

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
        AppOpenManager.showingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void c() {
        AppOpenManager.showingAd = true;
    }

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
