// Stand-in for Google Mobile Ads' BaseAdView (obfuscated name): a plain empty View; a(f) is loadAd and gets no fill.
package j.g.b.c.a;

import android.content.Context;
import android.view.View;

public class k_2 extends View {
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
