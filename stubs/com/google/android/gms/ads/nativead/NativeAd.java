// Stand-in for Google Mobile Ads' NativeAd and its OnNativeAdLoadedListener (none is ever loaded).
package com.google.android.gms.ads.nativead;

/**
 * Lacks the real NativeAd's getIcon and getStarRating, among others.
 */
public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract String getPrice();

    public abstract String getStore();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
