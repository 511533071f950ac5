// Stand-in for Google Mobile Ads' AdListener (the native ad loader reports no fill to it).
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The real AdListener also has onAdLoaded, onAdClosed and others.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
