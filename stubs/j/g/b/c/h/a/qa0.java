// Stand-in for a Google Mobile Ads internal (obfuscated qa0): wraps a native-ad-loaded listener (no native ad is ever loaded).
package j.g.b.c.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class qa0 {
    public qa0(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
