// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under this name, with the half-renamed a(LoadAdError) / b(InterstitialAd) beside the public pair.
package app.ui.listeners;

import com.google.android.gms.ads.LoadAdError;

import j.g.b.c.a.a0.InterstitialAd;

public abstract class InterstitialAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        a(loadAdError);
    }

    public void a(j.g.b.c.a.LoadAdError loadAdError) {
    }

    public void b(InterstitialAd interstitialAd) {
    }
}
