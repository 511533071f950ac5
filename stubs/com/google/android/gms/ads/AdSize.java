// Stand-in for Google Mobile Ads' AdSize; h is the obfuscated name of BANNER.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize h = BANNER;
}
