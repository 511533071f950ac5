// Stand-in for Google Mobile Ads' BaseAdView (obfuscated name): an empty FrameLayout (measures to nothing); a(f) is loadAd and gets no fill.
package j.g.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(f request) {
    }
}
