// Stand-in for Google Mobile Ads' AdListener (obfuscated name); d() is onAdFailedToLoad.
package j.g.b.c.a;

public abstract class c {
    public abstract void d(m_2 loadAdError);
}
