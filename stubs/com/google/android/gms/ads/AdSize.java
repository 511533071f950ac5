// Stand-in for Google Mobile Ads' AdSize; l is a size known only by its obfuscated name (About_Activity).
package com.google.android.gms.ads;

public class AdSize {
    /**
     * No width or height; the real BANNER is 320x50.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize l = new AdSize();
}
