// Stand-in for Google Mobile Ads' InterstitialAd; it is the obfuscated j.g.b.c.a.a0.a, and a load gets no fill.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import j.g.b.c.a.a0.a;
import j.g.b.c.a.a0.b;

public abstract class InterstitialAd extends a {
    public static void load(Context context, String adUnitId, AdRequest request, b loadCallback) {
        a(context, adUnitId, null, loadCallback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
