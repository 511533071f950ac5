// Stand-in for Google Mobile Ads' NativeAd (obfuscated name) and its OnNativeAdLoadedListener b.c (none is ever loaded).
package j.g.b.c.a.c0;

public abstract class b {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public interface c {
        void a(b nativeAd);
    }
}
