// Stand-in for Google Mobile Ads' InterstitialAd (half-renamed name j.g.b.c.a.a0.InterstitialAd).
package j.g.b.c.a.a0;

public abstract class InterstitialAd extends a {
}
