// Stand-in for Google Mobile Ads' LoadAdError (half-renamed name j.g.b.c.a.LoadAdError).
package j.g.b.c.a;

public class LoadAdError extends m_2 {
    public LoadAdError(String message) {
        super(message);
    }
}
