// Stand-in for Google Mobile Ads' FullScreenContentCallback (half-renamed name); b(AdError) is failed to show.
package j.g.b.c.a;

public abstract class FullScreenContentCallback extends l_2 {
    public void b(AdError adError) {
    }
}
