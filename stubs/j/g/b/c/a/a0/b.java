// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated name): a() failed, b() loaded.
package j.g.b.c.a.a0;

import j.g.b.c.a.m_2;

public abstract class b {
    public void a(m_2 loadAdError) {
    }

    public void b(Object interstitialAd) {
    }

    public void b(a interstitialAd) {
    }
}
