// Stand-in for a Google Mobile Ads internal (obfuscated xq): wraps an AdListener.
package j.g.b.c.h.a;

import com.google.android.gms.ads.AdListener;

public class xq {
    public final AdListener listener;

    public xq(AdListener listener) {
        this.listener = listener;
    }
}
