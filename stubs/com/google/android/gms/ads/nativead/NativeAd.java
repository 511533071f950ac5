// Stand-in for Google Mobile Ads' NativeAd; it is the obfuscated j.g.b.c.a.c0.b under its public name (none is ever loaded).
package com.google.android.gms.ads.nativead;

import j.g.b.c.a.c0.b;

public abstract class NativeAd extends b {
    public interface OnNativeAdLoadedListener extends b.c {
        void onNativeAdLoaded(NativeAd nativeAd);

        @Override
        default void a(b nativeAd) {
            onNativeAdLoaded((NativeAd) nativeAd);
        }
    }
}
