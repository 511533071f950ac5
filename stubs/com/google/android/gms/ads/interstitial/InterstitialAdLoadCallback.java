// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback; it is the obfuscated j.g.b.c.a.a0.b under its public name.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

import j.g.b.c.a.a0.b;
import j.g.b.c.a.m_2;

public abstract class InterstitialAdLoadCallback extends b {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void a(m_2 loadAdError) {
        onAdFailedToLoad((LoadAdError) loadAdError);
    }
}
